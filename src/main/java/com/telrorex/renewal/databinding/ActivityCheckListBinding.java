/*
 * Declares the abstract binding for R.layout.activity_check_list. It exposes five views from that
 * layout as final public fields and holds a bindable CheckListViewModel. Its static inflate and
 * bind factories all go through ViewDataBinding with that layout id and cast the result to this
 * type. The overloads without a component use DataBindingUtil's default component, and the
 * deprecated overloads take one explicitly.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.taskdetail.checklist.CheckListViewModel;

public abstract class ActivityCheckListBinding extends ViewDataBinding {
    /**
     * Holds the value stored by the subclass's setViewmodel, and getViewmodel returns it.
     */
    @Bindable
    protected CheckListViewModel mViewmodel;

    public final TextViewFont numPlan;
    public final ProgressBar progressPlan;
    public final RecyclerView rcvChecklist;
    public final TelroRexSwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;

    /**
     * _localFieldCount tells ViewDataBinding how many observer slots the subclass will use.
     */
    protected ActivityCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewFont numPlan, ProgressBar progressPlan, RecyclerView rcvChecklist, TelroRexSwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numPlan = numPlan;
        this.progressPlan = progressPlan;
        this.rcvChecklist = rcvChecklist;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewmodel(CheckListViewModel viewmodel);

    public CheckListViewModel getViewmodel() {
        return mViewmodel;
    }

    public static ActivityCheckListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root supplies
        // only the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityCheckListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_list, root, attachToRoot, component);
    }

    public static ActivityCheckListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckListBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned root
        // view.
        return (ActivityCheckListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_list, null, false, component);
    }

    public static ActivityCheckListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckListBinding bind(View view, Object component) {
        // Binds an already inflated view against the activity_check_list layout id and casts the
        // result to this type.
        return (ActivityCheckListBinding) bind(component, view, R.layout.activity_check_list);
    }
}
