/*
 * Exposes typed references to the views of the fragment_delete_account_third_step layout, two
 * MaterialButtons and four TextViews, and provides static factories that either inflate that
 * layout or wrap a view that already exists. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and delegates to its component-taking twin,
 * so only those twins name the layout resource. The class is abstract and its constructor is
 * protected, so instances come from a subclass that is built during inflation or binding.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrorex.renewal.R;

public abstract class FragmentDeleteAccountThirdStepBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView txtAgreeFour;

  @NonNull
  public final TextView txtAgreeSecond;

  @NonNull
  public final TextView txtAgreeThird;

  @NonNull
  public final TextView txtInformation;

  protected FragmentDeleteAccountThirdStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAgree, MaterialButton btnCancel,
      TextView txtAgreeFour, TextView txtAgreeSecond, TextView txtAgreeThird,
      TextView txtInformation) {
    // The base constructor has to run before the final view fields are assigned; _localFieldCount
    // is passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.txtAgreeFour = txtAgreeFour;
    this.txtAgreeSecond = txtAgreeSecond;
    this.txtAgreeThird = txtAgreeThird;
    this.txtInformation = txtInformation;
  }

  @NonNull
  public static FragmentDeleteAccountThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload
    // below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it; with true it becomes a child of root.
    return ViewDataBinding.<FragmentDeleteAccountThirdStepBinding>inflateInternal(inflater, R.layout.fragment_delete_account_third_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentDeleteAccountThirdStepBinding>inflateInternal(inflater, R.layout.fragment_delete_account_third_step, null, false, component);
  }

  public static FragmentDeleteAccountThirdStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountThirdStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the cast relies on the view having
    // been inflated from this same layout id.
    return (FragmentDeleteAccountThirdStepBinding)bind(component, view, R.layout.fragment_delete_account_third_step);
  }
}
