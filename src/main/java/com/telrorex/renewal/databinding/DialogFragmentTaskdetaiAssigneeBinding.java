/*
 * Wraps the dialog_fragment_taskdetai_assignee layout so that callers reach its RecyclerView
 * through a field instead of a view lookup. Each factory passes
 * R.layout.dialog_fragment_taskdetai_assignee to ViewDataBinding, which creates and fills the
 * concrete binding. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * then take the same path as the deprecated overloads.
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
 * Binding for dialog_fragment_taskdetai_assignee; its single id view is the assignee list.
 */
public abstract class DialogFragmentTaskdetaiAssigneeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclAssigneeTask;

  /**
   * Stores the list view the subclass resolved; the base constructor must run first, because Java
   * requires super() before any field assignment.
   */
  protected DialogFragmentTaskdetaiAssigneeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rclAssigneeTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclAssigneeTask = rclAssigneeTask;
  }

  @NonNull
  public static DialogFragmentTaskdetaiAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the inflate call that accepts a parent and an attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTaskdetaiAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must not be null for LayoutInflater to attach the view.
    return ViewDataBinding.<DialogFragmentTaskdetaiAssigneeBinding>inflateInternal(inflater, R.layout.dialog_fragment_taskdetai_assignee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTaskdetaiAssigneeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTaskdetaiAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTaskdetaiAssigneeBinding>inflateInternal(inflater, R.layout.dialog_fragment_taskdetai_assignee, null, false, component);
  }

  public static DialogFragmentTaskdetaiAssigneeBinding bind(@NonNull View view) {
    // For a view tree inflated earlier, such as a fragment's view, instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTaskdetaiAssigneeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to this binding type; a view from another layout does not
    // produce this binding.
    return (DialogFragmentTaskdetaiAssigneeBinding)bind(component, view, R.layout.dialog_fragment_taskdetai_assignee);
  }
}
