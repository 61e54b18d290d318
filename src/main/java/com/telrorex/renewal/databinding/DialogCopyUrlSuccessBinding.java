/*
 * Gives typed access to the dialog_copy_url_success layout through the data binding library. The
 * inflate overloads build a new view tree from that layout, and the bind overloads wrap a tree
 * that already exists. The library picks the concrete subclass in both cases. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which do the work. The class exposes no view fields, so callers reach the views only through
 * getRoot().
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

public abstract class DialogCopyUrlSuccessBinding extends ViewDataBinding {
  @NonNull
  public static DialogCopyUrlSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Passing root lets the inflated top element resolve its layout attributes against that parent
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopyUrlSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<DialogCopyUrlSuccessBinding>inflateInternal(inflater, R.layout.dialog_copy_url_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCopyUrlSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopyUrlSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The parent is null and attachToRoot is false, so the returned tree is detached and its top
    // element has no parent to resolve layout attributes against.
    return ViewDataBinding.<DialogCopyUrlSuccessBinding>inflateInternal(inflater, R.layout.dialog_copy_url_success, null, false, component);
  }

  public static DialogCopyUrlSuccessBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCopyUrlSuccessBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (DialogCopyUrlSuccessBinding)bind(component, view, R.layout.dialog_copy_url_success);
  }

  /**
   * _localFieldCount is how many observable fields the subclass watches; the base class sizes its
   * listener storage from it.
   */
  protected DialogCopyUrlSuccessBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
