/*
 * Holds typed references to the views of the activity_task_history layout: an outer linear layout,
 * a recycler list, a TelroRexSwipeRefreshLayout and a toolbar. The static inflate methods build
 * the view tree from that layout and return the binding. The bind methods wrap a root view that
 * was inflated earlier. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart, which does the work.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;

public abstract class ActivityTaskHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout outerLayout;

    @NonNull
    public final RecyclerView rclHistory;

    @NonNull
    public final TelroRexSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * A concrete subclass calls this after it has mapped the inflated tree. All four fields are
     * final and marked non-null, so the subclass must resolve every view before this call.
     */
    protected ActivityTaskHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout outerLayout, RecyclerView rclHistory, TelroRexSwipeRefreshLayout swipeRefreshLayout,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outerLayout = outerLayout;
        this.rclHistory = rclHistory;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root and the binding is still returned.
        // With false, root, if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTaskHistoryBinding)ViewDataBinding.<ActivityTaskHistoryBinding>inflateInternal(inflater, R.layout.activity_task_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the root view's layout parameters from XML are dropped until a
        // caller places it in a container.
        return (ActivityTaskHistoryBinding)ViewDataBinding.<ActivityTaskHistoryBinding>inflateInternal(inflater, R.layout.activity_task_history, null, false, component);
    }

    @NonNull
    public static ActivityTaskHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskHistoryBinding)bind(component, view, R.layout.activity_task_history);
    }
}
