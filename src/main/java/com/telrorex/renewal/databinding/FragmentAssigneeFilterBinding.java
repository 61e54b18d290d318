/*
 * Holds the assignee list of the assignee filter layout and offers the ways to get a binding:
 * inflate the layout, with or without a parent, or bind a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which does the work through ViewDataBinding.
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

/**
 * Binding for the assignee filter page: the assignee list.
 */
public abstract class FragmentAssigneeFilterBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, from the view found under the rclAssignee id.
   */
  @NonNull
  public final RecyclerView rclAssignee;

  /**
   * The local field count goes straight to ViewDataBinding; the list view is the only view this
   * type exposes.
   */
  protected FragmentAssigneeFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rclAssignee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclAssignee = rclAssignee;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; when false, root still serves as
   * the parent for layout params.
   */
  @NonNull
  public static FragmentAssigneeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssigneeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<FragmentAssigneeFilterBinding>inflateInternal(inflater, R.layout.fragment_assignee_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssigneeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching: the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssigneeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssigneeFilterBinding>inflateInternal(inflater, R.layout.fragment_assignee_filter, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_assignee_filter; a view from any other
   * layout is not accepted here.
   */
  public static FragmentAssigneeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssigneeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id and casts it to this type.
    return (FragmentAssigneeFilterBinding)bind(component, view, R.layout.fragment_assignee_filter);
  }
}
