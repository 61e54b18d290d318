/*
 * Declares the binding for the item_task_status_filter layout. It holds a TaskStatusFilter item
 * and a CustomPagerFilterAdapter.ItemAdapterClickListener as bindable values, and offers static
 * inflate and bind factories. It exposes no view fields, so callers reach the views only through
 * the root or the bound values. Overloads without a component forward DataBindingUtil's default
 * component. The component-taking overloads pass R.layout.item_task_status_filter to
 * ViewDataBinding.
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
import com.telrorex.renewal.data.entity.TaskStatusFilter;
import com.telrorex.renewal.ui.boarddetail.filtercategory.CustomPagerFilterAdapter;

public abstract class ItemTaskStatusFilterBinding extends ViewDataBinding {
  @Bindable
  protected CustomPagerFilterAdapter.ItemAdapterClickListener mListener;

  @Bindable
  protected TaskStatusFilter mItem;

  protected ItemTaskStatusFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can also schedule a rebind; the getter below returns the listener
   * last stored, null until one is set.
   */
  public abstract void setListener(@Nullable CustomPagerFilterAdapter.ItemAdapterClickListener Listener);

  @Nullable
  public CustomPagerFilterAdapter.ItemAdapterClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass also registers the item for change callbacks; getItem returns the stored value
   * without copying it.
   */
  public abstract void setItem(@Nullable TaskStatusFilter Item);

  @Nullable
  public TaskStatusFilter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTaskStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_status_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attachToRoot false yields a detached root view with no parent
    // layout params applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_status_filter, null, false, component);
  }

  public static ItemTaskStatusFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskStatusFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_task_status_filter; the default-component
    // bind above ends here.
    return (ItemTaskStatusFilterBinding)bind(component, view, R.layout.item_task_status_filter);
  }
}
