/*
 * Holds references to the views of the notification-disabled layout: a close ImageView, a settings
 * LinearLayout with a TextViewFont, and two more TextViewFont views for a title and a message. The
 * class declares no bindable fields and no setters, so a caller only reads these views. Instances
 * come from the inflate overloads, which inflate R.layout.fragment_notification_disabled, or from
 * bind on a view already inflated from that layout.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public abstract class FragmentNotificationDisabledBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextViewFont btnSettingText;

  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final TextViewFont message;

  @NonNull
  public final TextViewFont title;

  /**
   * The views arrive already located by the concrete subclass; this constructor only stores them
   * in the public final fields.
   */
  protected FragmentNotificationDisabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, TextViewFont btnSettingText,
      LinearLayout btnSettings, TextViewFont message, TextViewFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSettingText = btnSettingText;
    this.btnSettings = btnSettings;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static FragmentNotificationDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentNotificationDisabledBinding>inflateInternal(inflater, R.layout.fragment_notification_disabled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationDisabledBinding>inflateInternal(inflater, R.layout.fragment_notification_disabled, null, false, component);
  }

  public static FragmentNotificationDisabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationDisabledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an existing view; the result
    // is cast to this type.
    return (FragmentNotificationDisabledBinding)bind(component, view, R.layout.fragment_notification_disabled);
  }
}
