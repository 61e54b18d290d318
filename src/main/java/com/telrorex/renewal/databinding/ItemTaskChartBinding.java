/*
 * Holds the one RecyclerView of the item_task_chart layout, lvTask, and gives static ways to
 * create the binding: inflate a new view, or bind one already inflated. The overloads without a
 * component forward with DataBindingUtil.getDefaultComponent(), and every path resolves the layout
 * through R.layout.item_task_chart.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public abstract class ItemTaskChartBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lvTask;

    protected ItemTaskChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView lvTask
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.lvTask = lvTask;
    }

    @NonNull
    public static ItemTaskChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTaskChartBinding)androidx.databinding.ViewDataBinding.<ItemTaskChartBinding>inflateInternal(inflater, R.layout.item_task_chart, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is created unattached and without parent layout
        // parameters.
        return (ItemTaskChartBinding)androidx.databinding.ViewDataBinding.<ItemTaskChartBinding>inflateInternal(inflater, R.layout.item_task_chart, null, false, component);
    }
    @NonNull
    public static ItemTaskChartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskChartBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast assumes the view came from item_task_chart.
        return (ItemTaskChartBinding)bind(component, view, R.layout.item_task_chart);
    }
}
