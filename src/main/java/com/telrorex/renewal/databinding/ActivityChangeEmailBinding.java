/*
 * Declares the abstract binding for R.layout.activity_change_email. It holds six final view
 * references and a bindable ChangeEmailViewModel slot, and leaves setViewModel to the concrete
 * binding. Every static inflate and bind method ends in ViewDataBinding with this layout id.
 * Variants without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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
import com.telrorex.renewal.components.CompatEditTextFont;
import com.telrorex.renewal.viewmodel.changeemail.ChangeEmailViewModel;

public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final CompatEditTextFont edtEmail;

  @NonNull
  public final TextInputLayout layoutEdtEmail;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the value stored by the concrete setViewModel and read back by getViewModel.
   */
  @Bindable
  protected ChangeEmailViewModel mViewModel;

  /**
   * Each view is stored once and never reassigned. _localFieldCount tells the base class how many
   * observed objects the concrete binding uses.
   */
  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompatEditTextFont edtEmail, TextInputLayout layoutEdtEmail, AppBarLayout layoutToolbar,
      ScrollView mainContent, ConstraintLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.layoutEdtEmail = layoutEdtEmail;
    this.layoutToolbar = layoutToolbar;
    this.mainContent = mainContent;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * Concrete bindings store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent for layout params; attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, null, false, component);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from R.layout.activity_change_email, since the binding is looked up for that
    // layout id and cast to this type.
    return (ActivityChangeEmailBinding)bind(component, view, R.layout.activity_change_email);
  }
}
