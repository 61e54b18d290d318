/*
 * Typed holder for the item_task card: eight views fixed at construction, plus two data variables.
 * The views include the CategoryListView, the red dot View, the status ImageView and two plain
 * TextViews for effort and actual. The Task sits in mItem and the Boolean effort/actual switch in
 * mIsShowEffortActual. Both setters are abstract, and the getters return the stored fields, null
 * until set. Every inflate and bind overload resolves to R.layout.item_task, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is passed.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CategoryListView;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Task;

/**
 * Binding for a task card on the board: name, time, status icon, unread dot, categories and
 * optional effort / actual values. taskItemLayout is the root and the drag handle.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final CategoryListView cateList;

  @NonNull
  public final View icRedDot;

  @NonNull
  public final ImageView imgTaskStatus;

  @NonNull
  public final RelativeLayout taskItemLayout;

  @NonNull
  public final TextViewFont tvTaskName;

  @NonNull
  public final TextViewFont tvTaskTime;

  @NonNull
  public final TextView txtTaskActual;

  @NonNull
  public final TextView txtTaskEffort;

  /**
   * A boxed Boolean, so it can hold null as well as true and false; the getter returns null until
   * a value is set.
   */
  @Bindable
  protected Boolean mIsShowEffortActual;

  @Bindable
  protected Task mItem;

  /**
   * The eight views come in name order. tvTaskName and tvTaskTime share TextViewFont, and
   * txtTaskActual and txtTaskEffort share TextView, so a swap in either pair still compiles.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryListView cateList, View icRedDot, ImageView imgTaskStatus,
      RelativeLayout taskItemLayout, TextViewFont tvTaskName, TextViewFont tvTaskTime,
      TextView txtTaskActual, TextView txtTaskEffort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateList = cateList;
    this.icRedDot = icRedDot;
    this.imgTaskStatus = imgTaskStatus;
    this.taskItemLayout = taskItemLayout;
    this.tvTaskName = tvTaskName;
    this.tvTaskTime = tvTaskTime;
    this.txtTaskActual = txtTaskActual;
    this.txtTaskEffort = txtTaskEffort;
  }

  /**
   * Takes a nullable Boolean; a primitive argument is boxed.
   */
  public abstract void setIsShowEffortActual(@Nullable Boolean IsShowEffortActual);

  @Nullable
  public Boolean getIsShowEffortActual() {
    return mIsShowEffortActual;
  }

  /**
   * Null is accepted; the implementation decides what the card then shows.
   */
  public abstract void setItem(@Nullable Task Item);

  @Nullable
  public Task getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: root null and attachToRoot false.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_task; a view from any other
   * layout is not accepted here.
   */
  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
