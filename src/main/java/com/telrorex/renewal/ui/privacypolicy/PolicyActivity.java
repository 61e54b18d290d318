/*
 * Shows one of two legal texts. start puts a boolean extra in the intent, and initData reads it to
 * pick both the toolbar title and the string resource. The resource is rendered as HTML with
 * tappable links.
 */
package com.telrorex.renewal.ui.privacypolicy;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.ActivityPolicyBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;

/**
 * Shows either the privacy policy or the terms of service, chosen by the starter's flag.
 */
public class PolicyActivity extends BaseDataBindingActivity<ActivityPolicyBinding> {

    /**
     * Intent extra key shared by start and initData.
     */
    private static final String EXTRA_IS_PRIVACY_POLICY = "EXTRA_IS_PRIVACY_POLICY";

    public static void start(Context context, boolean isPrivacyPolicy) {
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.putExtra(EXTRA_IS_PRIVACY_POLICY, isPrivacyPolicy);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    public void initData() {
        // Without the extra, as when the intent was not built by start, the privacy policy is
        // shown.
        boolean isPrivacyPolicy = getIntent().getBooleanExtra(EXTRA_IS_PRIVACY_POLICY, true);
        setSupportActionBar(getBinding().toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title goes in the toolbar's own text view, so the action bar title is hidden.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        getBinding().titleToolbar.setText(isPrivacyPolicy ? R.string.title_privacy_policy : R.string.title_term_of_service);
        // The texts may hold simple HTML (paragraphs, links).
        getBinding().textPrivacyPolicy.setText(Html.fromHtml(
                getString(isPrivacyPolicy ? R.string.text_privacy_policy : R.string.text_term_of_service),
                Html.FROM_HTML_MODE_LEGACY));
        // Without this, links in the rendered HTML would not respond to taps.
        getBinding().textPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
