/*
 * Declares the binding for item_gantt_chart_checklist, a layout with one text view, tvCheckList,
 * and two bindable variables: a GanttTask item and a GanttChartItemListener. Getters return the
 * protected fields. The setters are abstract so that the subclass can mark its dirty bits and
 * request a rebind. Static inflate and bind overloads forward to ViewDataBinding with this
 * layout's id, and the overloads without a component use DataBindingUtil's default.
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
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.ganttchart.GanttTask;
import com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener;

public abstract class ItemGanttChartChecklistBinding extends ViewDataBinding {
  /**
   * The subclass reads this field for the text and for the click callback, and writes it only
   * through setItem.
   */
  @Bindable
  protected GanttTask mItem;

  @Bindable
  protected GanttChartItemListener mListener;

  /**
   * In the subclass shown this text view is the layout's root, not a child.
   */
  @NonNull
  public final TextViewFont tvCheckList;

  protected ItemGanttChartChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewFont tvCheckList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckList = tvCheckList;
  }

  /**
   * Implementations store the item, register it for observation and schedule a rebind. A null item
   * clears the text.
   */
  public abstract void setItem(@Nullable GanttTask Item);

  @Nullable
  public GanttTask getItem() {
    return mItem;
  }

  /**
   * Read only when a click happens, so a null listener makes clicks do nothing in the subclass
   * shown.
   */
  public abstract void setListener(@Nullable GanttChartItemListener Listener);

  @Nullable
  public GanttChartItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemGanttChartChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttChartChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_gantt_chart_checklist, attaching it to root only when attachToRoot is
    // true.
    return (ItemGanttChartChecklistBinding)ViewDataBinding.<ItemGanttChartChecklistBinding>inflateInternal(inflater, R.layout.item_gantt_chart_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGanttChartChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttChartChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return (ItemGanttChartChecklistBinding)ViewDataBinding.<ItemGanttChartChecklistBinding>inflateInternal(inflater, R.layout.item_gantt_chart_checklist, null, false, component);
  }

  public static ItemGanttChartChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGanttChartChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ItemGanttChartChecklistBinding)bind(component, view, R.layout.item_gantt_chart_checklist);
  }
}
