/*
 * Declares the typed binding for the task list item layout: one name text view and a bindable
 * Task. The concrete binding fills these through its constructor and implements setTask. The
 * static inflate and bind methods create or attach a binding for that layout, and the overloads
 * without a component pass DataBindingUtil's default component.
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

import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Task;

public abstract class ItemOfListTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextViewFont tvTaskName;

    /**
     * Written by the subclass's setTask and returned by getTask. The field is null until a task is
     * set.
     */
    @Bindable
    protected Task mTask;

    protected ItemOfListTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewFont tvTaskName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTaskName = tvTaskName;
    }

    /**
     * The implementation also registers for the task's change notifications, so later changes to
     * its name refresh the text.
     */
    public abstract void setTask(@Nullable Task task);

    @Nullable
    public Task getTask() { return mTask; }

    @NonNull
    public static ItemOfListTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfListTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item_of_list_task layout and returns the binding that was created for it.
        return ViewDataBinding.<ItemOfListTaskBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_of_list_task, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOfListTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfListTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemOfListTaskBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.item_of_list_task, null, false, component);
    }
    @NonNull
    public static ItemOfListTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfListTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from item_of_list_task. A view from a
        // different layout does not yield this binding.
        return (ItemOfListTaskBinding)bind(component, view, com.telrorex.renewal.R.layout.item_of_list_task);
    }
}
