/*
 * Holds typed references to the views of activity_change_password, two bindable variables for the
 * user and the view model, and static factories that inflate that layout or bind an existing view
 * to it. The data binding library creates the concrete subclass, which fills the final fields.
 * Callers then set the user and the view model through the abstract setters and read them back
 * through the getters, which return null until set.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatEditTextPassword;
import com.telrorex.renewal.components.CompatTextViewFont;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.viewmodel.changepassword.ChangePasswordViewModel;

/**
 * Binding for the change-password form: current, new and confirm password fields with their
 * input layouts, the toolbar and the change button.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CompatTextViewFont btnChange;

  /**
   * Each password field has a matching TextInputLayout field below. TextInputLayout is the class
   * that shows an error or hint around the edit text, so messages for a field are set on its
   * wrapper.
   */
  @NonNull
  public final CompatEditTextPassword edtConfirmPassword;

  @NonNull
  public final CompatEditTextPassword edtCurrentPassword;

  @NonNull
  public final CompatEditTextPassword edtNewPassword;

  @NonNull
  public final TextInputLayout layoutConfirmNewPassword;

  @NonNull
  public final TextInputLayout layoutCurrentPassword;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  /**
   * The app bar and the toolbar it holds are exposed as separate fields, so each can be changed on
   * its own.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewFont tvSuggestCurrentPass;

  @NonNull
  public final CompatTextViewFont tvTitle;

  /**
   * Written by the subclass setter and returned by getUser; it is null until setUser is called.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompatTextViewFont btnChange, CompatEditTextPassword edtConfirmPassword,
      CompatEditTextPassword edtCurrentPassword, CompatEditTextPassword edtNewPassword,
      TextInputLayout layoutConfirmNewPassword, TextInputLayout layoutCurrentPassword,
      TextInputLayout layoutNewPassword, AppBarLayout layoutToolbar, ConstraintLayout rootLayout,
      Toolbar toolbar, TextViewFont tvSuggestCurrentPass, CompatTextViewFont tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.layoutConfirmNewPassword = layoutConfirmNewPassword;
    this.layoutCurrentPassword = layoutCurrentPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutToolbar = layoutToolbar;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvSuggestCurrentPass = tvSuggestCurrentPass;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete subclass decides which views depend on the user; callers go through
   * this setter rather than the protected field so the subclass can react.
   */
  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Implemented the same way as setUser; the stored value is what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel ViewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and its layout_
    // attributes apply only once it has a parent.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_change_password; a view from any other
   * layout is not accepted here.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated instances
    // are set up alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
