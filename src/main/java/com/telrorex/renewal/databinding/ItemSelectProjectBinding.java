/*
 * Gives a project selection row typed access to its selection ImageView and its project name text
 * view, plus a bindable project name string. Implementations provide setNameProject, and
 * getNameProject returns the last stored name. The static inflate and bind overloads create or
 * attach the binding for R.layout.item_select_project, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatTextViewFont;

public abstract class ItemSelectProjectBinding extends ViewDataBinding {
  @NonNull public final ImageView imgSelected;

  @NonNull public final CompatTextViewFont textItemProject;

  /**
   * The name is null until one is set, and getNameProject returns it as stored.
   */
  @Bindable protected String mNameProject;

  /**
   * The views are assigned once to final fields, and the local field count is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemSelectProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imgSelected, @NonNull CompatTextViewFont textItemProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.textItemProject = textItemProject;
  }

  public abstract void setNameProject(@Nullable String nameProject);

  @Nullable
  public String getNameProject() {
    return mNameProject;
  }

  @NonNull
  public static ItemSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated row becomes a child of root.
    return ViewDataBinding.<ItemSelectProjectBinding>inflateInternal(inflater, R.layout.item_select_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemSelectProjectBinding>inflateInternal(inflater, R.layout.item_select_project, null, false, component);
  }

  public static ItemSelectProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from R.layout.item_select_project.
    return (ItemSelectProjectBinding)bind(component, view, R.layout.item_select_project);
  }
}
