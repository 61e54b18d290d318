/*
 * Describes the notifications layout as a binding: three view references fixed at construction,
 * plus adapter, layout manager and view model variables. A concrete subclass implements the
 * setters for those variables, while the getters here read the protected fields directly. Callers
 * get an instance through the static methods, which either inflate the layout or attach to a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component on to its sibling, so every path ends in inflateInternal or the inherited bind with
 * this layout's id.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.viewmodel.notificationsbell.NotificationBellsViewModel;

/**
 * Binding for the notifications tab: app bar, pull-to-refresh notification list, with the
 * list adapter and layout manager passed in as variables.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvListNotifications;

  @NonNull
  public final TelroRexSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppBarLayout toolbar;

  /**
   * Stored by the concrete setAdapter. getAdapter returns the last stored value, or null before
   * any is stored, and reading it triggers no binding work.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected NotificationBellsViewModel mViewModel;

  /**
   * The view arguments come from the inflated hierarchy and are kept in final fields, so each
   * reference stays the same for the binding's whole life.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvListNotifications, TelroRexSwipeRefreshLayout refreshLayout,
      AppBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvListNotifications = rcvListNotifications;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setViewModel(@Nullable NotificationBellsViewModel ViewModel);

  @Nullable
  public NotificationBellsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot have LayoutInflater's meaning: root can supply layout params, and
   * attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_notifications; a view from any other
   * layout is not accepted here.
   */
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
