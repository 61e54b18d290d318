/*
 * Collects the SSO sign-up details passed in as intent extras, hands them to SignUpSSOViewModel
 * and reacts to that view model's events. start packs the email, organization id and names into a
 * bundle, and handleData copies them into the view model. initData sets up the view model first,
 * then the view, then the canSignUp observer. The view model's event stream decides the outcome:
 * an API error shows an alert that closes the screen, and a login success registers the device and
 * opens MainActivity.
 */
package com.telrorex.renewal.ui.signupsso;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.databinding.ActivitySignUpSsoBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.signupsso.SignUpSSOViewModel;

public class SignUpSSOActivity extends BaseDataBindingActivity<ActivitySignUpSsoBinding> implements Observer<Event<String, String>> {

    private SignUpSSOViewModel mViewModel;

    /**
     * The four keys must match the ones handleData reads back. Any of the values may be null and
     * is stored as given.
     */
    public static void start(Context context, String email, String orgId, String firstName, String lastName) {
        final Intent intent = new Intent(context, SignUpSSOActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putString("EXTRA_EMAIL_USER", email);
        bundle.putString("EXTRA_ORGANIZATION_ID", orgId);
        bundle.putString("EXTRA_FIRST_NAME", firstName);
        bundle.putString("EXTRA_LAST_NAME", lastName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // The order matters: initView calls handleData, which writes into mViewModel, so the view
        // model must exist before the view is set up.
        initViewModel();
        initView();
        handleObserver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A newly delivered intent goes through the same extraction, so its extras overwrite the
        // values already held by the view model.
        handleData(intent);
    }

    private void initView() {
        // The button starts disabled, so it cannot be pressed before canSignUp emits its first
        // value.
        enableSignUpButton(false);
        initToolbar();
        handleHighLightTextPolicy();
        handleData(getIntent());
    }

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(SignUpSSOViewModel.class);
        getBinding().setViewModel(mViewModel);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        getBinding().setLifecycleOwner(this);
        mViewModel.getLoadingLiveData().observe(this, this::showLoading);
        // The activity observes its own events; they arrive in onChanged.
        mViewModel.getViewEventLiveData().observe(this, this);
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_ios_24_white);
        }
    }

    /**
     * An intent without extras leaves the view model unchanged. The email field shows the view
     * model's getter value rather than the raw extra.
     */
    private void handleData(Intent intent) {
        if (intent.getExtras() != null) {
            String email = intent.getExtras().getString("EXTRA_EMAIL_USER");
            String orgId = intent.getExtras().getString("EXTRA_ORGANIZATION_ID");
            String firstName = intent.getExtras().getString("EXTRA_FIRST_NAME");
            String lastName = intent.getExtras().getString("EXTRA_LAST_NAME");
            mViewModel.setEmail(email);
            mViewModel.setOrganizationId(orgId);
            mViewModel.setFirstName(firstName);
            mViewModel.setLastName(lastName);
            mBinding.emailSSO.setText(mViewModel.getEmail());
        }
    }

    private void handleObserver() {
        // Keeps the button state and the card dimming in step with the view model's canSignUp
        // value.
        mViewModel.canSignUp.observe(this, this::enableSignUpButton);
    }

    // Makes the terms of service and privacy policy parts of the agreement text clickable links
    private void handleHighLightTextPolicy() {
        final String privacyPolicy = getString(R.string.privacy_policy);
        final String termsOfService = getString(R.string.terms_of_service);
        // The two phrases are formatted into the agreement text, and each span is placed where its
        // phrase first occurs. For example, in "Agree to Terms and Policy" with the phrase
        // "Terms", startTOS is 9 and endToS is 14.
        final String text = getString(R.string.privacy_policy_agree_text, termsOfService, privacyPolicy);
        SpannableString spannable = new SpannableString(text);
        // indexOf returns the first match, so the formatted text must contain each phrase for the
        // span ranges to be valid.
        final int startPP = text.indexOf(privacyPolicy);
        final int endPP = startPP + privacyPolicy.length();
        final int startTOS = text.indexOf(termsOfService);
        final int endToS = startTOS + termsOfService.length();
        ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull final View widget) {
                Utils.openLinkInBrowser(SignUpSSOActivity.this, getString(R.string.privacy_policy_link));
            }

            @Override
            public void updateDrawState(@NonNull final TextPaint ds) {
                // Both spans use the same style: underlined, bold and blue_default.
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(SignUpSSOActivity.this, R.color.blue_default));
            }
        };
        ClickableSpan tosClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull final View widget) {
                Utils.openLinkInBrowser(SignUpSSOActivity.this, getString(R.string.terms_of_service_link));
            }

            @Override
            public void updateDrawState(@NonNull final TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(SignUpSSOActivity.this, R.color.blue_default));
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE stops a span from growing over text inserted at its edges.
        spannable.setSpan(tosClickableSpan, startTOS, endToS, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(privacyPolicyClickableSpan, startPP, endPP,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.txtPrivacy.setText(spannable);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        mBinding.txtPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void enableSignUpButton(Boolean isEnable) {
        mBinding.btnSignUpSSO.setEnabled(isEnable);
        // The card is dimmed to 0.7 alpha while the button is disabled and is fully opaque when it
        // is enabled.
        mBinding.cardSignUp.setAlpha(isEnable ? 1f : 0.7f);
    }

    @Override
    public void onChanged(Event<String, String> stringStringEvent) {
        // A null event or an empty content string stops here. Event names not listed below fall
        // through the switch with no action.
        final String viewEvent = stringStringEvent == null ? null : stringStringEvent.getConentIfNotHandled();
        if (TextUtils.isEmpty(viewEvent)) {
            return;
        }
        switch (viewEvent) {
            case "API_ERROR":
                DialogUtils.showAlertDialog(this, ErrorUtils.getErrorString(stringStringEvent.getPayload()))
                        .setOnDismissListener(dialog -> finish());
                break;
            case "LOGIN_SUCCESS":
                UserManager.getInstance().registerDevice();
                // An organization id above zero goes into the second int argument of
                // MainActivity's intent. For example, a value of 42 gives
                // getIntentMainActivity(this, 0, 42, 0, 0). Zero or a negative value uses the
                // plain start instead.
                if (mViewModel.getOrganizationIdWithInt() > 0) {
                    startActivity(MainActivity.getIntentMainActivity(this, 0, mViewModel.getOrganizationIdWithInt(), 0, 0));
                } else {
                    MainActivity.start(this);
                }
                // Both branches finish, so pressing back does not return to the sign-up form.
                finish();
                break;
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_sign_up_sso;
    }
}
