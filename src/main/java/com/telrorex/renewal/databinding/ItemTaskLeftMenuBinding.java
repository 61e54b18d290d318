/*
 * Declares the binding for the item_task_left_menu layout. It holds typed references to the two
 * text views, the bindable task and position values, and static factories that inflate or bind the
 * layout. Each inflate or bind overload without a component forwards DataBindingUtil's default
 * component to the overload that takes one. That overload passes R.layout.item_task_left_menu to
 * ViewDataBinding. Setters are abstract, so the subclass decides how storing a value schedules a
 * rebind, while getters only return the protected fields.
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
import com.telrorex.renewal.components.CompatTextViewFont;
import com.telrorex.renewal.data.entity.Task;

public abstract class ItemTaskLeftMenuBinding extends ViewDataBinding {
  @NonNull
  public final CompatTextViewFont textTaskCategory;

  @NonNull
  public final CompatTextViewFont textTaskName;

  @Bindable
  protected Task mTask;

  @Bindable
  protected Integer mPosition;

  protected ItemTaskLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompatTextViewFont textTaskCategory, CompatTextViewFont textTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTaskCategory = textTaskCategory;
    this.textTaskName = textTaskName;
  }

  /**
   * Abstract so the concrete binding controls how a new task marks views for refresh; getTask
   * returns whatever was stored last, null included.
   */
  public abstract void setTask(@Nullable Task Task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemTaskLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_left_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any container,
    // and no parent layout params are applied to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_left_menu, null, false, component);
  }

  public static ItemTaskLeftMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskLeftMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_task_left_menu; the
    // single-argument bind above funnels into this overload.
    return (ItemTaskLeftMenuBinding)bind(component, view, R.layout.item_task_left_menu);
  }
}
