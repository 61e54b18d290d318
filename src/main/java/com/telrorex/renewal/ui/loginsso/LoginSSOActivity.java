/*
 * Collects an email for single sign-on login and passes a successful result on to a web view login
 * screen. initData gets the LoginSSOViewModel, binds it and the activity to the layout, prepares
 * the email field, then subscribes to the view model's event and loading streams. Input checks
 * write to the view model's error message. Events or a returned result then go to that inline
 * message, to an alert dialog, or on success to WebViewLoginSSOActivity with the event payload.
 * loginWithoutSSO ends the screen with RESULT_OK instead.
 */
package com.telrorex.renewal.ui.loginsso;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.ActivityLoginSsoBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.webviewloginsso.WebViewLoginSSOActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.loginsso.LoginSSOViewModel;

public class LoginSSOActivity extends BaseDataBindingActivity<ActivityLoginSsoBinding> implements Observer<Event<String, String>> {

    private static final String PARAM_EMAIL = "email";
    private LoginSSOViewModel viewModel;
    private String email;

    /**
     * Puts the email extra only when it is non-empty, so for null or blank input initView leaves
     * the view model's email untouched.
     */
    public static void start(Context context, String email) {
        Intent starter = new Intent(context, LoginSSOActivity.class);
        if (!TextUtils.isEmpty(email)) {
            starter.putExtra(PARAM_EMAIL, email);
        }
        context.startActivity(starter);
    }

    /**
     * Takes a Context, so it overloads rather than replaces Activity.getIntent(), and the
     * no-argument calls in initView still read the launching intent. The intent it returns carries
     * no email.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, LoginSSOActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.layoutLoginSSO);
    }

    @Override
    public void initData() {
        // The view model is created before initView because the touch listener, the text listener
        // and the email prefill all write to it.
        viewModel = ViewModelProviders.of(this).get(LoginSSOViewModel.class);
        mBinding.setActivity(this);
        mBinding.setViewModel(viewModel);
        initView();
        getDataCheckLoginSSO();
    }

    private void initView() {
        // Tapping the background hides the keyboard and unfocuses the field, and an empty field
        // also clears any shown error. Returning false leaves the touch unconsumed.
        mBinding.layoutLoginSSO.setOnTouchListener((v, event) -> {
            KeyBoardUtils.hideSoftKeyboard(LoginSSOActivity.this);
            mBinding.edtEmail.clearFocus();
            if(TextUtils.isEmpty(mBinding.edtEmail.getText().toString())) {
                viewModel.setErrorMessage("");
            }

            return false;
        });

        if(getIntent() != null && getIntent().hasExtra(PARAM_EMAIL)) {
            email = getIntent().getStringExtra(PARAM_EMAIL);
            viewModel.email.set(email);
        }
        mBinding.edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                 // Blank text clears the error rather than flagging it, so typing and then
                 // deleting everything removes the message. Non-blank text must pass
                 // Utils.isEmailValid after trimming.
                 if(!TextUtils.isEmpty(s.toString()) && !Utils.isEmailValid(s.toString().trim())) {
                     viewModel.setErrorMessage(getResources().getString(R.string.msg_email_invalid));
                 } else {
                     viewModel.setErrorMessage("");
                 }
            }
        });
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_login_sso;
    }

    /**
     * Returns RESULT_OK with no data, so the caller can go on without the SSO flow.
     */
    public void loginWithoutSSO() {
       setResult(RESULT_OK);
       finish();
    }

    private void getDataCheckLoginSSO() {
        viewModel.getViewEventLiveData().observe(LoginSSOActivity.this, LoginSSOActivity.this);
        // Mirrors each loading value onto the base class's loading indicator.
        viewModel.getLoadingLiveData().observe(this, isLoading -> {
            if (isLoading) {
                showLoading(true);
            } else {
                showLoading(false);
            }
        });
    }

    @Override
    public void onChanged(Event<String, String> stringEventEvent) {
        if (stringEventEvent != null) {
            // Events whose content is empty are skipped. The payload is the alert text for
            // LOCAL_ERROR, the inline error for API_ERROR, and the argument to
            // WebViewLoginSSOActivity.start on SUCCESS, after WebViewLoginSSOActivity.clearCookies
            // has run.
            String event = stringEventEvent.getConentIfNotHandled();
            if (!TextUtils.isEmpty(event)) {
                switch (event) {
                    case "LOCAL_ERROR":
                        DialogUtils.showAlertDialog(this, stringEventEvent.getPayload());
                        break;
                    case "API_ERROR":
                        viewModel.setErrorMessage(stringEventEvent.getPayload());
                        break;
                    case "SUCCESS":
                        WebViewLoginSSOActivity.clearCookies(this);
                        WebViewLoginSSOActivity.start(this , stringEventEvent.getPayload());
                        break;
                    default:
                        break;
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled; the extra_error_message string is
        // passed through ErrorUtils.getErrorString and shown as the inline error.
        if(resultCode == RESULT_OK && requestCode == 100) {
            String error_message = data.getStringExtra("extra_error_message");
            error_message = ErrorUtils.getErrorString(error_message);
            viewModel.setErrorMessage(error_message);
        }
    }

}
