/*
 * Declares the binding for the item_notification_list row: one text view plus two bindable values,
 * a Notification and a click listener type from NotificationBellAdapter. Static inflate and bind
 * methods pass R.layout.item_notification_list to ViewDataBinding, resolving the default
 * DataBindingComponent when none is given. A subclass implements both setters and decides how the
 * Notification and listener reach the view.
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

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.notificationbell.Notification;
import com.telrorex.renewal.ui.notificationbell.NotificationBellAdapter;

public abstract class ItemNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final TextViewFont txtCommentContent;

  /**
   * Notification last given to setItem; getItem returns it unchanged and null before any set.
   */
  @Bindable
  protected Notification mItem;

  /**
   * Listener last given to setListener. It may be null, and getListener returns it unchanged.
   */
  @Bindable
  protected NotificationBellAdapter.OnNotificationClickListener mListener;

  protected ItemNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewFont txtCommentContent) {
    // _localFieldCount is how many observable objects the subclass may register for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCommentContent = txtCommentContent;
  }

  public abstract void setItem(@Nullable Notification item);

  @Nullable
  public Notification getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable NotificationBellAdapter.OnNotificationClickListener listener);

  @Nullable
  public NotificationBellAdapter.OnNotificationClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationListBinding>inflateInternal(inflater, R.layout.item_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached row without parent layout parameters.
    return ViewDataBinding.<ItemNotificationListBinding>inflateInternal(inflater, R.layout.item_notification_list, null, false, component);
  }

  public static ItemNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from R.layout.item_notification_list.
    return (ItemNotificationListBinding)bind(component, view, R.layout.item_notification_list);
  }
}
