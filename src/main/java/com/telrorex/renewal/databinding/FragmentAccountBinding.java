/*
 * Declares typed, non-null references to the views of the fragment_account layout, along with two
 * bindable variables: a ProfileViewModel and an email string. The class is abstract, so the
 * concrete binding supplies setViewModel and setEmail, and those setters decide how the values
 * reach the views. Instances come from the static inflate methods, which inflate
 * R.layout.fragment_account, or from bind, which wraps a view that was already inflated. The
 * constructor only stores the views it is given, so the caller that maps the layout must pass them
 * in parameter order.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.profile.ProfileViewModel;

/**
 * Callers reach the views through the public final fields and pass data through the two abstract
 * setters. The getters return whatever the setters last stored.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final TextViewFont btnResend;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutArchiveProject;

  @NonNull
  public final LinearLayout layoutChangePassword;

  @NonNull
  public final LinearLayout layoutDefaultTime;

  @NonNull
  public final RelativeLayout layoutDeleteAccount;

  @NonNull
  public final LinearLayout layoutDisplayname;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutEmailNotification;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutTelrorexNews;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final LinearLayout layoutPushNotification;

  @NonNull
  public final LinearLayout layoutReminder;

  @NonNull
  public final RelativeLayout layoutResend;

  @NonNull
  public final LinearLayout layoutSetting;

  /**
   * line1 and line2 are typed as plain View because only layout-level properties are used on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextViewFont titleArchiveProject;

  @NonNull
  public final TextViewFont titleLayoutDefaultTime;

  @NonNull
  public final TextViewFont titleLayoutDeleteAccount;

  @NonNull
  public final TextViewFont titleLayoutDisplayname;

  @NonNull
  public final TextViewFont titleLayoutEmail;

  @NonNull
  public final TextViewFont titleLayoutEmailNotification;

  @NonNull
  public final TextViewFont titleLayoutHelp;

  @NonNull
  public final TextViewFont titleLayoutTelrorexNews;

  @NonNull
  public final TextViewFont titleLayoutLanguage;

  @NonNull
  public final TextViewFont titleLayoutNotification;

  @NonNull
  public final TextViewFont titleLayoutPassword;

  @NonNull
  public final TextViewFont titleLayoutPushNotification;

  @NonNull
  public final TextViewFont titleLayoutReminder;

  @NonNull
  public final TextViewFont titleLayoutSetting;

  @NonNull
  public final TextViewFont titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewFont tvDefaultTime;

  /**
   * This field is separate from tvDisplayname below, even though the names differ only in case.
   * Each holds a different view, so check which one you are changing.
   */
  @NonNull
  public final TextViewFont tvDisplayName;

  @NonNull
  public final TextViewFont tvDisplayname;

  @NonNull
  public final TextViewFont tvReminder;

  @NonNull
  public final TextViewFont txtMessageConfirmEmail;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermOfService;

  @NonNull
  public final TextView txtVersionApp;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Holds the email string passed to setEmail. It may be null, as the setter and getter
   * annotations allow.
   */
  @Bindable
  protected String mEmail;

  /**
   * _localFieldCount tells the superclass how many observable fields the concrete binding tracks.
   * Every view argument is stored unchanged in the field of the same name.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogout, TextViewFont btnResend, ImageView imgProfile,
      AppBarLayout layoutAppbar, LinearLayout layoutArchiveProject,
      LinearLayout layoutChangePassword, LinearLayout layoutDefaultTime,
      RelativeLayout layoutDeleteAccount, LinearLayout layoutDisplayname, LinearLayout layoutEmail,
      LinearLayout layoutEmailNotification, LinearLayout layoutHelp, LinearLayout layoutTelrorexNews,
      LinearLayout layoutLanguage, LinearLayout layoutNotification,
      LinearLayout layoutPushNotification, LinearLayout layoutReminder,
      RelativeLayout layoutResend, LinearLayout layoutSetting, View line1, View line2,
      TextViewFont titleArchiveProject, TextViewFont titleLayoutDefaultTime,
      TextViewFont titleLayoutDeleteAccount, TextViewFont titleLayoutDisplayname,
      TextViewFont titleLayoutEmail, TextViewFont titleLayoutEmailNotification,
      TextViewFont titleLayoutHelp, TextViewFont titleLayoutTelrorexNews,
      TextViewFont titleLayoutLanguage, TextViewFont titleLayoutNotification,
      TextViewFont titleLayoutPassword, TextViewFont titleLayoutPushNotification,
      TextViewFont titleLayoutReminder, TextViewFont titleLayoutSetting,
      TextViewFont titleToolbar, Toolbar toolbar, TextViewFont tvDefaultTime,
      TextViewFont tvDisplayName, TextViewFont tvDisplayname, TextViewFont tvReminder,
      TextViewFont txtMessageConfirmEmail, TextView txtPrivacyPolicy, TextView txtTermOfService,
      TextView txtVersionApp) {
    // The superclass must be initialised before any field assignment, since Java requires super()
    // to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnResend = btnResend;
    this.imgProfile = imgProfile;
    this.layoutAppbar = layoutAppbar;
    this.layoutArchiveProject = layoutArchiveProject;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutDefaultTime = layoutDefaultTime;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.layoutDisplayname = layoutDisplayname;
    this.layoutEmail = layoutEmail;
    this.layoutEmailNotification = layoutEmailNotification;
    this.layoutHelp = layoutHelp;
    this.layoutTelrorexNews = layoutTelrorexNews;
    this.layoutLanguage = layoutLanguage;
    this.layoutNotification = layoutNotification;
    this.layoutPushNotification = layoutPushNotification;
    this.layoutReminder = layoutReminder;
    this.layoutResend = layoutResend;
    this.layoutSetting = layoutSetting;
    this.line1 = line1;
    this.line2 = line2;
    this.titleArchiveProject = titleArchiveProject;
    this.titleLayoutDefaultTime = titleLayoutDefaultTime;
    this.titleLayoutDeleteAccount = titleLayoutDeleteAccount;
    this.titleLayoutDisplayname = titleLayoutDisplayname;
    this.titleLayoutEmail = titleLayoutEmail;
    this.titleLayoutEmailNotification = titleLayoutEmailNotification;
    this.titleLayoutHelp = titleLayoutHelp;
    this.titleLayoutTelrorexNews = titleLayoutTelrorexNews;
    this.titleLayoutLanguage = titleLayoutLanguage;
    this.titleLayoutNotification = titleLayoutNotification;
    this.titleLayoutPassword = titleLayoutPassword;
    this.titleLayoutPushNotification = titleLayoutPushNotification;
    this.titleLayoutReminder = titleLayoutReminder;
    this.titleLayoutSetting = titleLayoutSetting;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvDefaultTime = tvDefaultTime;
    this.tvDisplayName = tvDisplayName;
    this.tvDisplayname = tvDisplayname;
    this.tvReminder = tvReminder;
    this.txtMessageConfirmEmail = txtMessageConfirmEmail;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermOfService = txtTermOfService;
    this.txtVersionApp = txtVersionApp;
  }

  /**
   * The concrete subclass implements this. The stored value is what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass implements this. The stored value is what getEmail returns.
   */
  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot must be false. The caller attaches the returned root view
    // itself.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default binding component.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the fragment_account layout id and casts the result to this
    // type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
