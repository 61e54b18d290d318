/*
 * Holds the single AppCompat Toolbar from the widget_white_toolbar resource. The inflate overloads
 * pass that layout id to inflateInternal, differing only in parent, attach flag and component, and
 * use the default component when none is given. bind wraps a view that has already been inflated.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public abstract class WidgetWhiteToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected WidgetWhiteToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar reference is fixed at construction and never reassigned.
    this.toolbar = toolbar;
  }

  @NonNull
  public static WidgetWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null only when attachToRoot is false; when true, the toolbar is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetWhiteToolbarBinding>inflateInternal(inflater, R.layout.widget_white_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<WidgetWhiteToolbarBinding>inflateInternal(inflater, R.layout.widget_white_toolbar, null, false, component);
  }

  public static WidgetWhiteToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetWhiteToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing widget_white_toolbar view instead of inflating one.
    return (WidgetWhiteToolbarBinding)bind(component, view, R.layout.widget_white_toolbar);
  }
}
