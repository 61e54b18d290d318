/*
 * Binds the display-name dialog layout: an editable name field, its TextInputLayout wrapper, and
 * the cancel and change text views, plus one bindable User variable. setUser is abstract, so the
 * subclass that maps the layout stores the user, watches it and pushes its name into the edit
 * field. getUser only reads the stored field. Inflation and binding go through ViewDataBinding
 * with R.layout.dialog_input_name, and the short overloads supply the default component.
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

import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatEditTextFont;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.User;

public abstract class DialogInputNameBinding extends ViewDataBinding {
  @NonNull
  public final CompatEditTextFont edtDisplayName;

  @NonNull
  public final TextInputLayout layoutDisplayName;

  @NonNull
  public final TextViewFont tvCancel;

  @NonNull
  public final TextViewFont tvChange;

  /**
   * Written only by the subclass's setUser; stays null until a user is set, which leaves the name
   * field empty.
   */
  @Bindable
  protected User mUser;

  /**
   * The four views are passed in the order edit field, text layout, cancel, change; subclasses
   * must pass them in that same order.
   */
  protected DialogInputNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompatEditTextFont edtDisplayName, TextInputLayout layoutDisplayName, TextViewFont tvCancel,
      TextViewFont tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDisplayName = edtDisplayName;
    this.layoutDisplayName = layoutDisplayName;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
  }

  /**
   * Implementations store the user, register it for change tracking and schedule a rebind, so the
   * name shown follows the user object.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns whatever setUser last stored, which may be null.
    return mUser;
  }

  @NonNull
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with a parent and the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputNameBinding>inflateInternal(inflater, R.layout.dialog_input_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent and not attached; the caller adds it to a dialog or
    // container.
    return ViewDataBinding.<DialogInputNameBinding>inflateInternal(inflater, R.layout.dialog_input_name, null, false, component);
  }

  public static DialogInputNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding builds for R.layout.dialog_input_name; the view must be
    // that layout's root.
    return (DialogInputNameBinding)bind(component, view, R.layout.dialog_input_name);
  }
}
