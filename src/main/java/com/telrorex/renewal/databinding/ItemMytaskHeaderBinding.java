/*
 * Declares the binding for the item_mytask_header row: one TextViewFont plus a bindable String for
 * the header text. The static inflate and bind methods pass R.layout.item_mytask_header to
 * ViewDataBinding, resolving the default component when none is given. A subclass implements
 * setItem and writes the String into tvHeader.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public abstract class ItemMytaskHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextViewFont tvHeader;

  /**
   * Header text last given to setItem. It is null until set, and getItem returns it unchanged.
   */
  @Bindable
  protected String mItem;

  protected ItemMytaskHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewFont tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMytaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMytaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_mytask_header and returns the binding created for it,
    // typed to this class.
    return ViewDataBinding.<ItemMytaskHeaderBinding>inflateInternal(inflater, R.layout.item_mytask_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMytaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMytaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMytaskHeaderBinding>inflateInternal(inflater, R.layout.item_mytask_header, null, false, component);
  }

  public static ItemMytaskHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMytaskHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.item_mytask_header.
    return (ItemMytaskHeaderBinding)bind(component, view, R.layout.item_mytask_header);
  }
}
