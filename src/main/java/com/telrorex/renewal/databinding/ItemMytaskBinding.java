/*
 * Declares the binding for the item_mytask row, holding its six views and a bindable Task. Static
 * factories either inflate that layout or bind an existing view of it. Each overload without a
 * component first resolves DataBindingUtil.getDefaultComponent() and then reaches ViewDataBinding.
 * Writing the Task into the views is left to the subclass that implements setItem.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CategoryListView;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Task;

public abstract class ItemMytaskBinding extends ViewDataBinding {
  @NonNull
  public final CategoryListView cateList;

  @NonNull
  public final RelativeLayout myTask;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextViewFont tvListTaskName;

  @NonNull
  public final TextViewFont tvTaskName;

  @NonNull
  public final TextViewFont tvTime;

  /**
   * Holds whatever setItem stored. getItem returns it as is and is null before the first set.
   */
  @Bindable
  protected Task mItem;

  protected ItemMytaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryListView cateList, RelativeLayout myTask, View redDot,
      TextViewFont tvListTaskName, TextViewFont tvTaskName, TextViewFont tvTime) {
    // _localFieldCount tells the base class how many observable objects the subclass may register
    // for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.cateList = cateList;
    this.myTask = myTask;
    this.redDot = redDot;
    this.tvListTaskName = tvListTaskName;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable Task item);

  @Nullable
  public Task getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMytaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMytaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMytaskBinding>inflateInternal(inflater, R.layout.item_mytask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMytaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMytaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemMytaskBinding>inflateInternal(inflater, R.layout.item_mytask, null, false, component);
  }

  public static ItemMytaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMytaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_mytask; the base bind looks up the
    // binding by that layout id.
    return (ItemMytaskBinding)bind(component, view, R.layout.item_mytask);
  }
}
