/*
 * Declares the binding type for the dialog_loading_create_sample_project layout, which exposes no
 * views, only the root through the base class. The inflate overloads without a component supply
 * DataBindingUtil's default one and forward. The remaining overloads build the binding through
 * inflateInternal with this layout id, and the no-parent form passes null and false. bind wraps an
 * already inflated view the same way.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * Binding for the sample-project progress dialog. It exposes no views.
 */
public abstract class DialogLoadingCreateSampleProjectBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the subclass passes a local field count of 0.
   */
  protected DialogLoadingCreateSampleProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoadingCreateSampleProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingCreateSampleProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true, and returns the binding created for
    // it.
    return ViewDataBinding.<DialogLoadingCreateSampleProjectBinding>inflateInternal(inflater, R.layout.dialog_loading_create_sample_project, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingCreateSampleProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingCreateSampleProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from the root element are not applied and the view stays
    // detached.
    return ViewDataBinding.<DialogLoadingCreateSampleProjectBinding>inflateInternal(inflater, R.layout.dialog_loading_create_sample_project, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_loading_create_sample_project; a view from any other
   * layout is not accepted here.
   */
  public static DialogLoadingCreateSampleProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingCreateSampleProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingCreateSampleProjectBinding)bind(component, view, R.layout.dialog_loading_create_sample_project);
  }
}
