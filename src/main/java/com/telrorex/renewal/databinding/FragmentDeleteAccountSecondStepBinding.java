/*
 * Gives typed access to the views of the second delete-account screen. These are the back and
 * confirm buttons, nine reason check boxes, a comment field and the scroll view that holds the
 * reasons. It also carries a DeleteAccountViewModel that the layout's binding expressions read.
 * Callers first obtain an instance through inflate, or through bind on an existing view. They then
 * call setViewModel so that the expressions have data. Until then, getViewModel returns null. The
 * setter is abstract, so storing the model and refreshing the views is done by a concrete
 * subclass.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CommentEditText;
import com.telrorex.renewal.ui.profile.DeleteAccountViewModel;

public abstract class FragmentDeleteAccountSecondStepBinding extends ViewDataBinding {
  public final MaterialButton btnBack;

  public final MaterialButton btnConfirm;

  public final CheckBox cbChangeAccount;

  public final CheckBox cbChangeTool;

  public final CheckBox cbHardUsability;

  public final CheckBox cbNotEnoughFeatures;

  public final CheckBox cbNotOften;

  public final CheckBox cbNotSecurity;

  public final CheckBox cbOthers;

  public final CheckBox cbPlanExpensive;

  public final CheckBox cbSlowSiteSpeed;

  public final CommentEditText edtComment;

  public final ScrollView reasonScrollView;

  @Bindable
  protected DeleteAccountViewModel mViewModel;

  @SuppressWarnings("deprecation")
  protected FragmentDeleteAccountSecondStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBack, MaterialButton btnConfirm,
      CheckBox cbChangeAccount, CheckBox cbChangeTool, CheckBox cbHardUsability,
      CheckBox cbNotEnoughFeatures, CheckBox cbNotOften, CheckBox cbNotSecurity, CheckBox cbOthers,
      CheckBox cbPlanExpensive, CheckBox cbSlowSiteSpeed, CommentEditText edtComment,
      ScrollView reasonScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.cbChangeAccount = cbChangeAccount;
    this.cbChangeTool = cbChangeTool;
    this.cbHardUsability = cbHardUsability;
    this.cbNotEnoughFeatures = cbNotEnoughFeatures;
    this.cbNotOften = cbNotOften;
    this.cbNotSecurity = cbNotSecurity;
    this.cbOthers = cbOthers;
    this.cbPlanExpensive = cbPlanExpensive;
    this.cbSlowSiteSpeed = cbSlowSiteSpeed;
    this.edtComment = edtComment;
    this.reasonScrollView = reasonScrollView;
  }

  /**
   * Null is accepted, and expressions that read the view model then fall back to their default
   * values instead of throwing.
   */
  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteAccountSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component; a non-null root
    // only provides layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountSecondStepBinding>inflateInternal(inflater, R.layout.fragment_delete_account_second_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout
    // parameters, which suits callers that place the view themselves.
    return ViewDataBinding.<FragmentDeleteAccountSecondStepBinding>inflateInternal(inflater, R.layout.fragment_delete_account_second_step, null, false, component);
  }

  public static FragmentDeleteAccountSecondStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountSecondStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id selects this binding type; the view must be the
    // root of fragment_delete_account_second_step.
    return (FragmentDeleteAccountSecondStepBinding)bind(component, view, R.layout.fragment_delete_account_second_step);
  }
}
