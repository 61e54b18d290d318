/*
 * Wraps the dialog_resent_email layout in a binding that exposes its close icon and its text view
 * as final fields. Callers get an instance either by inflating the layout or by binding a view
 * that already exists. Each path reaches ViewDataBinding with R.layout.dialog_resent_email, and
 * with the default binding component unless another one is supplied.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public abstract class DialogResentEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView txtResentEmail;

  /**
   * The icon and the text view are stored once here and never reassigned, so they always refer to
   * children of the root passed in alongside them.
   */
  protected DialogResentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, TextView txtResentEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.txtResentEmail = txtResentEmail;
  }

  @NonNull
  public static DialogResentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogResentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters. A null root gives neither, and the flag then has no effect.
    return (DialogResentEmailBinding)ViewDataBinding.<DialogResentEmailBinding>inflateInternal(inflater, R.layout.dialog_resent_email, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static DialogResentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogResentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the three-argument path with a null parent and no attaching, so the caller places
    // the returned root view itself.
    return (DialogResentEmailBinding)ViewDataBinding.<DialogResentEmailBinding>inflateInternal(inflater, R.layout.dialog_resent_email, null, false, _bindingComponent);
  }

  public static DialogResentEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogResentEmailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an existing view instead of inflating a new one; the layout id tells ViewDataBinding
    // which layout the view is expected to come from.
    return (DialogResentEmailBinding)bind(_bindingComponent, view, R.layout.dialog_resent_email);
  }
}
