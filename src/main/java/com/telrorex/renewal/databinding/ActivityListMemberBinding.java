/*
 * Holds the views of the member list layout as final fields set once by the constructor: the back
 * and add buttons, the member RecyclerView, the outer layout and the title. Its two bindable
 * variables, a MemberListViewModel and a NavigationListenerMemberList, have abstract setters
 * implemented by the subclass and getters that return the stored field. The static inflate and
 * bind factories all resolve to R.layout.activity_list_member. When no component is given, they
 * use DataBindingUtil.getDefaultComponent().
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.ui.members.list.NavigationListenerMemberList;
import com.telrorex.renewal.viewmodel.members.MemberListViewModel;

public abstract class ActivityListMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgAdd;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final RecyclerView lvMembers;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextViewFont tvTitle;

  /**
   * Stored by the subclass's setViewModel, which later reads canAddMember from it.
   */
  @Bindable
  protected MemberListViewModel mViewModel;

  /**
   * Stored by setNavigator and read when the back or add button is clicked.
   */
  @Bindable
  protected NavigationListenerMemberList mNavigator;

  protected ActivityListMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgAdd, ImageButton imgBack, RecyclerView lvMembers, LinearLayout outerLayout,
      TextViewFont tvTitle) {
    // The subclass passes 1 here, reserving one observable slot for the LiveData that controls the
    // add button.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.lvMembers = lvMembers;
    this.outerLayout = outerLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which marks the view model bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MemberListViewModel ViewModel);

  @Nullable
  public MemberListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigator(@Nullable NavigationListenerMemberList Navigator);

  @Nullable
  public NavigationListenerMemberList getNavigator() {
    return mNavigator;
  }

  @NonNull
  public static ActivityListMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityListMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the member list layout under root, attaching it only when attachToRoot is true.
    return (ActivityListMemberBinding)ViewDataBinding.<ActivityListMemberBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.activity_list_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityListMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned root view has no parent.
    return (ActivityListMemberBinding)ViewDataBinding.<ActivityListMemberBinding>inflateInternal(inflater, com.telrorex.renewal.R.layout.activity_list_member, null, false, component);
  }

  @NonNull
  public static ActivityListMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityListMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_list_member, using the given component.
    return (ActivityListMemberBinding)bind(component, view, com.telrorex.renewal.R.layout.activity_list_member);
  }
}
