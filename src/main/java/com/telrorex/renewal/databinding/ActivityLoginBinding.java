/*
 * Holds typed references to the views of activity_login, including the toolbar include as a nested
 * binding. It also has two bindable variables for the view model and the activity, and static
 * factories that inflate that layout or bind an existing view to it. The data binding library
 * builds the concrete subclass, which fills every final field. Callers then supply the model and
 * the activity through the abstract setters so that the layout's expressions can reach them. The
 * getters return the last values set, or null.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatEditTextPassword;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.viewmodel.login.LoginViewModel;

/**
 * Binding for the login screen: e-mail and password fields, the login, Google, SSO,
 * forgot-password and sign-up actions, and the included white toolbar.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextViewFont btnForgotPassword;

  /**
   * Both action containers are LinearLayouts; their labels are the separate txtLogin and
   * txtLoginGoogle fields, so text changes go to those fields and not to these.
   */
  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final LinearLayout btnLoginGoogle;

  @NonNull
  public final TextViewFont btnSSOLogin;

  @NonNull
  public final TextViewFont btnSignup;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout outerLayoutForEdgeToEdge;

  @NonNull
  public final ScrollView rootLayout;

  /**
   * The e-mail field is a plain TextInputEditText while the password field uses
   * CompatEditTextPassword; tilUsername and tilPassword are their TextInputLayout wrappers.
   */
  @NonNull
  public final TextInputEditText tiEdtEmail;

  @NonNull
  public final CompatEditTextPassword tiPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  /**
   * The included layout is exposed as its binding, so the toolbar's views are reached through this
   * object.
   */
  @NonNull
  public final WidgetWhiteToolbarBinding toolbar;

  @NonNull
  public final TextViewFont txtLogin;

  @NonNull
  public final TextViewFont txtLoginGoogle;

  /**
   * Written by the subclass setter and returned by getModel; it is null until setModel is called.
   */
  @Bindable
  protected LoginViewModel mModel;

  /**
   * Lets layout expressions refer to the activity instance; it stays null until setActivity is
   * called.
   */
  @Bindable
  protected LoginActivity mActivity;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewFont btnForgotPassword, LinearLayout btnLogin, LinearLayout btnLoginGoogle,
      TextViewFont btnSSOLogin, TextViewFont btnSignup, ImageView logo,
      LinearLayout outerLayoutForEdgeToEdge, ScrollView rootLayout, TextInputEditText tiEdtEmail,
      CompatEditTextPassword tiPassword, TextInputLayout tilPassword, TextInputLayout tilUsername,
      WidgetWhiteToolbarBinding toolbar, TextViewFont txtLogin, TextViewFont txtLoginGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnSSOLogin = btnSSOLogin;
    this.btnSignup = btnSignup;
    this.logo = logo;
    this.outerLayoutForEdgeToEdge = outerLayoutForEdgeToEdge;
    this.rootLayout = rootLayout;
    this.tiEdtEmail = tiEdtEmail;
    this.tiPassword = tiPassword;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.toolbar = toolbar;
    this.txtLogin = txtLogin;
    this.txtLoginGoogle = txtLoginGoogle;
  }

  /**
   * Abstract, so the concrete subclass decides which views the model drives; callers use this
   * setter rather than the protected field so the subclass can react.
   */
  public abstract void setModel(@Nullable LoginViewModel Model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  /**
   * Implemented the same way as setModel; the stored value is what getActivity returns.
   */
  public abstract void setActivity(@Nullable LoginActivity Activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so its layout_ attributes
    // apply only after it is added to a parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_login; a view from any other
   * layout is not accepted here.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated instances
    // are set up alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
