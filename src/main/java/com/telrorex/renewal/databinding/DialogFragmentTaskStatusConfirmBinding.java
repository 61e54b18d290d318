/*
 * Binds the cancel and OK MaterialButtons of dialog_fragment_task_status_confirm to public final
 * fields. Instances come from the static factories, which inflate the layout or bind an existing
 * root view through ViewDataBinding using that layout's id. The factories without a component
 * parameter forward to the deprecated ones using the default DataBindingComponent.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrorex.renewal.R;

public abstract class DialogFragmentTaskStatusConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * The buttons come from the subclass that maps the inflated tree; nothing here checks them, and
   * the NonNull annotations rely on that mapping.
   */
  protected DialogFragmentTaskStatusConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogFragmentTaskStatusConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to compute layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTaskStatusConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this abstract type without a cast at
    // the call site.
    return ViewDataBinding.<DialogFragmentTaskStatusConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_task_status_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTaskStatusConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false by way of the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTaskStatusConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTaskStatusConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_task_status_confirm, null, false, component);
  }

  public static DialogFragmentTaskStatusConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTaskStatusConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind, which is built for
    // R.layout.dialog_fragment_task_status_confirm.
    return (DialogFragmentTaskStatusConfirmBinding)bind(component, view, R.layout.dialog_fragment_task_status_confirm);
  }
}
