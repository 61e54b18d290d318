/*
 * Gives typed access to the task-tab layout's swipe-refresh container, task list and empty-list
 * message, plus a nullable MyTaskViewModel variable. Callers get an instance in one of two ways:
 * they inflate R.layout.fragment_mytask_tab through an inflate overload, or they attach to a view
 * already inflated from it with bind. Both routes go through ViewDataBinding, which builds the
 * concrete subclass and passes the located views to this constructor. The view model setter is
 * abstract, so the subclass decides what a new value triggers, while the getter reads the shared
 * protected field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.mytask.mytask.MyTaskViewModel;

public abstract class FragmentMytaskTabBinding extends ViewDataBinding {
  @NonNull
  public final TelroRexSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextViewFont txtTaskEmptyListMessage;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected MyTaskViewModel mViewModel;

  protected FragmentMytaskTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TelroRexSwipeRefreshLayout refreshLayout, RecyclerView rvTasks,
      TextViewFont txtTaskEmptyListMessage) {
    // _localFieldCount tells the base class how many observed-field slots to reserve for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvTasks = rvTasks;
    this.txtTaskEmptyListMessage = txtTaskEmptyListMessage;
  }

  public abstract void setViewModel(@Nullable MyTaskViewModel viewModel);

  @Nullable
  public MyTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMytaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers that register no component
    // need no extra argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMytaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMytaskTabBinding>inflateInternal(inflater, R.layout.fragment_mytask_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMytaskTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view is not added to any
    // container and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMytaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMytaskTabBinding>inflateInternal(inflater, R.layout.fragment_mytask_tab, null, false, component);
  }

  public static FragmentMytaskTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMytaskTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (FragmentMytaskTabBinding)bind(component, view, R.layout.fragment_mytask_tab);
  }
}
