/*
 * Declares the binding for the item_checklist_detail row. It exposes six views of that layout (a
 * check box, title and date texts, a content container, an assignee list and a user container). It
 * also holds two bindable values, item and navigation, whose setters are left to a concrete
 * subclass. The static inflate and bind methods all resolve to R.layout.item_checklist_detail.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.ui.taskdetail.checklist.detail.NavigationChecklistItems;

public abstract class ItemChecklistDetailBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox ivCheck;
    @NonNull
    public final LinearLayout llnTaskUser;
    /**
     * Only the view reference is held here; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView rcvAssignee;
    @NonNull
    public final RelativeLayout rltContent;
    @NonNull
    public final TextViewFont tvDate;
    @NonNull
    public final TextViewFont tvTitleCheckListItem;
    /**
     * Written through the subclass setters; the getters return the last value set, or null before
     * any.
     */
    @Bindable
    protected ChecklistItem mItem;
    @Bindable
    protected NavigationChecklistItems mNavigation;
    /**
     * Views arrive in the order the subclass passes them; _localFieldCount is how many observables
     * that subclass tracks.
     */
    protected ItemChecklistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox ivCheck, LinearLayout llnTaskUser, RecyclerView rcvAssignee, RelativeLayout rltContent, TextViewFont tvDate, TextViewFont tvTitleCheckListItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.llnTaskUser = llnTaskUser;
        this.rcvAssignee = rcvAssignee;
        this.rltContent = rltContent;
        this.tvDate = tvDate;
        this.tvTitleCheckListItem = tvTitleCheckListItem;
    }

    /**
     * Abstract: the concrete subclass decides which views a new item refreshes.
     */
    public abstract void setItem(@Nullable ChecklistItem Item);

    @Nullable
    public ChecklistItem getItem() {
        return mItem;
    }

    public abstract void setNavigation(@Nullable NavigationChecklistItems Navigation);

    @Nullable
    public NavigationChecklistItems getNavigation() {
        return mNavigation;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters; with true the inflated
     * row is added to it.
     */
    @NonNull
    public static ItemChecklistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChecklistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChecklistDetailBinding>inflateInternal(inflater, R.layout.item_checklist_detail, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ItemChecklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChecklistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChecklistDetailBinding>inflateInternal(inflater, R.layout.item_checklist_detail, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_checklist_detail layout, since the result is
     * cast to this type.
     */
    @NonNull
    public static ItemChecklistDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChecklistDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChecklistDetailBinding)bind(component, view, R.layout.item_checklist_detail);
    }
}
