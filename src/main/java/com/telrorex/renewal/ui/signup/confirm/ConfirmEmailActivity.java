/*
 * Shows the screen that follows a sent verification email. It reads the address from the launching
 * intent, puts it into the message text, and turns two phrases into links: one asks
 * ConfirmEmailViewModel to resend the email, the other closes the screen. View model events come
 * back through onChanged, which shows either a resent-email confirmation or an error dialog that
 * finishes the activity when dismissed. initData runs initViewModel first because initViews and
 * highlightText read the email from the view model.
 */
package com.telrorex.renewal.ui.signup.confirm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.ActivityConfirmEmailBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.signup.confirm.ConfirmEmailViewModel;

public class ConfirmEmailActivity extends BaseDataBindingActivity<ActivityConfirmEmailBinding> implements Observer<Event<String, String>> {

    /**
     * Written by start and read in initViewModel; the address is kept nowhere else.
     */
    private static final String EXTRA_EMAIL_SIGNUP = "EXTRA_EMAIL_SIGNUP";

    private ConfirmEmailViewModel mViewModel;

    /**
     * Starts this screen from the given context with the email as its only extra.
     */
    public static void start(Context context, String email) {
        Intent intent = new Intent(context, ConfirmEmailActivity.class);
        intent.putExtra(EXTRA_EMAIL_SIGNUP, email);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_confirm_email;
    }

    @Override
    public void initData() {
        initViewModel();
        initViews();
        highlightText();
    }

    private void initViewModel() {
        // Scoped to this activity, so it survives configuration changes. The email is copied from
        // the intent again on every call.
        mViewModel = ViewModelProviders.of(this).get(ConfirmEmailViewModel.class);
        // Observes with the activity as owner, so the current event is redelivered after
        // recreation; the one-time read in onChanged keeps it from repeating.
        mViewModel.getViewEventLiveData().observe(this, this);
        mViewModel.setEmail(getIntent().getStringExtra(EXTRA_EMAIL_SIGNUP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    private void initViews() {
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title is hidden, leaving only the custom back arrow on the toolbar.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_ios_24_white);
        }

        getBinding().txtSentEmail.setText(getString(R.string.str_sent_email, mViewModel.getEmail()));

    }

    private void highlightText() {
        final String resendEmail = getString(R.string.str_resend_email);
        final String reRegisterEmail = getString(R.string.str_re_register_email);
        // Builds two sentences, one with the resend phrase and one with the stored email plus the
        // re-register phrase. indexOf then finds each phrase again to place its span, so each
        // translation must contain the phrase word for word.
        final String resendEmailContent = getString(R.string.str_content_resend_email, resendEmail);
        final String bodyConfirmEmailContent = getString(R.string.str_body_confirm_email, mViewModel.getEmail(), reRegisterEmail);
        SpannableString spanResendEmail = new SpannableString(resendEmailContent);
        SpannableString spanReConfirmEmail = new SpannableString(bodyConfirmEmailContent);
        int resendStart = resendEmailContent.indexOf(resendEmail);
        int resendEnd = resendStart + resendEmail.length();
        int reConfirmStart = bodyConfirmEmailContent.indexOf(reRegisterEmail);
        int reConfirmEnd = reConfirmStart + reRegisterEmail.length();
        ClickableSpan spanResend = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Resends to the stored email in the current display language; onChanged handles
                // any event the request produces.
                mViewModel.sendSignUpVerification(mViewModel.getEmail(),
                        LanguageUtil.getCurrentLanguageDisplay(), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Both links drop the underline and are shown only in bold blue.
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(ConfirmEmailActivity.this, R.color.blue_default));
            }
        };

        ClickableSpan spanReconfirmEmail = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Finishes this screen and returns to the previous activity on the back stack.
                ConfirmEmailActivity.this.finish();

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(ConfirmEmailActivity.this, R.color.blue_default));

            }
        };
        spanReConfirmEmail.setSpan(spanReconfirmEmail, reConfirmStart, reConfirmEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanResendEmail.setSpan(spanResend, resendStart, resendEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        getBinding().txtContentResendEmail.setText(spanResendEmail);
        getBinding().txtContentResendEmail.setMovementMethod(LinkMovementMethod.getInstance());

        getBinding().txtBodyConfirmEmail.setText(spanReConfirmEmail);
        // Without LinkMovementMethod on each TextView, taps would not reach the spans.
        getBinding().txtBodyConfirmEmail.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onChanged(Event<String, String> event) {
        if (event != null) {
            // Taken once, so the event the view model still holds after a rotation is not shown
            // again.
            String content = event.getConentIfNotHandled();
            if (!TextUtils.isEmpty(content)) {
                switch (content) {
                    case "SEND_VERIFY_EMAIL_SUCCESS":
                        // Confirms the resend to the stored address.
                        DialogUtils.createDialogResentEmail(this, mViewModel.getEmail());
                        break;
                    case "API_ERROR":
                        // The error text comes from the event payload. Dismissing the dialog also
                        // finishes the activity, so an API error always ends this screen.
                        android.app.AlertDialog alertDialog = DialogUtils.showAlertDialog(
                                this, ErrorUtils.getErrorString(event.getPayload()));
                        alertDialog.setOnDismissListener(d -> finish());
                }
            }
        }
    }
}
