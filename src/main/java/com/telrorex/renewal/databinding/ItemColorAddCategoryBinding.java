/*
 * Base binding for a category color row. It holds the bindable Category item and the add-category
 * dialog's click listener, and exposes getters for both. The setters are abstract, so the subclass
 * can register changes and flag a rebind. Static methods inflate item_color_add_category or bind
 * an existing view; the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemColorAddCategoryBinding extends ViewDataBinding {
    @Bindable
    protected com.telrorex.renewal.data.entity.Category mItem;
    @Bindable
    protected com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryDialogFragment.ItemAdapterClickListener mListener;
    protected ItemColorAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must record the new value and mark it dirty, or the views keep showing the
     * old item.
     */
    public abstract void setItem(@Nullable com.telrorex.renewal.data.entity.Category Item);
    @Nullable
    public com.telrorex.renewal.data.entity.Category getItem() {
        // Returns the last value passed to setItem, or null if none was passed.
        return mItem;
    }
    public abstract void setListener(@Nullable com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryDialogFragment.ItemAdapterClickListener Listener);
    @Nullable
    public com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryDialogFragment.ItemAdapterClickListener getListener() {
        // Returns the last value passed to setListener, or null if none was passed.
        return mListener;
    }
    @NonNull
    public static ItemColorAddCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemColorAddCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Casts the binding returned for item_color_add_category to this type.
        return (ItemColorAddCategoryBinding)ViewDataBinding.<ItemColorAddCategoryBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_color_add_category, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemColorAddCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemColorAddCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemColorAddCategoryBinding)ViewDataBinding.<ItemColorAddCategoryBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_color_add_category, null, false, bindingComponent);
    }
    @NonNull
    public static ItemColorAddCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemColorAddCategoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_color_add_category.
        return (ItemColorAddCategoryBinding)bind(bindingComponent, view, com.telrorex.renewal.R.layout.item_color_add_category);
    }
}
