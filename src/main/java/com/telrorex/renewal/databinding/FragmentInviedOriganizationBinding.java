/*
 * Exposes the views of the fragment_invied_origanization layout: a next container, an
 * organisation-name input, two radio buttons inside a RadioGroupPlus, a RecyclerView, a logo and
 * the outer LinearLayout. It also carries one bindable NavigationOrganizationInvited.
 * setNavigation is abstract, so the concrete subclass decides how a new navigation object reaches
 * the views, while getNavigation returns the stored field. Factories without a component argument
 * use DataBindingUtil's default component and forward to the deprecated overloads, which alone
 * name the layout resource.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelrorexInputLayout;
import com.telrorex.renewal.components.RadioButtonFont;
import com.telrorex.renewal.components.RadioGroupPlus;
import com.telrorex.renewal.ui.signup.invited.NavigationOrganizationInvited;

public abstract class FragmentInviedOriganizationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TelrorexInputLayout inputOrgName;

  @NonNull
  public final LinearLayout llnInvitedOrg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView rclInvitedOrg;

  @NonNull
  public final RadioButtonFont rdCreateOrg;

  @NonNull
  public final RadioGroupPlus rdGroup;

  @NonNull
  public final RadioButtonFont rdInvitedOrg;

  @NonNull
  public final LinearLayout rltLayout;

  /**
   * Null until setNavigation runs; while it is null, clicks on btnNext do nothing.
   */
  @Bindable
  protected NavigationOrganizationInvited mNavigation;

  protected FragmentInviedOriganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnNext, TelrorexInputLayout inputOrgName,
      LinearLayout llnInvitedOrg, ImageView logo, RecyclerView rclInvitedOrg,
      RadioButtonFont rdCreateOrg, RadioGroupPlus rdGroup, RadioButtonFont rdInvitedOrg,
      LinearLayout rltLayout) {
    // The base constructor runs before the nine final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputOrgName = inputOrgName;
    this.llnInvitedOrg = llnInvitedOrg;
    this.logo = logo;
    this.rclInvitedOrg = rclInvitedOrg;
    this.rdCreateOrg = rdCreateOrg;
    this.rdGroup = rdGroup;
    this.rdInvitedOrg = rdInvitedOrg;
    this.rltLayout = rltLayout;
  }

  /**
   * The concrete setNavigation also sets a dirty bit, announces the change and requests a rebind.
   */
  public abstract void setNavigation(@Nullable NavigationOrganizationInvited navigation);

  @Nullable
  public NavigationOrganizationInvited getNavigation() {
    // Returns null if no navigation has been set.
    return mNavigation;
  }

  @NonNull
  public static FragmentInviedOriganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviedOriganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only takes layout parameters from
    // it.
    return ViewDataBinding.<FragmentInviedOriganizationBinding>inflateInternal(inflater, R.layout.fragment_invied_origanization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviedOriganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviedOriganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentInviedOriganizationBinding>inflateInternal(inflater, R.layout.fragment_invied_origanization, null, false, component);
  }

  public static FragmentInviedOriganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviedOriganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout; the cast assumes it came from
    // fragment_invied_origanization.
    return (FragmentInviedOriganizationBinding)bind(component, view, R.layout.fragment_invied_origanization);
  }
}
