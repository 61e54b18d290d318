/*
 * Runs Google sign-in, either for the sign-up form or to sign up or log in directly. onCreate
 * copies any deep-link extras into the activity-scoped SignUpViewModel and builds a
 * GoogleApiClient. onStart connects that client if there is internet, and onConnected then either
 * uses a finished silent sign-in or opens the interactive account chooser. handleSignInResult
 * either returns the account email to the caller with RESULT_OK or passes it to the view model.
 * The view model's events come back through onChanged, which routes to the survey or main screen
 * or shows an error.
 */
package com.telrorex.renewal.ui.signup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Status;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.ui.base.BaseActivity;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.survey.SurveyActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.signup.SignUpViewModel;

public class SignUpGoogleActivity extends BaseActivity implements
    GoogleApiClient.OnConnectionFailedListener,
    GoogleApiClient.ConnectionCallbacks,
    Observer<Event<String, String>> {

  /**
   * Key for the boolean extra set by getIntent and read in onCreate into isOpendBySignUp.
   */
  private static final String EXTRA_SIGNUP_OPEN = "EXTRA_SIGNUP_OPEN";
  /**
   * Request code for the chooser launched by signIn; onActivityResult handles only results
   * carrying this code.
   */
  private static final int RC_SIGN_IN = 9001;
  private GoogleApiClient mGoogleApiClient;
  private SignUpViewModel mViewModel;
  /**
   * True only when started through getIntent(context, true); it skips the silent sign-in result
   * and makes handleSignInResult return the email through setResult.
   */
  private boolean isOpendBySignUp;
  private static String EXTRA_USER_TOKEN = "EXTRA_USER_TOKEN";
  private static String EXTRA_USER_ID = "EXTRA_USER_ID";

  /**
   * Starts with no extras, so onCreate skips its extras block and isOpendBySignUp stays false.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, SignUpGoogleActivity.class);
    context.startActivity(starter);
  }

  /**
   * With opendBySignup true, start this intent for a result: the picked email comes back as the
   * "EXTRA_EMAIL_USER" extra with RESULT_OK.
   */
  public static Intent getIntent(Context context, boolean opendBySignup) {
    Intent starter = new Intent(context, SignUpGoogleActivity.class);
    starter.putExtra(EXTRA_SIGNUP_OPEN, opendBySignup);
    return starter;
  }

  /**
   * Packs deep-link data into extras; onCreate reads them back under the same literal keys, so
   * renaming a key here needs the matching change there.
   */
  public static void startDeepLink(Context context, String paramToken, int userId,
      String kindSignUp, String email, boolean isAlReadySignUp, boolean isAccept,
      int organizationId) {
    Intent starter = new Intent(context, SignUpGoogleActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString(EXTRA_USER_TOKEN, paramToken);
    bundle.putInt(EXTRA_USER_ID, userId);
    bundle.putString("EXTRA_EMAIL_USER", email);
    bundle.putInt("EXTRA_ORGANIZATION_ID", organizationId);
    bundle.putString("EXTRA_KEY_KIND_DEEP_LINK", kindSignUp);
    bundle.putBoolean("EXTRA_KEY_ALREADY_SIGNUP", isAlReadySignUp);
    bundle.putBoolean("EXTRA_KEY_ACTION_INVITATIONS_LINK", isAccept);
    starter.putExtras(bundle);
    context.startActivity(starter);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Without internet the activity closes before any sign-in starts; mGoogleApiClient is always
    // built in onCreate, which runs before onStart.
    if (!Utils.checkInternet(this)) {
      this.finish();
    } else {
      mGoogleApiClient.connect();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mViewModel = ViewModelProviders.of(SignUpGoogleActivity.this).get(SignUpViewModel.class);
    // Missing extras fall back to defaults: false for the sign-up flag, "" for the email and 0 for
    // the organization id.
    if (getIntent() != null && getIntent().getExtras() != null) {
      mViewModel.setConfirmToken(getIntent().getExtras().getString(EXTRA_USER_TOKEN));
      mViewModel.setUserId(getIntent().getExtras().getInt(EXTRA_USER_ID));
      isOpendBySignUp = getIntent().getBooleanExtra(EXTRA_SIGNUP_OPEN, false);
      String email = getIntent().getExtras().getString("EXTRA_EMAIL_USER", "");
      String kindSignUp = getIntent().getExtras().getString("EXTRA_KEY_KIND_DEEP_LINK");
      boolean isAccept =
          getIntent().getExtras().getBoolean("EXTRA_KEY_ACTION_INVITATIONS_LINK");
      getIntent().getExtras().getBoolean("EXTRA_KEY_ALREADY_SIGNUP");
      mViewModel.setEmail(email);
      int organizationId = getIntent().getExtras()
          .getInt("EXTRA_ORGANIZATION_ID", 0);
      mViewModel.setIdOrganization(organizationId);
      mViewModel.setUserId(getIntent().getExtras().getInt(EXTRA_USER_ID));
      mViewModel.setKind(kindSignUp);
      mViewModel.setAcceptInvitationLink(isAccept);
    }
    GoogleSignInOptions gso =
        new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build();
    // enableAutoManage ties the client to this activity's lifecycle and sends failures to
    // onConnectionFailed; a successful connect calls onConnected.
    mGoogleApiClient = new GoogleApiClient.Builder(this)
        .enableAutoManage(this, this)
        .addConnectionCallbacks(this)
        .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
        .build();

    // The view model can ask for a Google sign-out; a null or false value is ignored.
    mViewModel.needSignOutGoogle.observe(this, needSignOut -> {
      if (needSignOut != null && needSignOut) {
        logOutSignInGoogle();
      }
    });
    // The activity is its own observer, so events go to onChanged.
    mViewModel.getViewEventLiveData().observe(this, this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == RC_SIGN_IN) {
      GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      if (result != null) {
        Status status = result.getStatus();
        int code = status.getStatusCode();
        // A failed or cancelled sign-in signs out and finishes; the result is still passed to
        // handleSignInResult afterwards.
        if (GoogleSignInStatusCodes.SIGN_IN_FAILED == code
            || GoogleSignInStatusCodes.SIGN_IN_CANCELLED == code) {
          logOutSignInGoogle();
          this.finish();
        }
        handleSignInResult(result);
      } else {
        logOutSignInGoogle();
        this.finish();
      }
    }
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    OptionalPendingResult<GoogleSignInResult> opr =
        Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
    // A silent sign-in that has already finished is used directly, unless the sign-up form opened
    // this screen; every other case opens the chooser.
    if (opr.isDone() && !isOpendBySignUp) {
      handleSignInResult(opr.get());
      return;
    }
    signIn();
  }

  @Override
  public void onConnectionSuspended(int i) {

  }

  /**
   * Does nothing unless the client is connected, so calls made before connecting or after
   * disconnecting have no effect.
   */
  private void logOutSignInGoogle() {
    if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
      Auth.GoogleSignInApi.signOut(mGoogleApiClient);
    }
  }

  @Override
  public void onChanged(@Nullable final Event<String, String> eventMessage) {
    String key = eventMessage.getConentIfNotHandled();
    // A null or empty key is ignored.
    if (!TextUtils.isEmpty(key)) {
      switch (key) {
        case "LOGIN_SUCCESS":
          UserManager.getInstance().registerDevice();
          // A payload of "true" opens the survey; any other payload, including null, opens the
          // main screen. The device is registered first, and the activity then finishes.
          if ("true".equals(eventMessage.getPayload())) {
            SurveyActivity.start(this);
          } else {
            MainActivity.start(this);
          }
          this.finish();
          break;
        case "API_ERROR":
          String message = ErrorUtils.getErrorString(eventMessage.getPayload());
          // For payloads "0105" and "0102" the dialog button posts a LOGIN_SUCCESS event with no
          // payload, so the flow continues to MainActivity. Other errors sign out and close the
          // activity when the alert is dismissed.
          if ("0105".equals(eventMessage.getPayload())
              || "0102".equals(eventMessage.getPayload())) {
            DialogUtils.createMessage(this, "", message, (dialog, which) -> {
              mViewModel.getViewEventLiveData()
                  .postValue(new Event<>("LOGIN_SUCCESS"));
            }).show();
          } else {
            logOutSignInGoogle();
            DialogUtils.showAlertDialog(this, message)
                .setOnDismissListener(dialog -> finish());
          }
          break;
      }
    }
  }

  /**
   * On success it hands back or submits the account email together with the current language
   * display name. On failure it only signs out, and the activity stays open.
   */
  private void handleSignInResult(GoogleSignInResult result) {
    if (result.isSuccess()) {
      GoogleSignInAccount acct = result.getSignInAccount();
      String emailUser = acct.getEmail();
      if (isOpendBySignUp) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_EMAIL_USER", emailUser);
        setResult(Activity.RESULT_OK, intent);
        finish();
      } else {
        mViewModel.onSignUpWithGoogle(emailUser, LanguageUtil.getCurrentLanguageDisplay());
      }
    } else {
      logOutSignInGoogle();
    }
  }

  private void signIn() {
    // Signing out before building the intent keeps the previously chosen account from being
    // reused, so the chooser is shown.
    logOutSignInGoogle();
    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
    startActivityForResult(signInIntent, RC_SIGN_IN);
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    // A connection failure closes the activity without setting a result.
    this.finish();
  }
}
