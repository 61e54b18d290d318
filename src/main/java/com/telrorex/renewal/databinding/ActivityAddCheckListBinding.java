/*
 * Declares the views and bindable variables for the add-checklist-item layout, without any binding
 * logic of its own. The constructor stores the view references once, and the static inflate and
 * bind methods create an instance for R.layout.activity_add_check_list. A subclass supplies
 * setNavigation and setViewmodel, which fill mNavigation and mViewmodel.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatEditTextFont;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.ui.taskdetail.checklist.detail.NavigationAddChecklistItem;
import com.telrorex.renewal.viewmodel.taskdetail.checklist.CheckListViewModel;

public abstract class ActivityAddCheckListBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's view array, so none
   * changes after construction.
   */
  @NonNull
  public final TextViewFont displayDates;

  @NonNull
  public final CompatEditTextFont edtNameItem;

  @NonNull
  public final ImageView ivAssignee;

  @NonNull
  public final ImageView ivStartDate;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextInputLayout nameItem;

  @NonNull
  public final ScrollView outerScrollview;

  @NonNull
  public final RecyclerView rcvAssignee;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewFont tvAction;

  @NonNull
  public final TextViewFont tvAssignee;

  @NonNull
  public final TextViewFont tvDelete;

  @NonNull
  public final TextViewFont tvStartDate;

  /**
   * Written only by the subclass setters; reading it through the getter triggers no rebind.
   */
  @Bindable
  protected NavigationAddChecklistItem mNavigation;

  @Bindable
  protected CheckListViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed slots the subclass registers, for example 3 in the
   * Impl below.
   */
  protected ActivityAddCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewFont displayDates, CompatEditTextFont edtNameItem, ImageView ivAssignee,
      ImageView ivStartDate, LinearLayout layout, TextInputLayout nameItem,
      ScrollView outerScrollview, RecyclerView rcvAssignee, Toolbar toolbar, TextViewFont tvAction,
      TextViewFont tvAssignee, TextViewFont tvDelete, TextViewFont tvStartDate) {
    // The base class receives the component, root view and slot count before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.displayDates = displayDates;
    this.edtNameItem = edtNameItem;
    this.ivAssignee = ivAssignee;
    this.ivStartDate = ivStartDate;
    this.layout = layout;
    this.nameItem = nameItem;
    this.outerScrollview = outerScrollview;
    this.rcvAssignee = rcvAssignee;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvAssignee = tvAssignee;
    this.tvDelete = tvDelete;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setNavigation(NavigationAddChecklistItem navigation);

  public NavigationAddChecklistItem getNavigation() {
    return mNavigation;
  }

  public abstract void setViewmodel(CheckListViewModel viewmodel);

  public CheckListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAddCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the layout's root becomes the binding root.
    return ViewDataBinding.<ActivityAddCheckListBinding>inflateInternal(inflater, R.layout.activity_add_check_list, null, false, component);
  }

  @NonNull
  public static ActivityAddCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated layout is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCheckListBinding>inflateInternal(inflater, R.layout.activity_add_check_list, parent, attachToParent, component);
  }

  public static ActivityAddCheckListBinding bind(@NonNull View view) {
    // The view must be the root of R.layout.activity_add_check_list for the cast in the deprecated
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCheckListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCheckListBinding)bind(component, view, R.layout.activity_add_check_list);
  }
}
