/*
 * Collects the remaining sign-up fields (display name, password and organization name) into the
 * SignUpViewModel that the host activity shares. initData binds the view model, hides fields by
 * sign-up mode and attaches watchers that validate each field as it is edited. The next button
 * validates the visible fields and then calls signUpAccount. onStop clears the three values.
 */
package com.telrorex.renewal.ui.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.FragmentSignupInfoBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.ValidateUtils;
import com.telrorex.renewal.viewmodel.signup.SignUpViewModel;

public class SignupInfoFragment extends BaseDataBindingFragment<FragmentSignupInfoBinding>
    implements View.OnClickListener {

  private SignUpViewModel viewModel;

  public static SignupInfoFragment newInstance() {
    return new SignupInfoFragment();
  }


  @Override
  public void initData() {
    // Scoped to the activity, so this fragment shares state with SignUpGoogleActivity and the
    // other sign-up screens.
    viewModel = ViewModelProviders.of(getActivity()).get(SignUpViewModel.class);
    getBinding().setViewmodel(viewModel);
    getBinding().btnNext.setOnClickListener(this);
    // Google sign-up hides the password and display-name fields, while magic-link and
    // invitation-link sign-ups hide the organization name.
    if (viewModel.isSignUpWithGoogle()) {
      getBinding().inputPassword.setVisibility(View.GONE);
      getBinding().inputDisplayName.setVisibility(View.GONE);
    } else if (viewModel.isSigUpWithMagicLink() || viewModel.isSigUpWithInvitaionLink()) {
      getBinding().inputOrgName.setVisibility(View.GONE);
    }
    getBinding().rootLayout.setOnTouchListener((view, motionEvent) -> {
      KeyBoardUtils.hideSoftKeyboard(getActivity());
      // Returning false lets the touch continue to normal handling after the keyboard is hidden.
      return false;
    });
    initTextInputLayout();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnNext:
        // The validators mark the input layouts, and signUpAccount is called after them in every
        // branch.
        if (viewModel.isSignUpWithGoogle()) {
          ValidateUtils.validateOrgName(getBinding().inputOrgName,
              getBinding().inputOrgName.getEditText().getText());
        } else {
          ValidateUtils.validateDisplayName(getBinding().inputDisplayName,
              getBinding().inputDisplayName.getEditText().getText());
          ValidateUtils.validatePassword(getBinding().inputPassword,
              getBinding().inputPassword.getEditText().getText());
          // The organization name is checked only when getAcceptInvitations is null.
          if (viewModel.getAcceptInvitations() == null) {
            ValidateUtils.validateOrgName(getBinding().inputOrgName,
                getBinding().inputOrgName.getEditText().getText());
          }
        }
        viewModel.signUpAccount();
        break;
      default:
        break;
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // postValue queues each update for the main thread, so the fields are cleared after onStop
    // returns.
    viewModel.getDisplayName().postValue(null);
    viewModel.getOrganizationName().postValue(null);
    viewModel.getPassword().postValue(null);
  }

  /**
   * Each watcher validates its field again after every edit.
   */
  private void initTextInputLayout() {
    /*** add listener for input displayName layout **/
    getBinding().inputDisplayName.getEditText().addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(final Editable editable) {
        ValidateUtils.validateDisplayName(getBinding().inputDisplayName, editable);
      }
    });

    /*** add listener for input organization name layout **/
    getBinding().inputOrgName.getEditText().addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(final Editable editable) {
        ValidateUtils.validateOrgName(getBinding().inputOrgName, editable);
      }
    });

    /*** add listener for input password layout **/
    getBinding().inputPassword.getEditText().addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(final Editable editable) {
        ValidateUtils.validatePassword(getBinding().inputPassword, editable);
      }
    });
  }

  @Override
  public int getContentViewLayoutId() {
    return R.layout.fragment_signup_info;
  }

  /**
   * Empty TextWatcher so the anonymous watchers above override only afterTextChanged; as an inner
   * class it holds a reference to the fragment.
   */
  public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
        final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
        final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }
  }
}
