/*
 * Runs the sign-up flow, showing its steps as fragments in R.id.container and reacting to events
 * from SignUpViewModel. initData binds the view model and picks the first fragment from the launch
 * extras, which carry the kind, the from-login flag and invitations. It then handles any deep-link
 * URI, and onNewIntent does the same for later intents. A URI carrying a verify-email token
 * relaunches the activity as that kind. Any other URI stores its token and email, waits for
 * UserManager to initialize, records whether a user is logged in and asks the view model to check
 * the email. The answer arrives in onChanged, where redirectScreen uses the recorded login state
 * to choose the next screen.
 */
package com.telrorex.renewal.ui.signup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.databinding.ActivitySignupBinding;
import com.telrorex.renewal.ui.base.BaseConfigChangeActivity;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.ui.signup.invited.OrganizationInvitedFragment;
import com.telrorex.renewal.ui.survey.SurveyActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.utils.StringUtil;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.signup.SignUpViewModel;

public class SignUpActivity extends BaseConfigChangeActivity<ActivitySignupBinding>
    implements Observer<Event<String, String>> {

  private static final String EXTRA_LOGIN_ACTIVITY = "EXTRA_LOGIN_ACTIVITY";
  /**
   * These are query parameter names read from a deep-link URI in checkUriData and getLanguage.
   */
  private static final String KEY_MAGIC_TOKEN = "magic_link_token";
  private static final String KEY_EMAIL = "email";
  private static final String KEY_LANGUAGE = "language";

  /**
   * These statuses arrive as the payload of a SUCCESS event and are matched by their string values
   * in redirectScreen.
   */
  public static final String KEY_ALREADY_SIGNUP = "KEY_ALREADY_SIGNUP";
  public static final String KEY_NO_SIGNUP_NO_INVITATIONS = "KEY_NO_SIGNUP_NO_INVITATIONS";
  public static final String KEY_NO_SIGNUP_HAS_INVITATIONS = "KEY_NOT_SIGNUP_HAS_INVITATIONS";

  private SignUpViewModel mViewModel;

  /**
   * Both fields are set by checkUserLogin before the email check starts and are read later in
   * redirectScreen.
   */
  private String emailLoggedIn;
  private boolean isLoggedIn;

  public static void start(Context context, boolean isLoginActivity) {
    Intent intent = new Intent(context, SignUpActivity.class);
    Bundle bundle = new Bundle();
    // initData reads this flag and shows the plain option fragment when it is true.
    bundle.putBoolean(EXTRA_LOGIN_ACTIVITY, isLoginActivity);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  public static void startSignUpDeeplink(Context context, String email, String typeDeepLink,
      boolean isHasInvitations, String token, int idOrganization) {
    Intent intent = new Intent(context, SignUpActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("EXTRA_EMAIL_USER", email);
    bundle.putString("EXTRA_KEY_KIND_DEEP_LINK", typeDeepLink);
    bundle.putBoolean("EXTRA_KEY_HAS_INVITATIONS", isHasInvitations);
    bundle.putString("EXTRA_KEY_TOKEN_SIGNUP", token);
    bundle.putInt("EXTRA_ORGANIZATION_ID", idOrganization);
    intent.putExtras(bundle);
    // These standard flags start the activity in a new task and clear the existing task, so back
    // cannot return to screens opened before it; checkUriData uses this to relaunch the activity
    // as a verify-email link.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only the URI handling runs again, on the new intent directly; the fragment choice from
    // extras in initData() is not repeated.
    initData(intent);
  }

  @Override
  protected void changeLanguage() {
    super.changeLanguage();
    mBinding.titleSignUp.setText(getString(R.string.signup));
  }

  @Override
  protected void handleConfigChange() {
    super.handleConfigChange();
    // Reapplies the language the view model holds for this screen after a configuration change.
    LanguageUtil.changeLanguage(this, mViewModel.getCurrentLanguageScreen());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
  }

  @Override
  public int getContentViewLayoutId() {
    return R.layout.activity_signup;
  }

  @Override
  public void initData() {
    // The view model must exist and be bound before the observers and the extras handling below,
    // which all write to it.
    mViewModel = ViewModelProviders.of(this).get(SignUpViewModel.class);
    mBinding.setViewModel(mViewModel);
    initViews();

    mViewModel.getLoadingLiveData().observe(this, this::showLoadingWhite);
    mViewModel.getViewEventLiveData().observe(this, this);

    if (getIntent().getExtras() != null) {
      String email = getIntent().getExtras().getString("EXTRA_EMAIL_USER");
      String typeDeepLink = getIntent().getExtras().getString("EXTRA_KEY_KIND_DEEP_LINK");
      boolean isHasInvitations = getIntent().getExtras().getBoolean("EXTRA_KEY_HAS_INVITATIONS");
      boolean isFromLoginActivity = getIntent().getExtras().getBoolean(EXTRA_LOGIN_ACTIVITY);
      String token = getIntent().getExtras().getString("EXTRA_KEY_TOKEN_SIGNUP");
      int idOrganization = getIntent().getExtras().getInt("EXTRA_ORGANIZATION_ID");

      if (!TextUtils.isEmpty(typeDeepLink)) {
        // The kind is set only when the extra is present, so otherwise the view model keeps its
        // own kind.
        mViewModel.setKind(typeDeepLink);
      }

      mViewModel.setIdOrganization(idOrganization);
      mViewModel.setToken(token);
      mViewModel.setFromLogin(isFromLoginActivity);

      if (!TextUtils.isEmpty(email)) {
        mViewModel.setEmail(email);
      }

      // A launch from login always gets the plain option fragment. Otherwise a magic link with
      // invitations gets OrganizationInvitedFragment, a magic link without them gets the option
      // fragment with the email and false, an invitation link gets it with the email and true, and
      // a verify-email link gets SignupInfoFragment. Any other kind shows nothing here.
      if (!isFromLoginActivity) {
        if (mViewModel.isSigUpWithMagicLink()) {
          if (isHasInvitations) {
            showFragment(R.id.container, OrganizationInvitedFragment.newInstance(),
                OrganizationInvitedFragment.class.getSimpleName());
          } else {
            showFragment(R.id.container, SignupOptionFragment.newInstance(email, false),
                SignupOptionFragment.class.getSimpleName());
          }

        } else if (mViewModel.isSigUpWithInvitaionLink()) {
          showFragment(R.id.container, SignupOptionFragment.newInstance(email, true),
              SignupOptionFragment.class.getSimpleName());
        } else if (mViewModel.isSignUpWithVerifyEmail()) {
          showFragment(R.id.container, SignupInfoFragment.newInstance(),
              SignupInfoFragment.class.getSimpleName());
        }

      } else {
        showFragment(R.id.container, SignupOptionFragment.newInstance(),
            SignupOptionFragment.class.getSimpleName());
      }
    }
    // This runs whether or not there are extras, so a launch that carries only a URI is still
    // handled.
    initData(getIntent());
  }

  @Override
  public void onChanged(Event<String, String> stringStringEvent) {
    // A null event, or an empty name from getConentIfNotHandled, ends here.
    String eventName =
        stringStringEvent == null ? null : stringStringEvent.getConentIfNotHandled();
    if (TextUtils.isEmpty(eventName)) {
      return;
    }

    switch (eventName) {

      case "SIGN_UP_SELECT_ORGANIZATION_ERROR":
        DialogUtils.createMessage(this, "",
            getString(R.string.api_error_not_join_org_invited, stringStringEvent.getPayload()),
            (dialog, which) -> {

              // Popping the first back stack entry inclusively empties the whole stack, and
              // executePendingTransactions completes the pop before the option fragment is shown.
              // A Google sign-up first clears its display name, password, organization name and
              // invitation choice, then starts again without an email.
              FragmentManager.BackStackEntry backStackEntry =
                  getSupportFragmentManager().getBackStackEntryAt(0);
              FragmentManager fm = getSupportFragmentManager();
              fm.popBackStack(backStackEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
              getSupportFragmentManager().executePendingTransactions();

              if (mViewModel.isSignUpWithGoogle()) {
                mViewModel.getDisplayName().setValue(null);
                mViewModel.getPassword().setValue(null);
                mViewModel.getOrganizationName().setValue(null);
                mViewModel.setAcceptInvitations(null);
                showFragment(R.id.container, SignupOptionFragment.newInstance(),
                    SignupOptionFragment.class.getSimpleName());
              } else {
                showFragment(R.id.container,
                    SignupOptionFragment.newInstance(mViewModel.getEmail(), false),
                    SignupOptionFragment.class.getSimpleName());
              }
            }).show();

        break;

      case "SUCCESS":
        // The payload is one of the KEY_ status values; an empty payload changes nothing.
        if (!TextUtils.isEmpty(stringStringEvent.getPayload())) {
          redirectScreen(stringStringEvent.getPayload());
        }
        break;

      case "LOGIN_SUCCESS":

        /* register device */
        UserManager.getInstance().registerDevice();
        if ("true".equals(stringStringEvent.getPayload())) {
          SurveyActivity.start(this);
        } else if (mViewModel.getIdOrganization() > 0) {
          startActivity(MainActivity.getIntentMainActivity(SignUpActivity.this, 0,
              mViewModel.getIdOrganization(), 0, 0));
        } else {
          MainActivity.start(SignUpActivity.this);
        }
        finish();
        break;

      case "API_ERROR":
        // The payload "0102" clears the back stack and returns to the plain option fragment once
        // the dialog is answered. Any other error closes the activity when its alert is dismissed.
        String error = ErrorUtils.getErrorString(stringStringEvent.getPayload());

        if ("0102".equals(stringStringEvent.getPayload())) {
          DialogUtils.createMessage(this, "", error, (dialog, which) -> {

            FragmentManager.BackStackEntry backStackEntry =
                getSupportFragmentManager().getBackStackEntryAt(0);
            FragmentManager fm = getSupportFragmentManager();
            fm.popBackStack(backStackEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getSupportFragmentManager().executePendingTransactions();
            showFragment(R.id.container,
                SignupOptionFragment.newInstance(),
                SignupOptionFragment.class.getSimpleName());

          }).show();
        } else {
          DialogUtils.showAlertDialog(this, error)
              .setOnDismissListener(dialog -> finish());
        }
        break;

      default:
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // A magic-link or invitation-link sign-up not started from login pops fragments one at a time;
    // on the last one it opens LoginActivity with clear flags instead of just closing. Other flows
    // pop while more than one entry remains, finish on exactly one, and use the default behaviour
    // on none.
    if (mViewModel != null && (mViewModel.isSigUpWithMagicLink() ||
        mViewModel.isSigUpWithInvitaionLink()) && !mViewModel.isFromLogin()) {
      if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
        getSupportFragmentManager().popBackStack();
      } else {
        startActivity(LoginActivity.newIntent(SignUpActivity.this)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
      }
    } else {
      if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
        getSupportFragmentManager().popBackStack();
      } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
        finish();
      } else {
        super.onBackPressed();
      }
    }
  }

  private void initViews() {
    setSupportActionBar(mBinding.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_ios_24_white);
    }
  }

  /**
   * The observer acts only once initialization reports a value; null or false finishes the
   * activity. An unsurveyed user goes straight to the survey. Otherwise the login state and email
   * are recorded before checkExistedEmail runs, because redirectScreen reads them when the result
   * arrives.
   */
  private void checkUserLogin() {
    UserManager.getInstance().getInitialized().observe(this, initialized -> {
      if (initialized != null && initialized) {
        if (UserManager.getInstance().getUser() != null &&
            UserManager.getInstance().getUser().isUnsurveyed()) {
          SurveyActivity.start(SignUpActivity.this);
          finish();
          return;
        }

        if (UserManager.getInstance().isLoggedIn()) {
          isLoggedIn = true;
          emailLoggedIn = UserManager.getInstance().getEmail();
        } else {
          isLoggedIn = false;
          emailLoggedIn = null;
        }

        mViewModel.checkExistedEmail(mViewModel.getEmail(), KindSignUp.SIGNUP_MAGIC_LINK);
      } else {
        finish();
      }
    });
  }

  /**
   * An intent with no data URI, as on a normal launch from start, leaves the screen as initData
   * set it.
   */
  private void initData(Intent intent) {
    if (intent == null || intent.getData() == null) {
      return;
    }
    checkUriData(intent.getData());
  }

  private void checkUriData(Uri uri) {

    if (uri == null) {
      return;
    }
    uri = StringUtil.convertUri(uri);
    // A converted URI without path segments closes the activity.
    if (uri.getPathSegments() == null) {
      finish();
      return;
    }

    String token = uri.getQueryParameter(KEY_MAGIC_TOKEN);
    String email = uri.getQueryParameter(KEY_EMAIL);

    // Change language signup magic screen
    LanguageUtil.changeLanguage(this, getLanguage(uri));

    // A sign-up verification link carries its token under its kind and goes on as that kind.
    if (uri.getQueryParameter(KindSignUp.VERIFY_EMAIL) != null) {
      startSignUpDeeplink(this, email, KindSignUp.VERIFY_EMAIL, false,
          uri.getQueryParameter(KindSignUp.VERIFY_EMAIL), 0);
      finish();
      return;
    }
    // The token and email are stored first because checkUserLogin passes the view model's email to
    // checkExistedEmail.
    mViewModel.setToken(token);
    mViewModel.setEmail(email);
    checkUserLogin();
  }

  private String getLanguage(Uri data) {
    // getQueryParameter throws on a URI that is not hierarchical; in that case the current display
    // language is used.
    try {
      return data.getQueryParameter(KEY_LANGUAGE);
    } catch (Exception e) {
      return LanguageUtil.getCurrentLanguageDisplay();
    }
  }

  /**
   * With a user logged in under the same email as the link, ALREADY_SIGNUP opens the board list
   * with an empty email and false. For example, a link for one address while another account is
   * logged in passes that email and true. Without a login it goes to sign-in. A status not listed
   * here does nothing.
   */
  private void redirectScreen(String status) {
    switch (status) {
      case KEY_ALREADY_SIGNUP:
        if (isLoggedIn) {

          // Deep link email is the logged-in account.
          if (mViewModel.getEmail().equals(emailLoggedIn)) {
            directListBoard("", false, mViewModel.getKind(), false);
          } else {
            directListBoard(mViewModel.getEmail(), true, mViewModel.getKind(), false);
          }
        } else {
          gotoSignIn(mViewModel.getEmail(), mViewModel.getKind());
        }
        break;
      // A logged-in user goes to the board list; otherwise the option fragment is shown with the
      // link's email.
      case KEY_NO_SIGNUP_NO_INVITATIONS:
        if (isLoggedIn) {
          directListBoard(mViewModel.getEmail(), false, mViewModel.getKind(), false);
          return;
        }
        showFragment(R.id.container,
            SignupOptionFragment.newInstance(mViewModel.getEmail(), false),
            SignupOptionFragment.class.getSimpleName());
        break;

      case KEY_NO_SIGNUP_HAS_INVITATIONS:

        // Case logged go to list board.
        if (isLoggedIn) {
          directListBoard(mViewModel.getEmail(), false, mViewModel.getKind(),
              true);
          return;
        }

        // The back stack is cleared only when it has entries, so the invited fragment becomes the
        // only screen.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
          FragmentManager.BackStackEntry backStackEntry =
              getSupportFragmentManager().getBackStackEntryAt(0);
          FragmentManager fm = getSupportFragmentManager();
          fm.popBackStack(backStackEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
          getSupportFragmentManager().executePendingTransactions();
        }

        // signup with organization invited.
        showFragment(R.id.container,
            OrganizationInvitedFragment.newInstance(),
            OrganizationInvitedFragment.class.getSimpleName());
        break;
    }

  }

  /* go to list board when logged */
  private void directListBoard(String email, boolean isAlReadySignUp, String kindSignUp,
      boolean isHasInvitations) {
    // The view model's token is passed along, and this activity finishes once MainActivity is
    // started.
    startActivity(
        MainActivity.getDeepLinkMainActivity(SignUpActivity.this, email, "", "", isAlReadySignUp,
            kindSignUp, isHasInvitations, mViewModel.getToken(), false, -1));
    finish();
  }

  /* go to login. */
  private void gotoSignIn(String email, String kindSignUp) {
    // Passes the kind and email to LoginActivity.newIntentDeepLink and then finishes this
    // activity.
    LoginActivity.newIntentDeepLink(SignUpActivity.this, kindSignUp, email, "", false,
        false, -1);
    finish();
  }
}
