/*
 * Gives typed access to the swipe-refresh container, the task list and the empty-list message of
 * the fragment_followingtask_tab layout, and carries one bindable TaskFollowViewModel.
 * setViewModel is abstract, so the concrete subclass decides how the model is stored and whether
 * anything reacts to it. getViewModel reads back whatever is in mViewModel. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that name the layout.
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
import com.telrorex.renewal.viewmodel.mytask.following.TaskFollowViewModel;

public abstract class FragmentFollowingtaskTabBinding extends ViewDataBinding {
  @NonNull
  public final TelroRexSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextViewFont txtTaskFollowingEmptyListMessage;

  /**
   * Protected so the subclass setter can write it. It is null until a model is set.
   */
  @Bindable
  protected TaskFollowViewModel mViewModel;

  protected FragmentFollowingtaskTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TelroRexSwipeRefreshLayout refreshLayout, RecyclerView rvTasks,
      TextViewFont txtTaskFollowingEmptyListMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvTasks = rvTasks;
    this.txtTaskFollowingEmptyListMessage = txtTaskFollowingEmptyListMessage;
  }

  /**
   * The subclass decides what setting the model triggers; the getter below only returns the stored
   * field.
   */
  public abstract void setViewModel(@Nullable TaskFollowViewModel viewModel);

  @Nullable
  public TaskFollowViewModel getViewModel() {
    // Returns null if setViewModel was never called or was last called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentFollowingtaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingtaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentFollowingtaskTabBinding>inflateInternal(inflater, R.layout.fragment_followingtask_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowingtaskTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingtaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent; the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentFollowingtaskTabBinding>inflateInternal(inflater, R.layout.fragment_followingtask_tab, null, false, component);
  }

  public static FragmentFollowingtaskTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowingtaskTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_followingtask_tab; the cast assumes
    // that layout.
    return (FragmentFollowingtaskTabBinding)bind(component, view, R.layout.fragment_followingtask_tab);
  }
}
