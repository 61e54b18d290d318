/*
 * Holds the views of the Gantt chart layout as final fields, filled once by the constructor. It
 * also holds two bindable variables, a GanttChartViewModel and a GanttChartListener, whose setters
 * are abstract so the concrete subclass decides what a change triggers; the getters just return
 * the stored field. Every static inflate and bind factory ends in a ViewDataBinding call with
 * R.layout.activity_gantt_chart. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.components.GanttChartSpinner;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.ui.ganttchart.GanttCalendarView;
import com.telrorex.renewal.ui.ganttchart.GanttTodayIndicator;
import com.telrorex.renewal.ui.ganttchart.listener.GanttChartListener;
import com.telrorex.renewal.viewmodel.ganttchart.GanttChartViewModel;

public abstract class ActivityGanttChartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnToday;

  @NonNull
  public final GanttTodayIndicator currentDayIndicator;

  @NonNull
  public final GanttTodayIndicator currentWeekIndicator;

  @NonNull
  public final GanttCalendarView ganttCalendarDay;

  @NonNull
  public final GanttCalendarView ganttCalendarWeek;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final NestedScrollView layoutMenu;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final RecyclerView rcvLeftListB;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final HorizontalScrollView scrollTask;

  @NonNull
  public final GanttChartSpinner spChartTime;

  @NonNull
  public final TextViewFont txtTitle;

  @Bindable
  protected GanttChartViewModel mGanttChartVM;

  /**
   * Stored by setListener; the subclass reads it when its close button is clicked.
   */
  @Bindable
  protected GanttChartListener mListener;

  protected ActivityGanttChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnToday, GanttTodayIndicator currentDayIndicator,
      GanttTodayIndicator currentWeekIndicator, GanttCalendarView ganttCalendarDay,
      GanttCalendarView ganttCalendarWeek, HorizontalScrollView horizontalScroll,
      NestedScrollView layoutMenu, LinearLayout outerLayout, RecyclerView rcvLeftListB,
      RecyclerView recyclerTask, HorizontalScrollView scrollTask, GanttChartSpinner spChartTime,
      TextViewFont txtTitle) {
    // _localFieldCount tells the base class how many observable slots to reserve; the Gantt
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToday = btnToday;
    this.currentDayIndicator = currentDayIndicator;
    this.currentWeekIndicator = currentWeekIndicator;
    this.ganttCalendarDay = ganttCalendarDay;
    this.ganttCalendarWeek = ganttCalendarWeek;
    this.horizontalScroll = horizontalScroll;
    this.layoutMenu = layoutMenu;
    this.outerLayout = outerLayout;
    this.rcvLeftListB = rcvLeftListB;
    this.recyclerTask = recyclerTask;
    this.scrollTask = scrollTask;
    this.spChartTime = spChartTime;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented by the subclass, which decides whether a new value marks dirty bits and schedules
   * a rebind.
   */
  public abstract void setGanttChartVM(@Nullable GanttChartViewModel GanttChartVM);

  @Nullable
  public GanttChartViewModel getGanttChartVM() {
    return mGanttChartVM;
  }

  public abstract void setListener(@Nullable GanttChartListener Listener);

  @Nullable
  public GanttChartListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityGanttChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGanttChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_gantt_chart under root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return (ActivityGanttChartBinding)ViewDataBinding.<ActivityGanttChartBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.activity_gantt_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGanttChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGanttChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflater has no parent from which to build layout
    // params for the root element.
    return (ActivityGanttChartBinding)ViewDataBinding.<ActivityGanttChartBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.activity_gantt_chart, null, false, component);
  }

  @NonNull
  public static ActivityGanttChartBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGanttChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id, which selects the binding for
    // activity_gantt_chart.
    return (ActivityGanttChartBinding)bind(component, view, com.telrorex.renewal.R.layout.activity_gantt_chart);
  }
}
