/*
 * Hosts the login screen and routes the user onward from it. Its static factories build intents
 * that carry an email, an organization id, board and task ids, or deep-link data such as kind,
 * tokens and invitation flags. initData reads those extras once: it either forwards straight to an
 * SSO screen or loads the values into LoginViewModel and prefills the email field. The activity
 * then observes the view model's event LiveData, and onChanged turns each string code into
 * navigation, field errors or dialogs. boardId and taskId are set in onNewIntent and are read only
 * when a successful login opens MainActivity for an organization.
 */
package com.telrorex.renewal.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.databinding.ActivityLoginBinding;
import com.telrorex.renewal.ui.base.BaseConfigChangeActivity;
import com.telrorex.renewal.ui.forgotpassword.ForgotPasswordActivity;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.loginsso.LoginSSOActivity;
import com.telrorex.renewal.ui.signup.SignUpActivity;
import com.telrorex.renewal.ui.signup.SignUpGoogleActivity;
import com.telrorex.renewal.ui.signupsso.SignUpSSOActivity;
import com.telrorex.renewal.ui.survey.SurveyActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.login.LoginViewModel;

/**
 * Implements Observer so that initData can pass the activity itself as the observer of the view
 * model's event LiveData.
 */
public class LoginActivity extends BaseConfigChangeActivity<ActivityLoginBinding> implements Observer<Event<String, String>> {

    /**
     * Assigned in initData; onNewIntent, handleConfigChange, onChanged and the click handlers all
     * dereference it, so they depend on initData having run first.
     */
    private LoginViewModel loginViewModel;

    //region vars
    private int boardId;
    /**
     * boardId and taskId stay 0 unless onNewIntent reads them; they reach MainActivity only when
     * the organization id is positive.
     */
    private int taskId;

    /**
     * Keys shared by the factories and initData; the organization, board, task, name and deep-link
     * keys are written as inline literals instead.
     */
    private static String EXTRA_EMAIL_USER = "EXTRA_EMAIL_USER";
    private static String EXTRA_USER_TOKEN = "EXTRA_USER_TOKEN";
    private static String EXTRA_USER_ID = "EXTRA_USER_ID";

    private static String EXTRA_LOGIN_SSO = "EXTRA_LOGIN_SSO";
    private static final String EXTRA_SIGNUP_SSO = "EXTRA_SIGNUP_SSO";
    //endregion vars

    public static Intent newIntent(Context context) {
        // Carries no extras, so initData skips its whole extras block and the screen starts empty.
        return new Intent(context, LoginActivity.class);
    }

