/*
 * Holds the single RecyclerView from the menu_layout resource. Each inflate overload ends in
 * inflateInternal with that layout id and differs only in parent, attach flag and binding
 * component. The bind overloads wrap a view that has already been inflated.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;

public abstract class MenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mListItemLeft;

  protected MenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mListItemLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list view is fixed at construction and never reassigned.
    this.mListItemLeft = mListItemLeft;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuLayoutBinding>inflateInternal(inflater, R.layout.menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes get no parent to build params from, and the
    // view is returned unattached.
    return ViewDataBinding.<MenuLayoutBinding>inflateInternal(inflater, R.layout.menu_layout, null, false, component);
  }

  public static MenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated menu_layout view instead of inflating a new one.
    return (MenuLayoutBinding)bind(component, view, R.layout.menu_layout);
  }
}
