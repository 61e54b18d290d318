/*
 * Holds typed references to the eight views of the activity_sign_up_sso layout and the SSO sign-up
 * view model, so callers reach views as fields instead of looking them up by id. A subclass pulls
 * the views out of the inflated tree and passes them to the constructor, and implements
 * setViewModel, which stores the model in mViewModel. The static inflate overloads create the
 * layout and its binding in one step; the shorter forms fill in DataBindingUtil's default
 * component. bind wraps a view that already exists.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelrorexInputLayout;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.signupsso.SignUpSSOViewModel;

/**
 * Binding for the SSO sign-up screen: toolbar, the SSO e-mail, the first and last name, the
 * terms text and the sign-up button inside its card.
 */
public abstract class ActivitySignUpSsoBinding extends ViewDataBinding {
  @NonNull
  public final TextViewFont btnSignUpSSO;

  @NonNull
  public final CardView cardSignUp;

  @NonNull
  public final TextViewFont emailSSO;

  @NonNull
  public final TelrorexInputLayout inputFirstName;

  @NonNull
  public final TelrorexInputLayout inputLastName;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewFont txtPrivacy;

  @Bindable
  protected SignUpSSOViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for this
   * layout; each view argument is stored as it is given.
   */
  protected ActivitySignUpSsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewFont btnSignUpSSO, CardView cardSignUp, TextViewFont emailSSO,
      TelrorexInputLayout inputFirstName, TelrorexInputLayout inputLastName,
      LinearLayout outerLayout, Toolbar toolbar, TextViewFont txtPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUpSSO = btnSignUpSSO;
    this.cardSignUp = cardSignUp;
    this.emailSSO = emailSSO;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.outerLayout = outerLayout;
    this.toolbar = toolbar;
    this.txtPrivacy = txtPrivacy;
  }

  /**
   * The subclass implementation stores the model, marks the dependent bindings dirty and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable SignUpSSOViewModel ViewModel);

  @Nullable
  public SignUpSSOViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignUpSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component and leaves the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class returned.
    return ViewDataBinding.<ActivitySignUpSsoBinding>inflateInternal(inflater, R.layout.activity_sign_up_sso, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the new view stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivitySignUpSsoBinding>inflateInternal(inflater, R.layout.activity_sign_up_sso, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_sign_up_sso; a view from any other
   * layout is not accepted here.
   */
  public static ActivitySignUpSsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpSsoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the activity_sign_up_sso layout id mapping to a binding of this type.
    return (ActivitySignUpSsoBinding)bind(component, view, R.layout.activity_sign_up_sso);
  }
}
