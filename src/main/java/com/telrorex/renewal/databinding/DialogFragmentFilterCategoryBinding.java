/*
 * Holds direct references to the ViewPager and TabLayout of the dialog_fragment_filter_category
 * layout, and gives static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and the data binding library builds the concrete subclass that looks up
 * the views. The overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrorex.renewal.R;

public abstract class DialogFragmentFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Subclasses call this after finding the views; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected DialogFragmentFilterCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, TabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tablayout = tablayout;
  }

  @NonNull
  public static DialogFragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentFilterCategoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated tree gets no parent layout params and is returned
    // unattached.
    return ViewDataBinding.<DialogFragmentFilterCategoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_filter_category, null, false, component);
  }

  public static DialogFragmentFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentFilterCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_fragment_filter_category layout, because the layout id
    // passed here selects which binding class is built.
    return (DialogFragmentFilterCategoryBinding)bind(component, view, R.layout.dialog_fragment_filter_category);
  }
}
