package com.telrorex.renewal.ui.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.ActivityForgotPasswordBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.loginsso.LoginSSOActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.viewmodel.forgotpassword.ForgotPasswordViewModel;

/**
 * Asks for the account e-mail and requests a password-reset mail for it. The reset button is
 * bound to ForgotPasswordViewModel.forgotPassword; on success the screen closes after the
 * confirmation dialog.
 */
public class ForgotPasswordActivity extends BaseDataBindingActivity<ActivityForgotPasswordBinding> {

    private ForgotPasswordViewModel mViewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgotPasswordActivity.class));
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
        getBinding().setViewModel(mViewModel);

        setSupportActionBar(getBinding().toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_ios_24_white);
        }
        // Opens single sign-on without extra data.
        getBinding().textLoginSSO.setOnClickListener(v -> LoginSSOActivity.start(this, null));

        // A null loading value counts as not loading.
        mViewModel.loading.observe(this, loading -> showLoading(loading != null && loading));
        mViewModel.event.observe(this, this::handleEvent);
    }

    /**
     * The view model posts SUCCESS or an error text (null when the failure had no message).
     */
    private void handleEvent(String event) {
        // A null event fails this check and shows the generic unknown-error text.
        if (ForgotPasswordViewModel.Status.SUCCESS.equals(event)) {
            // OK goes back, closing this screen.
            DialogUtils.showBaseAlertDialog(this, null, getString(R.string.msg_forgot_password_sent), true, false);
        } else {
            // An empty or missing message falls back to the generic unknown-error text.
            DialogUtils.showAlertDialog(this, TextUtils.isEmpty(event) ? getString(R.string.api_Unknown_error) : event);
        }
    }
}
