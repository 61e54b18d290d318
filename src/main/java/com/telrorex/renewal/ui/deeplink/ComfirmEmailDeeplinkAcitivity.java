/*
 * Handles email links of two kinds: an email confirmation carrying confirmation_token, and an
 * organization invitation carrying organization_id, invitation_code and type. directScreen copies
 * the query values into fields. A token always wins and leads to the splash screen when logged in,
 * or to login confirmation otherwise. Invitation accept and decline go through
 * ProjectsDeeplinkViewModel, whose LiveData results call checkUserLogin, while already_accepted
 * calls it directly. checkUserLogin waits for UserManager initialization and passes the link email
 * on only when it differs from the logged-in user's.
 */
package com.telrorex.renewal.ui.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.ui.base.BaseActivity;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.ui.splash.SplashActivity;
import com.telrorex.renewal.utils.StringUtil;
import com.telrorex.renewal.viewmodel.projects.ProjectsDeeplinkViewModel;

public class ComfirmEmailDeeplinkAcitivity extends BaseActivity {

    private static final String KEY_EMAIL = "email";
    private static final String KEY_ORGANIZATION_ID = "organization_id";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_ACTION_TYPE = "type";
    private static final String KEY_TOKEN = "confirmation_token";
    private static final String KEY_INVITATION_CODE = "invitation_code";
    private static final String USER_ALREADY_ACCEPT = "already_accepted";
    private static final String USER_ACCEPT = "accept";
    private static final String USER_DECLINE = "decline";

    private ProjectsDeeplinkViewModel mViewModel;

    /**
     * Filled by directScreen and read later by the LiveData observers and the checkUserLogin
     * callbacks.
     */
    private int mUserId;
    private int mOrganizationId;
    private String mTokenConfirmEmail;
    private String mEmailDeeplink;

