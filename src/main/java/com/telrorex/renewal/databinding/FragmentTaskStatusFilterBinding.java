/*
 * Abstract binding for the task status filter layout, exposing its one RecyclerView as a final
 * field with no bindable variables. Static inflate and bind factories resolve the task status
 * filter layout through ViewDataBinding, using the default component unless one is passed.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;

public abstract class FragmentTaskStatusFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclTaskStatus;

  /**
   * The list view is stored as given; its adapter and layout manager are left to the caller.
   */
  protected FragmentTaskStatusFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rclTaskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclTaskStatus = rclTaskStatus;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentTaskStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskStatusFilterBinding>inflateInternal(inflater, R.layout.fragment_task_status_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment, so the caller must place the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskStatusFilterBinding>inflateInternal(inflater, R.layout.fragment_task_status_filter, null, false, component);
  }

  /**
   * Binds to a view already inflated from the task status filter layout.
   */
  public static FragmentTaskStatusFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskStatusFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTaskStatusFilterBinding)bind(component, view, R.layout.fragment_task_status_filter);
  }
}
