/*
 * Gives code a typed handle on the item_gantt_chart_task layout, with five views as final fields
 * and two bindable variables: a GanttTask item and a GanttChartItemListener. The static inflate
 * and bind overloads resolve a binding component and go through ViewDataBinding, which builds the
 * concrete subclass for this layout. The setters are abstract, so every change to mItem or
 * mListener goes through that subclass's dirty flags and rebind logic.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.ganttchart.GanttTask;
import com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener;

public abstract class ItemGanttChartTaskBinding extends ViewDataBinding {
  /**
   * All five views are assigned once in the constructor from the array the subclass builds, and
   * none is null afterwards.
   */
  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final ImageView imgTaskStatus;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextViewFont tvDuration;

  @NonNull
  public final TextViewFont tvTask;

  /**
   * Written only by the subclass setters; the getters return the last value set, which may be
   * null.
   */
  @Bindable
  protected GanttChartItemListener mListener;

  @Bindable
  protected GanttTask mItem;

  protected ItemGanttChartTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDrop, ImageView imgTaskStatus, LinearLayout panel, TextViewFont tvDuration,
      TextViewFont tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDrop = imgDrop;
    this.imgTaskStatus = imgTaskStatus;
    this.panel = panel;
    this.tvDuration = tvDuration;
    this.tvTask = tvTask;
  }

  /**
   * Abstract so the implementation can set its listener flag and request a rebind on every change.
   */
  public abstract void setListener(@Nullable GanttChartItemListener listener);

  @Nullable
  public GanttChartItemListener getListener() {
    return mListener;
  }

  public abstract void setItem(@Nullable GanttTask item);

  @Nullable
  public GanttTask getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGanttChartTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and hands off to the deprecated overload
    // that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGanttChartTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_gantt_chart_task under root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ItemGanttChartTaskBinding>inflateInternal(inflater, R.layout.item_gantt_chart_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGanttChartTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGanttChartTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // tree.
    return ViewDataBinding.<ItemGanttChartTaskBinding>inflateInternal(inflater, R.layout.item_gantt_chart_task, null, false, component);
  }

  public static ItemGanttChartTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGanttChartTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from
    // item_gantt_chart_task.
    return (ItemGanttChartTaskBinding)bind(component, view, R.layout.item_gantt_chart_task);
  }
}