    /**
     * Makes each intent run once, either in onNewIntent or on the first onResume.
     */
    private boolean mIntentHandled = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mIntentHandled = true;
        initData(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(ProjectsDeeplinkViewModel.class);
        mViewModel.getDeclineInvitationLiveData().observe(this, isdecline -> {
            // A decline result passes no email and organization 0, so a logged-in user lands on
            // MainActivity with no organization detail.
            checkUserLogin(0, "", false);
        });
        mViewModel.getAcceptInvitationLiveData().observe(this, isaccept -> {
            // Uses the email stored earlier through setUserEmail.
            checkUserLogin(mOrganizationId, mViewModel.getUserEmail(), false);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The link is handled once per intent, on the first resume or in onNewIntent.
        if (!mIntentHandled) {
            mIntentHandled = true;
            initData(getIntent());
        }
    }

    private void initData(Intent intent) {
        if (intent == null || intent.getData() == null) {
            finish();
            return;
        }
        directScreen(intent.getData());
    }

    private void directScreen(Uri data) {

        if (data == null) {
            finish();
            return;
        }

        final Uri uri = StringUtil.convertUri(data);
        if (uri.getPathSegments() == null) {
            finish();
            return;
        }

        mTokenConfirmEmail = uri.getQueryParameter(KEY_TOKEN);
        mEmailDeeplink = getEmail(uri);
        mOrganizationId = getId(uri.getQueryParameter(KEY_ORGANIZATION_ID));
        mUserId = getId(uri.getQueryParameter(KEY_USER_ID));
        String invitationCode = uri.getQueryParameter(KEY_INVITATION_CODE);
        String actionType = uri.getQueryParameter(KEY_ACTION_TYPE);
        // A token takes priority: the invitation values are ignored and setUserEmail is never
        // called on this path.
        if (!TextUtils.isEmpty(mTokenConfirmEmail)) {
            checkUserLogin(0, "", true);
            return;
        }

        mViewModel.setUserEmail(mEmailDeeplink);
        // invitation link with organization, code and action type
        if (mOrganizationId > 0 && !TextUtils.isEmpty(invitationCode) && !TextUtils.isEmpty(actionType)) {
            callAPIInviteUser(invitationCode, actionType, uri, mViewModel.getUserEmail());
            return;
        }

        // Unlike checkUserLogin, an uninitialized state goes to login rather than finishing.
        UserManager.getInstance().getInitialized().observe(this, isInitialized -> {
            if (isInitialized != null && isInitialized && UserManager.getInstance().isLoggedIn()) {
                directListBoard("", 0);
            } else {
                gotoSignIn("");
            }
        });

    }

    private void checkUserLogin(int organizationId, String email, boolean isComfirmEmail) {
        UserManager.getInstance().getInitialized().observe(this, isInitialized -> {
            if (isInitialized != null && isInitialized) {
                if (UserManager.getInstance().isLoggedIn()) {
                    if (isComfirmEmail) {
                        directSplash(mTokenConfirmEmail, mUserId);
                        return;
                    }
                    // compare with the logged-in user's email
                    final Boolean mLoginSuccessWithDiffMail = !TextUtils.isEmpty(email) && !email.equals(UserManager.getInstance().getUser().getEmail());
                    final String mEmail = mLoginSuccessWithDiffMail ? email : "";
                    final int mOrganizationIdDetail = TextUtils.isEmpty(email) ? 0 : organizationId;
                    directListBoard(mEmail, mOrganizationIdDetail);

                } else {
                    if (isComfirmEmail) {
                        gotoSignInConfirmEmail(mTokenConfirmEmail, mUserId);
                        return;
                    }
                    // A null email is replaced with "" before login.
                    gotoSignIn(TextUtils.isEmpty(email) ? "" : email);
                }
            } else {
                finish();
            }
        });
    }

    private void callAPIInviteUser(String invitationCode, String actionType, Uri data, String email) {
        // An unrecognized type matches no case and starts nothing.
        switch (actionType) {
            case USER_ALREADY_ACCEPT:
                checkUserLogin(mOrganizationId, email, false);
                break;
            case USER_ACCEPT:
                userAccept(invitationCode, data);
                break;
            case USER_DECLINE:
                userDecline(invitationCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * Returns 0 rather than -1 on failure, which is why the invitation check tests > 0.
     */
    private int getId(final String strId) {
        try {
            return Integer.parseInt(strId);
        } catch (Throwable e) {
            return 0;
        }
    }

    private String getEmail(Uri uri) {
        try {
            // getQueryParameters returns an empty list when email is absent. get(0) then throws,
            // and the catch returns "".
            String strEmail = uri.getQueryParameters(KEY_EMAIL).get(0);
            return strEmail;
        } catch (Exception e) {
            return "";
        }
    }

    public void userDecline(String invitationCode, Uri data) {
        if (data == null) {
            finish();
            return;
        }
        mViewModel.declineInvitation(invitationCode);
    }

    public void userAccept(String invitationCode, Uri data) {
        if (data == null) {
            finish();
            return;
        }
        mViewModel.acceptInvitation(invitationCode);
    }

    private void gotoSignIn(String email) {
        // NEW_TASK with CLEAR_TASK clears the existing task, so login becomes its root screen.
        startActivity(LoginActivity.newIntent(this, mOrganizationId, email).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void gotoSignInConfirmEmail(String comfirmEmailToken, int userId) {
        // newIntentConfirmEmail starts the login screen itself; the returned intent is not needed.
        LoginActivity.newIntentConfirmEmail(this, comfirmEmailToken, userId);
        finish();
    }

    private void directListBoard(String email, final int idOrganization) {
        startActivity(MainActivity.getIntentMainActivity(this, 0, email, idOrganization, 0, 0));
        finish();
    }

    private void directSplash(String confirmEmailToken, int userId) {
        SplashActivity.startSplashDeeplink(this, confirmEmailToken, userId);
        finish();
    }
}
