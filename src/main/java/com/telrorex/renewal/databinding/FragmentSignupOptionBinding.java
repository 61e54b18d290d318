/*
 * Abstract binding for the sign-up option screen. It holds typed references to the layout's
 * buttons, cards, terms checkbox, email field and privacy text. It also declares three bindable
 * variables: the invite flag, the navigation handler and the view model. Their setters are
 * abstract, so the concrete subclass can mark dirty state and schedule a rebind, while the getters
 * only return the last stored value. Static inflate and bind factories resolve the sign-up option
 * layout through ViewDataBinding and use the default binding component unless the caller passes
 * one.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.ui.signup.SignUpNavigation;
import com.telrorex.renewal.viewmodel.signup.SignUpViewModel;

public abstract class FragmentSignupOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLoginGoogle;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final MaterialCardView cardGoogle;

  @NonNull
  public final CardView cardSignUp;

  @NonNull
  public final CheckBox cbTermsAndPrivacy;

  @NonNull
  public final TextInputEditText edtEmailSignUp;

  @NonNull
  public final TextInputLayout tilEmailSignUp;

  @NonNull
  public final TextViewFont txtPrivacy;

  /**
   * Nullable on purpose; the concrete binding unboxes it with safeUnbox, so null behaves exactly
   * like false.
   */
  @Bindable
  protected Boolean mIsOpenOrgInvited;

  /**
   * Read when a click arrives rather than pushed into views, so replacing it affects the next
   * click.
   */
  @Bindable
  protected SignUpNavigation mNavigation;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass will watch; each view argument is
   * kept as given and never reassigned, since the fields are final.
   */
  protected FragmentSignupOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLoginGoogle, LinearLayout btnNext, MaterialCardView cardGoogle,
      CardView cardSignUp, CheckBox cbTermsAndPrivacy, TextInputEditText edtEmailSignUp,
      TextInputLayout tilEmailSignUp, TextViewFont txtPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnNext = btnNext;
    this.cardGoogle = cardGoogle;
    this.cardSignUp = cardSignUp;
    this.cbTermsAndPrivacy = cbTermsAndPrivacy;
    this.edtEmailSignUp = edtEmailSignUp;
    this.tilEmailSignUp = tilEmailSignUp;
    this.txtPrivacy = txtPrivacy;
  }

  /**
   * Implementations must store the value and request a rebind; storing alone would leave the views
   * showing the old visibility.
   */
  public abstract void setIsOpenOrgInvited(@Nullable Boolean isOpenOrgInvited);

  @Nullable
  public SignUpNavigation getNavigation() {
    return mNavigation;
  }

  public abstract void setNavigation(@Nullable SignUpNavigation navigation);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public Boolean getIsOpenOrgInvited() {
    return mIsOpenOrgInvited;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSignupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument variant, which pins the layout resource
   * so the result can be cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupOptionBinding>inflateInternal(inflater, R.layout.fragment_signup_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupOptionBinding>inflateInternal(inflater, R.layout.fragment_signup_option, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from this layout rather than inflating a new one.
   */
  public static FragmentSignupOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the sign-up option layout; a view from another
    // layout yields a different binding class.
    return (FragmentSignupOptionBinding)bind(component, view, R.layout.fragment_signup_option);
  }
}
