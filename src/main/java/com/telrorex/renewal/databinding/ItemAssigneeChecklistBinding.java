/*
 * Gives typed access to the single avatar ImageView of the item_assignee_checklist layout and
 * gathers the ways to obtain such a binding. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a component overload. That overload calls
 * inflateInternal with R.layout.item_assignee_checklist, so every inflate path produces that one
 * layout, and bind(View) takes the same default-component route.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * Binding for a checklist assignee avatar.
 */
public abstract class ItemAssigneeChecklistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  protected ItemAssigneeChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar) {
    // _localFieldCount sizes the base class's table of observed fields; a subclass with nothing to
    // observe passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static ItemAssigneeChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssigneeChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssigneeChecklistBinding>inflateInternal(inflater, R.layout.item_assignee_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssigneeChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssigneeChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is attached to no ViewGroup.
    return ViewDataBinding.<ItemAssigneeChecklistBinding>inflateInternal(inflater, R.layout.item_assignee_checklist, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_assignee_checklist; a view from any other
   * layout is not accepted here.
   */
  public static ItemAssigneeChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssigneeChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAssigneeChecklistBinding)bind(component, view, R.layout.item_assignee_checklist);
  }
}
