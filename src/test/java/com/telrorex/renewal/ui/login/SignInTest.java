/*
 * Runs start and sign-in end to end under Robolectric: the launcher activity from the manifest,
 * then LoginActivity filled and submitted through signIn. Results are read from the next started
 * intent, the latest dialog, the input layout's error, the StubServer's request log and the
 * credentials stored in the app's Room database. setUp resets the app before clearing the log, so
 * request checks see only what the test itself caused. The Japanese test restores the API language
 * in a finally block, so a failed assertion still leaves English behind.
 */
package com.telrorex.renewal.ui.login;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;


import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.entity.LoginCredentials;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Start and e-mail sign-in, through the app as its manifest and Application join it, against the
 * stub backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class SignInTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        stub.clearRequests();
    }

    @Test
    public void startsLoggedOutOnTheLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the test starts whatever activity
        // the manifest marks as launcher without naming it. With no one signed in, that activity
        // must move on to LoginActivity and must have fetched constant_data.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<?> splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class), launch).setup();

        waitFor(() -> nextStarted(splash.get()) != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash.get()).getComponent().getClassName());
        assertTrue(stub.requests().contains("GET /api/v1/main/constant_data"));
    }

    @Test
    public void signInStoresTheCredentialsAndOpensHome() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The seed account must open MainActivity, store a credential row for the seed address and
        // finish the login screen.
        signIn(login, StubServer.SEED_EMAIL, StubServer.SEED_PASSWORD);

        waitFor(() -> nextStarted(login) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // Polls the database until a credential row exists, then checks that it belongs to the
        // seed address.
        waitFor(() -> credentials() != null);
        assertEquals(StubServer.SEED_EMAIL, credentials().getUser().getEmail());
        assertTrue(login.isFinishing());
    }

    @Test
    public void anAddressTypedWithASpaceAtItsEndSignsInAndOpensHome() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The trailing space must not break sign-in: the stored credential's email must be the
        // seed address without the space.
        signIn(login, StubServer.SEED_EMAIL + " ", StubServer.SEED_PASSWORD);

        waitFor(() -> nextStarted(login) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        waitFor(() -> credentials() != null);
        assertEquals(StubServer.SEED_EMAIL, credentials().getUser().getEmail());
    }

    @Test
    public void wrongPasswordShowsTheServerErrorAndStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A password other than the seed one must show api_invalid_login in a dialog, leave the
        // login screen open and start no activity.
        signIn(login, StubServer.SEED_EMAIL, "wrong-password1");

        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(login.getString(R.string.api_invalid_login), message.getText().toString());
        assertFalse(login.isFinishing());
        assertEquals(null, nextStarted(login));
    }

    @Test
    @Config(qualifiers = "ja")
    public void wrongPasswordOnAJapaneseDeviceShowsTheErrorInJapanese() throws Exception {
        // The ja qualifier runs this test with a Japanese locale. The expected text is a literal,
        // not a resource lookup, so the translated message itself is checked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        try {
            signIn(login, StubServer.SEED_EMAIL, "wrong-password1");

            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("ユーザー名、メールアドレス、またはパスワードが正しくありません。", message.getText().toString());
        } finally {
            LanguageUtil.changeLanguage(login, LanguageUtil.ENGLISH_FOR_API);
        }
    }

    @Test
    public void passwordSignInOfAMemberOfAnSsoOnlyOrganizationIsRefused() throws Exception {
        // The right password is used, but the user's only organization has ssoEnforced set.
        // Sign-in must show error_login_cause_by_enable_sso and start no activity.
        StubUser user = stub.addUser("sso.only@example.com", "Secret123", "Sso Only", false);
        stub.model.addOrganization("SSO Only", user).ssoEnforced = true;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, user.email, "Secret123");

        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(login.getString(R.string.error_login_cause_by_enable_sso), message.getText().toString());
        assertEquals(null, nextStarted(login));
    }

    @Test
    public void emptyEmailIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the email empty, tilUsername must show login_validate_email_empty, and the request
        // log cleared in setUp must stay empty.
        signIn(login, "", StubServer.SEED_PASSWORD);

        waitFor(() -> login.getBinding().tilUsername.getError() != null);
        assertEquals(login.getString(R.string.login_validate_email_empty),
                login.getBinding().tilUsername.getError().toString());
        assertTrue(stub.requests().isEmpty());
    }

    /**
     * Fills both fields and taps login. It returns right after the click, so each caller waits for
     * the outcome itself.
     */
    private static void signIn(LoginActivity login, String email, String password) {
        login.getBinding().tiEdtEmail.setText(email);
        login.getBinding().tiPassword.setText(password);
        login.getBinding().btnLogin.performClick();
    }

    /** Reads the stored credentials off the main thread, as Room requires. */
    private static LoginCredentials credentials() {
        // The DAO call runs on a new single-thread executor, and get() blocks until it returns.
        // Any failure of the query or the wait is rethrown as an AssertionError, which fails the
        // test without a throws clause.
        try {
            return Executors.newSingleThreadExecutor().submit(() ->
                    TelrorexApplication.getInstance().getDatabase().credentialDao().getCredential()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
