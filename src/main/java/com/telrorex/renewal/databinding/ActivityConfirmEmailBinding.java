/*
 * Declares the typed handle for the confirm-email layout: five final view references that the
 * subclass constructor fills once, plus a bindable SignUpViewModel slot that only the subclass's
 * setViewModel writes. Callers get an instance from the static inflate or bind factories, which
 * pass R.layout.activity_confirm_email to ViewDataBinding. The overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.viewmodel.signup.SignUpViewModel;

public abstract class ActivityConfirmEmailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBodyConfirmEmail;

  @NonNull
  public final TextView txtContentResendEmail;

  @NonNull
  public final TextView txtSentEmail;

  /**
   * Holds whatever was last passed to setViewModel, and getViewModel returns it unchanged, so it
   * is null until a view model is set.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  protected ActivityConfirmEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout outerLayout, Toolbar toolbar, TextView txtBodyConfirmEmail,
      TextView txtContentResendEmail, TextView txtSentEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outerLayout = outerLayout;
    this.toolbar = toolbar;
    this.txtBodyConfirmEmail = txtBodyConfirmEmail;
    this.txtContentResendEmail = txtContentResendEmail;
    this.txtSentEmail = txtSentEmail;
  }

  /**
   * The subclass decides whether storing the view model also marks dirty state and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Root may be null; LayoutInflater then ignores attachToRoot and the returned root view has no
   * parent.
   */
  @NonNull
  public static ActivityConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmEmailBinding>inflateInternal(inflater, R.layout.activity_confirm_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add binding.getRoot()
    // to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmEmailBinding>inflateInternal(inflater, R.layout.activity_confirm_email, null, false, component);
  }

  public static ActivityConfirmEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout; the cast relies on the
    // layout id selecting this binding type.
    return (ActivityConfirmEmailBinding)bind(component, view, R.layout.activity_confirm_email);
  }
}
