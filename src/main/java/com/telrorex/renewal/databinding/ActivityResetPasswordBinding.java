/*
 * Declares the binding type for the activity_reset_password layout: it exposes the change button,
 * two password fields with their TextInputLayout wrappers, the root LinearLayout and a nested
 * binding for the included toolbar. A ResetPasswordViewModel is held as the single bindable
 * variable, and setViewModel is left to the concrete subclass. The static inflate and bind methods
 * resolve R.layout.activity_reset_password; the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatEditTextPassword;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.resetpassword.ResetPasswordViewModel;

/**
 * Binding for the reset-password form: new and confirm password fields and the change
 * button, driven by a ResetPasswordViewModel.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextViewFont btnChange;

  @NonNull
  public final CompatEditTextPassword edtConfirmPassword;

  @NonNull
  public final CompatEditTextPassword edtNewPassword;

  @NonNull
  public final TextInputLayout layoutConfirmNewPassword;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  @NonNull
  public final LinearLayout outerLayout;

  /**
   * A nested binding for an included layout rather than a view; the subclass registers it as a
   * contained binding so it rebinds along with this one.
   */
  @NonNull
  public final WidgetWhiteToolbarBinding toolbar;

  /**
   * Null until setViewModel runs; the subclass's click and text listeners check for null before
   * using it.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Stores exactly what the subclass resolved, including the nested toolbar binding;
   * _localFieldCount is 1 there because that binding is observed as local field 0.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewFont btnChange, CompatEditTextPassword edtConfirmPassword,
      CompatEditTextPassword edtNewPassword, TextInputLayout layoutConfirmNewPassword,
      TextInputLayout layoutNewPassword, LinearLayout outerLayout,
      WidgetWhiteToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.layoutConfirmNewPassword = layoutConfirmNewPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.outerLayout = outerLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass records the value, marks its view-model flag dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel ViewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the result is detached and the caller must
    // place getRoot() in a parent.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_reset_password; a view from any other
   * layout is not accepted here.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding is resolved for
    // R.layout.activity_reset_password.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
