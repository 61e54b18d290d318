/*
 * Gives typed access to the dialog_fragment_delete_account layout and exposes five views as final
 * fields that the constructor fills once. The fields are a ScrollView, a LinearLayout named dots,
 * a close image, a title text and a WrapContentViewPager. The inflate overloads create the tree,
 * and the bind overloads wrap an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which do the work. Every field
 * points into the tree that getRoot() returns, so callers reach each view without a lookup by id.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.WrapContentViewPager;

public abstract class DialogFragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView deleteAccountFlowScrollView;

  /**
   * Only holds the LinearLayout; this class adds no children to it.
   */
  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtTitleDeleteAccount;

  /**
   * Held with the WrapContentViewPager type, so that class's own methods are reachable without a
   * cast.
   */
  @NonNull
  public final WrapContentViewPager viewPagerDeleteAccountFlow;

  @NonNull
  public static DialogFragmentDeleteAccountBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Passing root lets the top element resolve its layout attributes against that parent even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDeleteAccountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // inflateInternal inflates the layout and builds the matching binding; with attachToRoot true
    // the tree is also added to root.
    return ViewDataBinding.<DialogFragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentDeleteAccountBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDeleteAccountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The parent is null and attachToRoot is false, so the tree comes back detached.
    return ViewDataBinding.<DialogFragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_delete_account, null, false, component);
  }

  public static DialogFragmentDeleteAccountBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDeleteAccountBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (DialogFragmentDeleteAccountBinding)bind(component, view, R.layout.dialog_fragment_delete_account);
  }

  /**
   * The subclass must pass the views in this parameter order; the fields are then assigned in the
   * same order after the base class is set up.
   */
  protected DialogFragmentDeleteAccountBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final ScrollView deleteAccountFlowScrollView, @NonNull final LinearLayout dots,
      @NonNull final ImageView imgClose, @NonNull final TextView txtTitleDeleteAccount,
      @NonNull final WrapContentViewPager viewPagerDeleteAccountFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountFlowScrollView = deleteAccountFlowScrollView;
    this.dots = dots;
    this.imgClose = imgClose;
    this.txtTitleDeleteAccount = txtTitleDeleteAccount;
    this.viewPagerDeleteAccountFlow = viewPagerDeleteAccountFlow;
  }
}
