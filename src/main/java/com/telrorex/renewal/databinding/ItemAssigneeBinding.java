/*
 * Describes the assignee layout as a binding: one exposed ImageView and a bindable item string.
 * The concrete subclass implements setItem, and getItem reads the stored field. The static methods
 * inflate the layout or attach to a view already inflated from it, and each overload without a
 * component passes DataBindingUtil's default component.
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
 * Binding for one assignee avatar; item is the avatar URL.
 */
public abstract class ItemAssigneeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAssignee;

  /**
   * Holds the string stored by the concrete setItem. getItem returns it as stored, or null before
   * the first set.
   */
  @Bindable
  protected String mItem;

  /**
   * imageAssignee stays fixed in a final field for the binding's whole life.
   */
  protected ItemAssigneeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAssignee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAssignee = imageAssignee;
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have LayoutInflater's meaning for layout params and attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssigneeBinding>inflateInternal(inflater, R.layout.item_assignee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssigneeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssigneeBinding>inflateInternal(inflater, R.layout.item_assignee, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_assignee; a view from any other
   * layout is not accepted here.
   */
  public static ItemAssigneeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssigneeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given this layout's id.
    return (ItemAssigneeBinding)bind(component, view, R.layout.item_assignee);
  }
}
