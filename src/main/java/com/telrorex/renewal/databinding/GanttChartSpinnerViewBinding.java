/*
 * Describes the Gantt chart spinner layout as a binding: one exposed arrow ImageView and a
 * bindable value string. The concrete subclass implements setValue, and getValue reads the field
 * directly. The static methods inflate the layout or wrap a view already inflated from it, and the
 * overloads without a component pass DataBindingUtil's default component along.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * Binding for the Gantt chart spinner: the selected value text and the arrow the
 * popup anchors to.
 */
public abstract class GanttChartSpinnerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDownArrow;

  /**
   * Holds the string stored by the concrete setValue. getValue returns it unchanged, or null until
   * it is first set.
   */
  @Bindable
  protected String mValue;

  /**
   * imgDownArrow is kept final, so callers can hold the reference for the binding's whole life.
   */
  protected GanttChartSpinnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDownArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDownArrow = imgDownArrow;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static GanttChartSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as they do for LayoutInflater, and the default component makes
    // this call equal to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GanttChartSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GanttChartSpinnerViewBinding>inflateInternal(inflater, R.layout.gantt_chart_spinner_view, root, attachToRoot, component);
  }

  @NonNull
  public static GanttChartSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so add getRoot() to a container afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GanttChartSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GanttChartSpinnerViewBinding>inflateInternal(inflater, R.layout.gantt_chart_spinner_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated from gantt_chart_spinner_view; a view from any other
   * layout is not accepted here.
   */
  public static GanttChartSpinnerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GanttChartSpinnerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GanttChartSpinnerViewBinding)bind(component, view, R.layout.gantt_chart_spinner_view);
  }
}
