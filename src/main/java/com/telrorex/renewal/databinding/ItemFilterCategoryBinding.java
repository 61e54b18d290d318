/*
 * Declares the binding for item_filter_category with two bindable variables: a Category item and a
 * CustomPagerFilterAdapter.ItemAdapterClickListener. Getters read the protected fields directly.
 * The setters are abstract so that a subclass can update its dirty flags along with the value.
 * Static inflate and bind methods forward to ViewDataBinding with this layout's id, and the
 * shorter overloads fill in DataBindingUtil's default component.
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
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.ui.boarddetail.filtercategory.CustomPagerFilterAdapter;

public abstract class ItemFilterCategoryBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings and click handler read this field. Only the subclass setter
   * should write it, so that the dirty bits stay in step with the value.
   */
  @Bindable
  protected Category mItem;

  @Bindable
  protected CustomPagerFilterAdapter.ItemAdapterClickListener mListener;

  protected ItemFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind. A null item is
   * accepted.
   */
  public abstract void setItem(@Nullable Category Item);

  @Nullable
  public Category getItem() {
    return mItem;
  }

  /**
   * The listener is read when a click happens, so a null value turns clicks into no-ops in the
   * subclass shown.
   */
  public abstract void setListener(@Nullable CustomPagerFilterAdapter.ItemAdapterClickListener Listener);

  @Nullable
  public CustomPagerFilterAdapter.ItemAdapterClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_filter_category, attaching it to root only when attachToRoot is true,
    // and casts the result to this type.
    return (ItemFilterCategoryBinding)ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false leaves the view unattached and without parent layout params.
    return (ItemFilterCategoryBinding)ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, null, false, component);
  }

  public static ItemFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ItemFilterCategoryBinding)bind(component, view, R.layout.item_filter_category);
  }
}
