/*
 * Declares the binding for a category row: an action image and a category name text view. It keeps
 * a Category and a click listener as bindable fields, exposes both views to callers, and leaves
 * the setters to a subclass. Its static inflate and bind methods create or attach the binding for
 * the item_category_taskdetail layout, with or without a caller-supplied component.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskDetailCategoryActivity;

public abstract class ItemCategoryTaskdetailBinding extends ViewDataBinding {

    /**
     * The category the row shows.
     */
    @Bindable
    protected Category mItem;
    /**
     * The listener that handles clicks in this row.
     */
    @Bindable
    protected TaskDetailCategoryActivity.ItemAdapterClickListener mListener;
    public final ImageView action;
    public final TextViewFont categoryName;

    /**
     * The local field count is stored by the base class. The action image and name view come from
     * the subclass after it maps the layout.
     */
    protected ItemCategoryTaskdetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView action, TextViewFont categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.categoryName = categoryName;
    }
    /**
     * Subclasses store the category and ask for a rebind.
     */
    public abstract void setItem(Category Item);
    public Category getItem() {
        return mItem;
    }
    public abstract void setListener(TaskDetailCategoryActivity.ItemAdapterClickListener Listener);
    public TaskDetailCategoryActivity.ItemAdapterClickListener getListener() {
        return mListener;
    }
    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ItemCategoryTaskdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryTaskdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_category_taskdetail and returns it typed as this binding.
        return ViewDataBinding.<ItemCategoryTaskdetailBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_category_taskdetail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment to one.
     */
    @NonNull
    public static ItemCategoryTaskdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryTaskdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryTaskdetailBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_category_taskdetail, null, false, component);
    }
    /**
     * Wraps an already inflated view, using DataBindingUtil's default component.
     */
    public static ItemCategoryTaskdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCategoryTaskdetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the returned binding is of another type.
        return (ItemCategoryTaskdetailBinding)bind(component, view, com.telrorex.renewal.R.layout.item_category_taskdetail);
    }
}
