/*
 * Declares the typed view holder for one system notification row, with the avatar image, content
 * text and date text exposed as fields and the notification held as the bindable item. All inflate
 * overloads resolve R.layout.item_telrorex_news through inflateInternal, and bind wraps a row that
 * is already inflated. The subclass implements setItem, which loads the avatar and content.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.SystemNotification;

/**
 * Binding for R.layout.item_telrorex_news. It holds an avatar, content text and date text for one
 * SystemNotification item.
 */
public abstract class ItemTelrorexNewsBinding extends ViewDataBinding {
  /**
   * The subclass loads this from the item's avatar URL.
   */
  @NonNull
  public final ImageView imAvatar;

  /**
   * Receives the trimmed content and is hidden when the content is empty.
   */
  @NonNull
  public final TextViewFont tvContent;

  /**
   * No binding expression writes this view; it is located by id only.
   */
  @NonNull
  public final TextViewFont tvDate;

  /**
   * setItem in the subclass writes this and schedules a rebind.
   */
  @Bindable
  protected SystemNotification mItem;

  /**
   * The subclass passes 0 for _localFieldCount because the item is not observed.
   */
  protected ItemTelrorexNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAvatar, TextViewFont tvContent, TextViewFont tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAvatar = imAvatar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  public abstract void setItem(@Nullable SystemNotification item);

  @Nullable
  public SystemNotification getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTelrorexNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTelrorexNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes its layout params.
    return ViewDataBinding.<ItemTelrorexNewsBinding>inflateInternal(inflater, R.layout.item_telrorex_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTelrorexNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTelrorexNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ItemTelrorexNewsBinding>inflateInternal(inflater, R.layout.item_telrorex_news, null, false, component);
  }

  /**
   * The view must be the root of an item_telrorex_news layout, or the cast to this type fails.
   */
  public static ItemTelrorexNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTelrorexNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout to the concrete type.
    return (ItemTelrorexNewsBinding)bind(component, view, R.layout.item_telrorex_news);
  }
}
