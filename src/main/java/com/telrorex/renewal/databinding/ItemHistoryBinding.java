/*
 * Gives code a typed handle on the item_history layout, with four views as final fields and one
 * bindable String, avatar. The static inflate and bind overloads resolve a binding component and
 * go through ViewDataBinding, which builds the concrete subclass. setAvatar is abstract, so every
 * change passes through that subclass's dirty flag and rebind.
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

public abstract class ItemHistoryBinding extends ViewDataBinding {
  /**
   * All four views are set once in the constructor and stay non-null; code outside the binding can
   * write to them directly.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextViewFont historyTime;

  @NonNull
  public final TextViewFont txtComment;

  @NonNull
  public final TextViewFont txtContent;

  /**
   * Written only by the subclass setter; getAvatar returns the last value set, which may be null.
   */
  @Bindable
  protected String mAvatar;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextViewFont historyTime, TextViewFont txtComment,
      TextViewFont txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.historyTime = historyTime;
    this.txtComment = txtComment;
    this.txtContent = txtContent;
  }

  /**
   * Abstract so the implementation can mark its flag and request a rebind each time the value
   * changes.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and hands off to the deprecated overload that does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_history under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from item_history.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
