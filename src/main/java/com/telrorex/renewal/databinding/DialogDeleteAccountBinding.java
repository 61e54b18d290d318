/*
 * Gives typed access to the dialog_delete_account layout and exposes its OK button and close image
 * as final fields that the constructor fills once. Callers get an instance by inflating the layout
 * with an inflate overload or by wrapping an existing view with bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Both fields point
 * into the tree that getRoot() returns and stay fixed for the life of the binding.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrorex.renewal.R;

public abstract class DialogDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // inflateInternal inflates the layout and builds the matching binding; with attachToRoot true
    // the new tree is also added to root.
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the tree comes back detached, and the caller must add it to a window or
    // dialog itself.
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, null, false, component);
  }

  public static DialogDeleteAccountBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteAccountBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (DialogDeleteAccountBinding)bind(component, view, R.layout.dialog_delete_account);
  }

  /**
   * The views arrive already found and cast by the subclass; this class only stores them.
   */
  protected DialogDeleteAccountBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final MaterialButton btnOk,
      @NonNull final ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
  }
}
