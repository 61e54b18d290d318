/*
 * Gives code a typed handle on the item_gantt_chart_checklist_item layout, with its two views as
 * final fields and two bindable variables: a GanttTask item and a GanttChartItemListener. The
 * static inflate and bind overloads resolve a binding component and go through ViewDataBinding,
 * which builds the concrete subclass for the layout. Only that subclass implements the setters, so
 * every write to mItem or mListener passes through its dirty-flag and rebind logic.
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
import com.telrorex.renewal.data.ganttchart.GanttTask;
import com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener;

public abstract class ItemGanttChartChecklistItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from views the subclass has located, so both stay non-null
   * for the binding's whole life.
   */
  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextViewFont tvItem;

  /**
   * Written only by the subclass setters; the getters below just return the last value set, which
   * may be null.
   */
  @Bindable
  protected GanttChartItemListener mListener;

  @Bindable
  protected GanttTask mItem;

  protected ItemGanttChartChecklistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout panel, TextViewFont tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
    this.tvItem = tvItem;
  }

  /**
   * Abstract so the implementation can mark its listener flag and request a rebind on every
   * change.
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
  public static ItemGanttChartChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and hands off to the deprecated
    // overload, which does the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGanttChartChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it when attachToRoot is true as
    // LayoutInflater does, and returns the binding created for it.
    return ViewDataBinding.<ItemGanttChartChecklistItemBinding>inflateInternal(inflater, R.layout.item_gantt_chart_checklist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGanttChartChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGanttChartChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ItemGanttChartChecklistItemBinding>inflateInternal(inflater, R.layout.item_gantt_chart_checklist_item, null, false, component);
  }

  public static ItemGanttChartChecklistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGanttChartChecklistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only if the view came from
    // item_gantt_chart_checklist_item.
    return (ItemGanttChartChecklistItemBinding)bind(component, view, R.layout.item_gantt_chart_checklist_item);
  }
}
