/*
 * Gives typed access to the item_assignee_filter layout, with two bindable variables: a Member
 * item and a click listener from CustomPagerFilterAdapter. It holds no view fields; the views are
 * private fields of ItemAssigneeFilterBindingImpl. The inflate overloads build the view tree from
 * the layout and return the binding, and bind wraps a view already inflated from it. Overloads
 * without a component argument forward DataBindingUtil's default component.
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
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.ui.boarddetail.filtercategory.CustomPagerFilterAdapter;

public abstract class ItemAssigneeFilterBinding extends ViewDataBinding {
  @Bindable
  protected Member mItem;

  @Bindable
  protected CustomPagerFilterAdapter.ItemAdapterClickListener mListener;

  /**
   * Takes no view arguments. ItemAssigneeFilterBindingImpl passes 1 as _localFieldCount, for the
   * observed item.
   */
  protected ItemAssigneeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can observe item and schedule a rebind; getItem returns the value
   * last set, which may be null.
   */
  public abstract void setItem(@Nullable Member item);

  @Nullable
  public Member getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable CustomPagerFilterAdapter.ItemAdapterClickListener listener);

  @Nullable
  public CustomPagerFilterAdapter.ItemAdapterClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemAssigneeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssigneeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssigneeFilterBinding>inflateInternal(inflater, R.layout.item_assignee_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssigneeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssigneeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root view unattached and without layout parameters from
    // any parent.
    return ViewDataBinding.<ItemAssigneeFilterBinding>inflateInternal(inflater, R.layout.item_assignee_filter, null, false, component);
  }

  public static ItemAssigneeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssigneeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAssigneeFilterBinding)bind(component, view, R.layout.item_assignee_filter);
  }
}
