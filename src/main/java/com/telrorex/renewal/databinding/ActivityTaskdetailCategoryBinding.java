/*
 * Binds the task-detail category layout, exposing its add row, outer layout, category list and
 * toolbar. It also holds one bindable variable, the ActionAddCategory handler. A concrete subclass
 * supplies setAction; getAction only reads the protected field. The inflate methods build the tree
 * from activity_taskdetail_category and bind wraps an existing root. The short overloads forward
 * with DataBindingUtil's default component.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.ui.taskdetail.taskdetailcategory.ActionAddCategory;

public abstract class ActivityTaskdetailCategoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout add;

    @NonNull
    public final LinearLayout outerLayout;

    @NonNull
    public final RecyclerView rclCategory;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ActionAddCategory mAction;

    protected ActivityTaskdetailCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout add, LinearLayout outerLayout,
        RecyclerView rclCategory, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.outerLayout = outerLayout;
        this.rclCategory = rclCategory;
        this.toolbar = toolbar;
    }

    /**
     * Implementations do more than assign mAction: they also set a dirty bit, notify observers
     * under id 1 and request a rebind.
     */
    public abstract void setAction(@Nullable ActionAddCategory action);

    @Nullable
    public ActionAddCategory getAction() {
        return mAction;
    }

    @NonNull
    public static ActivityTaskdetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskdetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library creates a concrete subclass for this layout resource, and the result is cast
        // to the abstract type.
        return (ActivityTaskdetailCategoryBinding)ViewDataBinding.<ActivityTaskdetailCategoryBinding>inflateInternal(inflater, R.layout.activity_taskdetail_category, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskdetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskdetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityTaskdetailCategoryBinding)ViewDataBinding.<ActivityTaskdetailCategoryBinding>inflateInternal(inflater, R.layout.activity_taskdetail_category, null, false, component);
    }

    @NonNull
    public static ActivityTaskdetailCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskdetailCategoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityTaskdetailCategoryBinding)bind(component, view, R.layout.activity_taskdetail_category);
    }
}
