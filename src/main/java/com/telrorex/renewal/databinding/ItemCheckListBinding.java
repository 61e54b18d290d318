/*
 * Declares the binding for the item_check_list row. It holds four views from that layout and keeps
 * four bindable values (item, navigation, listener, object) as protected fields, which a concrete
 * subclass fills through the abstract setters. Static inflate and bind methods all resolve to
 * R.layout.item_check_list, and the getters only return the stored fields.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.ui.taskdetail.checklist.NavigationCheckList;

public abstract class ItemCheckListBinding extends ViewDataBinding {
    @NonNull
    public final View lineBottom;
    @NonNull
    public final LinearLayout menuCheckList;
    @NonNull
    public final TextViewFont textStartDate;
    @NonNull
    public final TextViewFont titleStartDate;
    /**
     * Written only by the subclass setters; each getter returns the last value set, or null before
     * any.
     */
    @Bindable
    protected Checklist mItem;
    @Bindable
    protected NavigationCheckList mNavigation;
    @Bindable
    protected TaskDetailActivity.ItemAdapterClickListener mListener;
    @Bindable
    protected TaskRoleShareData mObject;
    /**
     * _localFieldCount is how many observable values the subclass tracks; the four views arrive in
     * the order the subclass passes them.
     */
    protected ItemCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineBottom, LinearLayout menuCheckList, TextViewFont textStartDate, TextViewFont titleStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineBottom = lineBottom;
        this.menuCheckList = menuCheckList;
        this.textStartDate = textStartDate;
        this.titleStartDate = titleStartDate;
    }

    /**
     * The shown subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable Checklist Item);

    @Nullable
    public Checklist getItem() {
        return mItem;
    }

    public abstract void setNavigation(@Nullable NavigationCheckList Navigation);

    @Nullable
    public NavigationCheckList getNavigation() {
        return mNavigation;
    }

    public abstract void setListener(@Nullable TaskDetailActivity.ItemAdapterClickListener Listener);

    @Nullable
    public TaskDetailActivity.ItemAdapterClickListener getListener() {
        return mListener;
    }

    public abstract void setObject(@Nullable TaskRoleShareData Object);

    @Nullable
    public TaskRoleShareData getObject() {
        return mObject;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters, and the caller adds the row.
     */
    @NonNull
    public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCheckListBinding>inflateInternal(inflater, R.layout.item_check_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCheckListBinding>inflateInternal(inflater, R.layout.item_check_list, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_check_list layout, since the result is cast to
     * this type.
     */
    @NonNull
    public static ItemCheckListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCheckListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCheckListBinding)bind(component, view, R.layout.item_check_list);
    }
}
