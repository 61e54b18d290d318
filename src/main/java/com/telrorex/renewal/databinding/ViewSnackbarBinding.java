/*
 * Holds the single TextView from the view_snackbar resource. The inflate overloads pass that
 * layout id to inflateInternal, with or without a parent and attach flag, and fall back to the
 * default binding component when none is given. bind wraps a view that has already been inflated.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public abstract class ViewSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNotify;

  protected ViewSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    // The notification text view is set once here and never reassigned.
    this.tvNotify = tvNotify;
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSnackbarBinding>inflateInternal(inflater, R.layout.view_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached and its root layout_ attributes are
    // not turned into params.
    return ViewDataBinding.<ViewSnackbarBinding>inflateInternal(inflater, R.layout.view_snackbar, null, false, component);
  }

  public static ViewSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view_snackbar view rather than inflating a new one.
    return (ViewSnackbarBinding)bind(component, view, R.layout.view_snackbar);
  }
}
