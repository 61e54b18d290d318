/*
 * Declares the typed view holder for the invite-by-email item layout. It exposes the bottom panel
 * and keeps a listener and a user as bindable variables. Every inflate overload ends in
 * inflateInternal with R.layout.item_invite_by_email, and bind wraps a view that is already
 * inflated. The concrete subclass supplies the two setters and turns a click on the panel into a
 * call on the listener.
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
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.ui.members.add.MemberSearchInviteListener;

public abstract class ItemInviteByEmailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout panelBottom;

  /**
   * Read back by getListener; assignment goes through the abstract setter, so the subclass decides
   * whether a change schedules a rebind.
   */
  @Bindable
  protected MemberSearchInviteListener mListener;

  @Bindable
  protected User mUser;

  /**
   * Receives the panel already located by the subclass from the bindings array it built by
   * scanning the root; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ItemInviteByEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout panelBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelBottom = panelBottom;
  }

  public abstract void setListener(@Nullable MemberSearchInviteListener listener);

  @Nullable
  public MemberSearchInviteListener getListener() {
    return mListener;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemInviteByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with true the inflated view is added to root,
    // with false root only supplies layout params.
    return ViewDataBinding.<ItemInviteByEmailBinding>inflateInternal(inflater, R.layout.item_invite_by_email, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<ItemInviteByEmailBinding>inflateInternal(inflater, R.layout.item_invite_by_email, null, false, component);
  }

  public static ItemInviteByEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteByEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_invite_by_email layout; the binding the library returns for
    // that layout is cast to this type.
    return (ItemInviteByEmailBinding)bind(component, view, R.layout.item_invite_by_email);
  }
}
