/*
 * Gives typed access to 21 views of the projects layout, among them two RecyclerViews, a
 * swipe-refresh container, several RelativeLayout panels and their text and image views. Three
 * bindable inputs, a ProjectViewModel, a Boolean and an organization name String, are held in
 * protected fields. The concrete subclass writes those fields through the abstract setters, and
 * the getters read them back. Instances come from the inflate overloads for
 * R.layout.fragment_projects or from bind on a view already inflated from it.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.projects.ProjectViewModel;

public abstract class FragmentProjectsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blankView;

  @NonNull
  public final ImageView btnCreateProject;

  @NonNull
  public final TextViewFont btnResend;

  @NonNull
  public final ImageView btnSelectOrg;

  @NonNull
  public final TextViewFont contactUs;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgEmptyListBackground;

  @NonNull
  public final TextViewFont ipBlockedMessage;

  @NonNull
  public final TextViewFont ipBlockedTitle;

  @NonNull
  public final RelativeLayout layoutResend;

  @NonNull
  public final TextViewFont planSelectingAfterEnterpriseTrialMessage;

  @NonNull
  public final RecyclerView rcvListBoards;

  @NonNull
  public final RecyclerView rcvListClone;

  @NonNull
  public final RelativeLayout rlIpBlocked;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final RelativeLayout rlPlanSelectingAfterEnterpriseTrial;

  @NonNull
  public final RelativeLayout rltContent;

  @NonNull
  public final TelroRexSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewFont txtEmptyListMessage;

  @NonNull
  public final TextViewFont txtMessageConfirmEmail;

  @NonNull
  public final TextViewFont txtTitle;

  /**
   * Written by the subclass's setModel; it stays null until a model is set.
   */
  @Bindable
  protected ProjectViewModel mModel;

  /**
   * A boxed Boolean, so null is a third state distinct from false, and getIsActivated can return
   * null until a value is set.
   */
  @Bindable
  protected Boolean mIsActivated;

  @Bindable
  protected String mOrganizationName;

  /**
   * Every view is taken by position, so the subclass must pass them in exactly this order.
   * Swapping two of the same type, such as rcvListBoards and rcvListClone, would still compile but
   * bind each field to the wrong view.
   */
  protected FragmentProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blankView, ImageView btnCreateProject, TextViewFont btnResend,
      ImageView btnSelectOrg, TextViewFont contactUs, ImageView imgBackground,
      ImageView imgEmptyListBackground, TextViewFont ipBlockedMessage, TextViewFont ipBlockedTitle,
      RelativeLayout layoutResend, TextViewFont planSelectingAfterEnterpriseTrialMessage,
      RecyclerView rcvListBoards, RecyclerView rcvListClone, RelativeLayout rlIpBlocked,
      RelativeLayout rlMainContent, RelativeLayout rlPlanSelectingAfterEnterpriseTrial,
      RelativeLayout rltContent, TelroRexSwipeRefreshLayout swipeRefreshLayout,
      TextViewFont txtEmptyListMessage, TextViewFont txtMessageConfirmEmail,
      TextViewFont txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.btnCreateProject = btnCreateProject;
    this.btnResend = btnResend;
    this.btnSelectOrg = btnSelectOrg;
    this.contactUs = contactUs;
    this.imgBackground = imgBackground;
    this.imgEmptyListBackground = imgEmptyListBackground;
    this.ipBlockedMessage = ipBlockedMessage;
    this.ipBlockedTitle = ipBlockedTitle;
    this.layoutResend = layoutResend;
    this.planSelectingAfterEnterpriseTrialMessage = planSelectingAfterEnterpriseTrialMessage;
    this.rcvListBoards = rcvListBoards;
    this.rcvListClone = rcvListClone;
    this.rlIpBlocked = rlIpBlocked;
    this.rlMainContent = rlMainContent;
    this.rlPlanSelectingAfterEnterpriseTrial = rlPlanSelectingAfterEnterpriseTrial;
    this.rltContent = rltContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtEmptyListMessage = txtEmptyListMessage;
    this.txtMessageConfirmEmail = txtMessageConfirmEmail;
    this.txtTitle = txtTitle;
  }

  /**
   * The setters are abstract so the subclass decides what a new value triggers; the getters only
   * return the stored field.
   */
  public abstract void setModel(@Nullable ProjectViewModel model);

  @Nullable
  public ProjectViewModel getModel() {
    return mModel;
  }

  public abstract void setIsActivated(@Nullable Boolean isActivated);

  @Nullable
  public Boolean getIsActivated() {
    return mIsActivated;
  }

  public abstract void setOrganizationName(@Nullable String organizationName);

  @Nullable
  public String getOrganizationName() {
    return mOrganizationName;
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, null, false, component);
  }

  public static FragmentProjectsBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an existing view; the result
    // is cast to this type.
    return (FragmentProjectsBinding)bind(component, view, R.layout.fragment_projects);
  }
}
