/*
 * Declares the binding type for the dialog_item_create_project layout: four public font text
 * views, set once through the constructor, plus static factories. Each inflate overload without a
 * component forwards to the one that takes a component, using DataBindingUtil's default component.
 * The component-taking overloads call inflateInternal with the layout id, and the no-parent
 * overload passes null and false so the view is not attached. bind works the same way for a view
 * that already exists.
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
import com.telrorex.renewal.components.TextViewFont;

/**
 * Binding for the avatar options dialog: take photo, choose from library, delete,
 * cancel.
 */
public abstract class DialogItemCreateProjectBinding extends ViewDataBinding {
  @NonNull
  public final TextViewFont takePhoto;

  @NonNull
  public final TextViewFont tvCancel;

  @NonNull
  public final TextViewFont tvDelete;

  @NonNull
  public final TextViewFont tvLibrary;

  /**
   * Called by the concrete binding with the views it found; _localFieldCount is the number of
   * observed fields, 0 in the shown subclass.
   */
  protected DialogItemCreateProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewFont takePhoto, TextViewFont tvCancel, TextViewFont tvDelete,
      TextViewFont tvLibrary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takePhoto = takePhoto;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvLibrary = tvLibrary;
  }

  @NonNull
  public static DialogItemCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type; inflateInternal inflates the layout and
    // builds its binding.
    return ViewDataBinding.<DialogItemCreateProjectBinding>inflateInternal(inflater, R.layout.dialog_item_create_project, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemCreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogItemCreateProjectBinding>inflateInternal(inflater, R.layout.dialog_item_create_project, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_item_create_project; a view from any other
   * layout is not accepted here.
   */
  public static DialogItemCreateProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemCreateProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogItemCreateProjectBinding)bind(component, view, R.layout.dialog_item_create_project);
  }
}
