/*
 * Exposes four views of the activity_policy layout as final non-null fields: the app bar, the
 * toolbar, its title text and a privacy policy text view. Each inflate and bind overload resolves
 * to ViewDataBinding.inflateInternal or bind with R.layout.activity_policy. The variants without a
 * component first fetch DataBindingUtil.getDefaultComponent() and then delegate to their sibling.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final TextViewFont textPrivacyPolicy;

  @NonNull
  public final TextViewFont titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view reference is stored as given; _localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout layoutAppbar, TextViewFont textPrivacyPolicy, TextViewFont titleToolbar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppbar = layoutAppbar;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true, and uses the default
   * component.
   */
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_policy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the returned root view is not yet in any
   * hierarchy.
   */
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_policy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_policy rather than inflating a new one.
   */
  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}
