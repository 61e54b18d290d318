/*
 * Holds the four option views of the avatar-picker layout as final fields and supplies static ways
 * to get a binding for that layout. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those call
 * ViewDataBinding.inflateInternal with R.layout.dialog_pick_avatar, and bind forwards the same way
 * to ViewDataBinding.bind. DialogPickAvatarBindingImpl supplies the views through the protected
 * constructor.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

/**
 * Binding for the avatar picker: take photo, choose from library, delete, cancel.
 */
public abstract class DialogPickAvatarBinding extends ViewDataBinding {
  @NonNull
  public final TextViewFont cancel;

  @NonNull
  public final TextViewFont chooseFromLibrary;

  @NonNull
  public final TextViewFont deletePhoto;

  @NonNull
  public final TextViewFont takePhoto;

  protected DialogPickAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewFont cancel, TextViewFont chooseFromLibrary, TextViewFont deletePhoto,
      TextViewFont takePhoto) {
    // The local field count goes straight to ViewDataBinding; the four views are assigned once and
    // stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.chooseFromLibrary = chooseFromLibrary;
    this.deletePhoto = deletePhoto;
    this.takePhoto = takePhoto;
  }

  @NonNull
  public static DialogPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, as with LayoutInflater; a
    // non-null root also supplies layout params for the new root view.
    return ViewDataBinding.<DialogPickAvatarBinding>inflateInternal(inflater, R.layout.dialog_pick_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached, and the caller adds it to a
    // dialog or container itself.
    return ViewDataBinding.<DialogPickAvatarBinding>inflateInternal(inflater, R.layout.dialog_pick_avatar, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_pick_avatar; a view from any other
   * layout is not accepted here.
   */
  public static DialogPickAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind returning the binding registered for this layout id.
    return (DialogPickAvatarBinding)bind(component, view, R.layout.dialog_pick_avatar);
  }
}
