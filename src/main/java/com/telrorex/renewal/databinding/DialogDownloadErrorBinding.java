/*
 * Gives typed access to the dialog_download_error layout through the data binding library. The
 * inflate overloads build a new tree, and the bind overloads wrap an existing one. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which do the work. The class exposes no view fields, so callers use getRoot().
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

public abstract class DialogDownloadErrorBinding extends ViewDataBinding {
  @NonNull
  public static DialogDownloadErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Passing root lets the top element resolve its layout attributes against that parent even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<DialogDownloadErrorBinding>inflateInternal(inflater, R.layout.dialog_download_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadErrorBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The parent is null and attachToRoot is false, so the returned tree is detached and its top
    // element has no parent for layout attributes.
    return ViewDataBinding.<DialogDownloadErrorBinding>inflateInternal(inflater, R.layout.dialog_download_error, null, false, component);
  }

  public static DialogDownloadErrorBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadErrorBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (DialogDownloadErrorBinding)bind(component, view, R.layout.dialog_download_error);
  }

  /**
   * _localFieldCount is how many observable fields the subclass watches; the base class sizes its
   * listener storage from it.
   */
  protected DialogDownloadErrorBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