    /**
     * Starts the activity and also returns the intent. The SSO flag makes initData forward at once
     * to LoginSSOActivity with the email.
     */
    public static Intent loginSSO(Context context, String email) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_LOGIN_SSO, true);
        intent.putExtra(EXTRA_EMAIL_USER, email);
        context.startActivity(intent);
        return intent;
    }

    /**
     * The organization id is put as a String here, which matches the getString read in initData
     * that passes it to SignUpSSOActivity.
     */
    public static Intent signupSSO(Context context, String email, String orgId,
                                   String firstName, String lastName) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_SIGNUP_SSO, true);
        intent.putExtra(EXTRA_EMAIL_USER, email);
        intent.putExtra("EXTRA_ORGANIZATION_ID", orgId);
        intent.putExtra("EXTRA_FIRST_NAME", firstName);
        intent.putExtra("EXTRA_LAST_NAME", lastName);

        context.startActivity(intent);
        return intent;
    }

    /**
     * initData never reads the board and task ids; only onNewIntent picks them up.
     */
    public static Intent newIntent(Activity context, int idOrganization, int idBoard, int idTask) {
        Intent intent = new Intent(context, LoginActivity.class);
        Bundle b = new Bundle();
        b.putInt("EXTRA_ORGANIZATION_ID", idOrganization);
        b.putInt("EXTRA_TASK_ID", idTask);
        b.putInt("EXTRA_BOARD_ID", idBoard);
        intent.putExtras(b);
        return intent;
    }

    /**
     * Gives initData an email with no deep-link kind, so the email is prefilled directly into the
     * username field.
     */
    public static Intent newIntent(Activity context, int idOrganization, String emailUser) {
        Intent intent = new Intent(context, LoginActivity.class);
        Bundle b = new Bundle();
        b.putString(EXTRA_EMAIL_USER, emailUser);
        b.putInt("EXTRA_ORGANIZATION_ID", idOrganization);
        intent.putExtras(b);
        return intent;
    }

    /**
     * @param typeProcessDeepLink : Invitation link or magic link
     * @Param token: confirm token or invitation link
     * @param resendConfirmMail   : whether the user has already signed up
     */
    public static Intent newIntentDeepLink(Activity context, String typeProcessDeepLink,
                                           String email, String token, boolean resendConfirmMail,
                                           boolean yesOrNo, int idOrg) {
        // The same token goes under both the invitation-token key and EXTRA_USER_TOKEN, so
        // initData uses it as the invitation token and as the view model's confirm token.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle b = new Bundle();
        b.putString(EXTRA_EMAIL_USER, email);
        b.putInt("EXTRA_ORGANIZATION_ID", idOrg);
        b.putString("EXTRA_KEY_KIND_DEEP_LINK", typeProcessDeepLink);
        b.putString("EXTRA_KEY_INVITATIONS_TOKEN", token);
        b.putString(EXTRA_USER_TOKEN, token);
        b.putBoolean("EXTRA_KEY_ALREADY_SIGNUP", resendConfirmMail);
        b.putBoolean("EXTRA_KEY_ACTION_INVITATIONS_LINK", yesOrNo);
        intent.putExtras(b);
        context.startActivity(intent);
        return intent;
    }

    /**
     * The email argument is stored under EXTRA_USER_TOKEN, so initData makes it the view model's
     * confirm token; the user id goes under EXTRA_USER_ID.
     */
    public static Intent newIntentConfirmEmail(Activity context, String email, int userId) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle b = new Bundle();
        b.putString(EXTRA_USER_TOKEN, email);
        b.putInt(EXTRA_USER_ID, userId);
        intent.putExtras(b);
        context.startActivity(intent);
        return intent;
    }

    public static void logout(Activity activity) {
        // Opens a fresh login screen on a cleared task, and finishAffinity then closes this
        // activity and those below it in the task.
        activity.startActivity(newIntent(activity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies window insets to the outer layout so content is not drawn under the system bars.
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout_for_edge_to_edge);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Only the organization, board and task ids are refreshed here; the email and deep-link
        // extras of the new intent are ignored. A missing key gives 0.
        if (intent != null && intent.getExtras() != null) {
            int organizationId = intent.getExtras().getInt("EXTRA_ORGANIZATION_ID", 0);
            loginViewModel.setOrganizationId(organizationId);
            boardId = intent.getExtras().getInt("EXTRA_BOARD_ID", 0);
            taskId = intent.getExtras().getInt("EXTRA_TASK_ID", 0);
        }
    }

    @Override
    protected void changeLanguage() {
        super.changeLanguage();
        // Reapplies every visible label after a language change, because views that were already
        // inflated keep their old text.
        getBinding().tilUsername.setHint(getString(R.string.login_username_hint));
        getBinding().tilPassword.setHint(getString(R.string.login_password_hint));
        getBinding().txtLogin.setText(getString(R.string.login_button_login));
        getBinding().btnForgotPassword.setText(getString(R.string.login_button_forgot_password));
        getBinding().btnSSOLogin.setText(getString(R.string.str_sso_login));
        getBinding().btnSignup.setText(getString(R.string.login_button_signup));
        getBinding().txtLoginGoogle.setText(getString(R.string.login_button_login_with_google));
    }

    @Override
    protected void handleConfigChange() {
        super.handleConfigChange();
        // Reapplies the language stored in the view model so a configuration change does not
        // switch the screen back to the system language.
        LanguageUtil.changeLanguage(this, loginViewModel.getCurrentLanguageScreen());
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // ViewModelProviders.of(this) scopes the model to this activity, so the same instance
        // survives a configuration change.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        getBinding().setModel(loginViewModel);
        getBinding().setActivity(this);

        setSupportActionBar(getBinding().toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(R.dimen.dp_4));
            getSupportActionBar().setTitle(getString(R.string.login_screen_name));
        }
        setupViews();
        // Registered after setupViews so the loading observer and the text watchers exist before
        // any event is handled.
        loginViewModel.getViewEventLiveData().observe(this, this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            String email = getIntent().getExtras().getString(EXTRA_EMAIL_USER, "");

            // Bundle.getString gives the default when the key holds an int, so this is non-empty
            // only for the signupSSO intent, which stores the id as a String.
            String idOrg = getIntent().getExtras().getString("EXTRA_ORGANIZATION_ID", "");
            String firstName = getIntent().getExtras().getString("EXTRA_FIRST_NAME", "");
            String lastName = getIntent().getExtras().getString("EXTRA_LAST_NAME", "");
            boolean isLoginSso = getIntent().getBooleanExtra(EXTRA_LOGIN_SSO, false);
            boolean isSignupSSO = getIntent().getBooleanExtra(EXTRA_SIGNUP_SSO, false);

            // change language
            LanguageUtil.changeLanguage(this, getIntent().getStringExtra("EXTRA_LANGUAGE_APP"));

            if (isLoginSso) {
                // After setIntent(null), getIntent() returns null in this instance, so the extras
                // block is skipped if it is read again.
                setIntent(null);
                LoginSSOActivity.start(this, email);
                return;
            }
            if (isSignupSSO) {
                setIntent(null);
                SignUpSSOActivity.start(this, email, idOrg,
                        firstName, lastName);
                return;
            }
            // Intents without deep-link data give null for both strings and false for both
            // booleans.
            String kindDeepLink = getIntent().getExtras().getString("EXTRA_KEY_KIND_DEEP_LINK");
            String tokenInvitation = getIntent().getExtras().getString("EXTRA_KEY_INVITATIONS_TOKEN");
            boolean acceptInvitation = getIntent().getExtras().getBoolean("EXTRA_KEY_ACTION_INVITATIONS_LINK");
            boolean alreadySignUp = getIntent().getExtras().getBoolean("EXTRA_KEY_ALREADY_SIGNUP");
            loginViewModel.setEmail(email);
            // The int read gives 0 when the key is missing or holds a String.
            loginViewModel.setOrganizationId(getIntent().getExtras().getInt("EXTRA_ORGANIZATION_ID", 0));
            loginViewModel.setConfirmToken(getIntent().getExtras().getString(EXTRA_USER_TOKEN));
            loginViewModel.setUserId(getIntent().getExtras().getInt(EXTRA_USER_ID));
            loginViewModel.setKind(kindDeepLink);
            if (TextUtils.isEmpty(kindDeepLink)) {
                loginViewModel.setUsername(email);
                getBinding().tiEdtEmail.setText(email);
            } else if ("magic_link_token".equals(kindDeepLink) && !TextUtils.isEmpty(email)) {
                DialogUtils.showAlertDialog(this, getString(R.string.title_have_account), getString(R.string.str_email_already_sgnup), getString(R.string.login_button_login),
                        (dialog, which) -> {
                            loginViewModel.setUsername(email);
                            getBinding().tiEdtEmail.setText(email);
                            dialog.dismiss();
                        }, null, null).show();
            } else if ("invitation_code".equals(kindDeepLink)) {
                // An accepted invitation or an already signed-up user gets the email prefilled;
                // otherwise the invitation is declined through the view model with its token. Any
                // other kind runs only the setters above.
                loginViewModel.setAcceptInvitationLink(acceptInvitation);
                if (acceptInvitation || alreadySignUp) {
                    loginViewModel.setUsername(email);
                    getBinding().tiEdtEmail.setText(email);
                } else {
                    loginViewModel.declineInvitation(tokenInvitation, false);
                }
            }
        }
    }

    @Override public void onChanged(final Event<String, String> stringStringEvent) {
        // A null event is treated as empty content; empty content ends handling, and otherwise the
        // content string selects the case.
        String contentIfNotHandled = stringStringEvent == null ? "" : stringStringEvent.getConentIfNotHandled();
        if (!TextUtils.isEmpty(contentIfNotHandled)) {
            switch (contentIfNotHandled) {
            case "LOGIN_SUCCESS":
                // The user may be null here, in which case the language is left alone and the
                // survey check below is skipped.
                User user = UserManager.getInstance().getUser();
                if (user != null) {
                    LanguageUtil.changeLanguage(this, user.getLanguage());
                }
                UserManager.getInstance().registerDevice();

                // A payload of "true" always opens the survey; otherwise an unsurveyed user gets
                // it. If neither applies, organization 7, board 3 and task 9 lead to
                // getIntentMainActivity(this, 0, 7, 3, 9), and organization 0 opens a plain
                // MainActivity.
                if ("true".equals(stringStringEvent.getPayload())) {
                    SurveyActivity.start(this);
                } else if (user != null && user.isUnsurveyed()) {
                    SurveyActivity.start(this);
                } else {
                    Intent intent;
                    if (loginViewModel.getOrganizationId() > 0) {
                        intent = MainActivity.getIntentMainActivity(this, 0, loginViewModel.getOrganizationId(), boardId, taskId);
                        startActivity(intent);
                    } else {
                        MainActivity.start(this);
                    }
                }
                // Runs in every success branch, so the login screen does not stay behind the next
                // screen.
                finish();
                break;
            case "USERNAME_EMAIL_EMPTY":
                // Only the failing field shows an error; disabling the other one clears any error
                // left from an earlier attempt.
                getBinding().tilUsername.setErrorEnabled(true);
                getBinding().tilPassword.setErrorEnabled(false);
                getBinding().tilUsername.setError(getString(R.string.login_validate_email_empty));
                break;
            case "PASSWORD_INCORRECT":
                getBinding().tilUsername.setErrorEnabled(false);
                getBinding().tilPassword.setErrorEnabled(true);
                getBinding().tilPassword.setError(getString(R.string.login_validate_password_invalid));
                break;
            case "LOCAL_ERROR":
                getBinding().tilUsername.setErrorEnabled(false);
                getBinding().tilPassword.setErrorEnabled(false);
                // The payload is shown as the message itself, with no error-code lookup.
                showDialog(stringStringEvent.getPayload());
                break;
            case "API_ERROR":
                getBinding().tilUsername.setErrorEnabled(false);
                getBinding().tilPassword.setErrorEnabled(false);
                // Code 3019 gets its own SSO message, and return skips the generic lookup and
                // dialog below.
                if ("3019".equals(stringStringEvent.getPayload())) {
                    showDialog(getString(R.string.error_login_cause_by_enable_sso));
                    return;
                }
                String message = ErrorUtils.getErrorString(stringStringEvent.getPayload());
                // For 0105 and 0102, confirming the dialog posts LOGIN_SUCCESS back onto the same
                // LiveData, so onChanged runs the success path again with no payload given here.
                if ("0105".equals(stringStringEvent.getPayload())
                        || "0102".equals(stringStringEvent.getPayload())) {
                    DialogUtils.createMessage(this, "", message,
                            (dialog, which) -> {
                                // call event login when error 0105, 0102
                                loginViewModel.getViewEventLiveData().postValue(new Event<>("LOGIN_SUCCESS"));
                            }).show();
                } else {
                    showDialog(message);
                }
                break;
            case "APP_FORCE_UPDATE_NEW_VERSION":
                // Shown without clearing field errors, unlike the error cases above.
                DialogUtils.showForceUpdateDialog(this);
                break;
            }
        }
    }

    //region Others
    private void setupViews() {
        // Any touch on the root hides the keyboard; returning false leaves the touch free for
        // normal handling.
        getBinding().rootLayout.setOnTouchListener((view, motionEvent) -> {
            KeyBoardUtils.hideSoftKeyboard(this);
            return false;
        });
        // The view model's loading state drives the white loading overlay.
        loginViewModel.getLoadingLiveData().observe(this, this::showLoadingWhite);

        getBinding().tiEdtEmail.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Typing into the email field clears its error right away, without waiting for a
                // new validation event.
                getBinding().tilUsername.setErrorEnabled(false);
            }

            @Override public void afterTextChanged(final Editable s) {
            }
        });
        getBinding().tiPassword.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Same rule for the password field.
                getBinding().tilPassword.setErrorEnabled(false);
            }

            @Override public void afterTextChanged(final Editable s) {
            }
        });
    }

    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates; no request codes are handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //region Events Click
    public void gotoSignup() {
        // Opens the sign-up screen with the flag argument set to true.
        SignUpActivity.start(this, true);
    }

    public void forgotPassword() {
        ForgotPasswordActivity.start(this);
    }

    public void loginWithGoogle() {
        // Signs out of the app's Google client first, so no earlier Google account is carried into
        // the new flow.
        TelrorexApplication.getInstance().getGoogleSignInClient(this).signOut();
        // Without a confirm token a plain Google sign-up starts; with one, the token, user id,
        // kind, email, invitation flag and organization are all forwarded.
        if (TextUtils.isEmpty(loginViewModel.getConfirmToken())) {
            SignUpGoogleActivity.start(LoginActivity.this);
            return;
        }
        SignUpGoogleActivity.startDeepLink(LoginActivity.this,
                loginViewModel.getConfirmToken(),
                loginViewModel.getUserId(),
                loginViewModel.getKind(),
                loginViewModel.getEmail(),
                true, loginViewModel.isAcceptInvitationLink(), loginViewModel.getOrganizationId());
    }

    public void loginSSO() {
        // Passes no email, unlike the loginSSO factory, which passes the user's address.
        LoginSSOActivity.start(this, null);
    }
    //endregion
}
