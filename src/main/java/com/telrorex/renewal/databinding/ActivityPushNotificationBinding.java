/*
 * Holds the views of the activity_push_notification layout: a back image, an app bar card, the
 * outer layout, a RecyclerView and a toolbar title. The static inflate and bind methods name that
 * layout resource and hand off to ViewDataBinding, using the default binding component when none
 * is given. Because the class is abstract, the object returned is a subclass instance that passes
 * the views through the protected constructor.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public abstract class ActivityPushNotificationBinding extends ViewDataBinding {

  public final ImageView imgBack;

  public final CardView layoutAppbar;

  public final LinearLayout outerLayout;

  public final RecyclerView rvProjects;

  public final TextViewFont titleToolbar;

  protected ActivityPushNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, CardView layoutAppbar, LinearLayout outerLayout,
      RecyclerView rvProjects, TextViewFont titleToolbar) {
    // _localFieldCount sizes the parent's table of observed fields; the views are then stored as
    // final references.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutAppbar = layoutAppbar;
    this.outerLayout = outerLayout;
    this.rvProjects = rvProjects;
    this.titleToolbar = titleToolbar;
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is neither attached nor given parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<ActivityPushNotificationBinding>inflateInternal(inflater, R.layout.activity_push_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushNotificationBinding>inflateInternal(inflater, R.layout.activity_push_notification, null, false, component);
  }

  public static ActivityPushNotificationBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from activity_push_notification, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPushNotificationBinding)bind(component, view, R.layout.activity_push_notification);
  }
}
