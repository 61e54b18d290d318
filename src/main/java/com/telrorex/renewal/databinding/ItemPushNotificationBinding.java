/*
 * Declares the typed view handles and bindable variables for a push notification list row: the
 * clickable LinearLayout root, its content text view, a ProjectClickListener and a
 * BoardSettingResult item. Subclasses implement the two setters, and the getters return whatever
 * was last stored in the protected fields. The static inflate and bind methods create or attach an
 * instance for R.layout.item_push_notification. Each shorter overload fills in DataBindingUtil's
 * default component and then delegates.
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
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.BoardSettingResult;
import com.telrorex.renewal.ui.pushnotification.ProjectClickListener;

public abstract class ItemPushNotificationBinding extends ViewDataBinding {
  @NonNull public final LinearLayout lnItem;

  @NonNull public final TextViewFont tvContent;

  /**
   * This field holds the click target; it is protected so the implementing class can read it when
   * a click arrives.
   */
  @Bindable protected ProjectClickListener mListener;

  @Bindable protected BoardSettingResult mItem;

  /**
   * The view arguments arrive already cast from the mapped layout, and each is stored once in a
   * final field.
   */
  protected ItemPushNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout lnItem, @NonNull TextViewFont tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnItem = lnItem;
    this.tvContent = tvContent;
  }

  public abstract void setListener(@Nullable ProjectClickListener listener);

  @Nullable
  public ProjectClickListener getListener() {
    return mListener;
  }

  public abstract void setItem(@Nullable BoardSettingResult item);

  @Nullable
  public BoardSettingResult getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the row is not
    // added to it.
    return ViewDataBinding.<ItemPushNotificationBinding>inflateInternal(inflater, R.layout.item_push_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root view itself.
    return ViewDataBinding.<ItemPushNotificationBinding>inflateInternal(inflater, R.layout.item_push_notification, null, false, component);
  }

  public static ItemPushNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_push_notification for the cast to this type to hold.
    return (ItemPushNotificationBinding)bind(component, view, R.layout.item_push_notification);
  }
}
