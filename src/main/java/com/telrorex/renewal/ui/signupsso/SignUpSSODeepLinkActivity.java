/*
 * Handles a sign-up deep link by reading its email, organization_id, first_name and last_name
 * query parameters, then routing once UserManager reports that it is initialized. onCreate and
 * onNewIntent both pass the intent through handleDeeplink and checkUriData to checkUserLogin. A
 * logged-in user is sent to MainActivity with the link data; otherwise the values go to
 * LoginActivity's SSO sign-up entry.
 */
package com.telrorex.renewal.ui.signupsso;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.ui.base.BaseActivity;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.utils.StringUtil;

public class SignUpSSODeepLinkActivity extends BaseActivity {
    private static final String KEY_EMAIL = "email";
    private static final String KEY_ORGANIZATION_ID = "organization_id";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleDeeplink(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeeplink(intent);
    }

    private void handleDeeplink(Intent intent) {
        // An intent without a data URI is ignored, and the activity is not finished.
        if (intent == null || intent.getData() == null) {
            return;
        }
        checkUriData(intent.getData());
    }

    private void checkUriData(Uri uri) {
        if (uri == null) {
            return;
        }
        // Parameters are read from the converted URI returned by StringUtil, not from the incoming
        // one.
        uri = StringUtil.convertUri(uri);
        // A URI with no path segment list closes the activity without routing.
        if (uri.getPathSegments() == null) {
            finish();
            return;
        }
        // A query parameter missing from the link is passed on as null.
        checkUserLogin(uri.getQueryParameter(KEY_EMAIL), uri.getQueryParameter(KEY_ORGANIZATION_ID),
                uri.getQueryParameter(KEY_FIRST_NAME), uri.getQueryParameter(KEY_LAST_NAME));
    }

    private void checkUserLogin(String email, String orgId, String firstName, String lastName) {
        int organizationId;
        try {
            // A missing or non-numeric organization_id becomes -1, because parseInt throws on null
            // or on text that is not a number. For example, "12" gives 12 and "abc" gives -1.
            organizationId = Integer.parseInt(orgId);
        } catch (Exception e) {
            organizationId = -1;
        }
        // The lambda needs an effectively final copy of the parsed id.
        final int finalOrganizationId = organizationId;
        UserManager.getInstance().getInitialized().observe(this, initialized -> {
            if (initialized != null && initialized) {
                if (UserManager.getInstance().isLoggedIn()) {
                    startActivity(MainActivity.getDeepLinkMainActivity(
                            SignUpSSODeepLinkActivity.this, email, firstName, lastName, true,
                            "signup_sso", false, null,
                            false, finalOrganizationId));
                } else {
                    // The login path receives the raw orgId string, not the parsed int.
                    LoginActivity.signupSSO(this, email, orgId, firstName, lastName);
                }
            }
            // The flag has no value until initialization ends and is then only ever set to true,
            // so this runs once, after the routing above.
            finish();
        });
    }
}
