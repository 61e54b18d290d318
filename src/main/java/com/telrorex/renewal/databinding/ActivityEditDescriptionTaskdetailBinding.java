/*
 * Declares the edit-description binding: the description field des and the root layout, the
 * bindable task item and click action, and the static factories built on
 * R.layout.activity_edit_description_taskdetail. inflate creates the view tree, while bind wraps
 * one that already exists. Either way it is the concrete subclass that reacts when setItem or
 * setAction is called. The getters return the last stored value, which is null before any set.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.EditTextFont;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.ui.taskdetail.taskdescription.Action;

public abstract class ActivityEditDescriptionTaskdetailBinding extends ViewDataBinding {
  @NonNull
  public final EditTextFont des;

  @NonNull
  public final LinearLayout layout;

  /**
   * Task whose description the concrete binding shows and writes back while the user edits; null
   * until setItem.
   */
  @Bindable
  protected Task mItem;

  /**
   * Target of the close and update clicks; while null, the concrete binding ignores clicks.
   */
  @Bindable
  protected Action mAction;

  /**
   * Views are stored once in final fields; _localFieldCount gives the number of observed slots the
   * base class keeps.
   */
  protected ActivityEditDescriptionTaskdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextFont des, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.layout = layout;
  }

  public abstract void setItem(@Nullable Task Item);

  @Nullable
  public Task getItem() {
    return mItem;
  }

  public abstract void setAction(@Nullable Action Action);

  @Nullable
  public Action getAction() {
    return mAction;
  }

  @NonNull
  public static ActivityEditDescriptionTaskdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false the root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDescriptionTaskdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDescriptionTaskdetailBinding>inflateInternal(inflater, R.layout.activity_edit_description_taskdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDescriptionTaskdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDescriptionTaskdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, which the caller must attach.
    return ViewDataBinding.<ActivityEditDescriptionTaskdetailBinding>inflateInternal(inflater, R.layout.activity_edit_description_taskdetail, null, false, component);
  }

  /**
   * Expects a view already inflated from this same layout.
   */
  public static ActivityEditDescriptionTaskdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDescriptionTaskdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditDescriptionTaskdetailBinding)bind(component, view, R.layout.activity_edit_description_taskdetail);
  }
}
