/*
 * Covers Google sign-in started from the login screen against a StubServer. openGoogleSignIn
 * clicks the login's Google button, builds SignUpGoogleActivity and waits for it to launch the
 * platform account chooser. Each test then answers that chooser through the activity's result. A
 * picked account should lead to the google_callback request, a new stub user, stored credentials
 * and the survey screen; a cancelled pick should finish with no request and nothing stored.
 * credentials reads the Room table on a worker thread.
 */
package com.telrorex.renewal.ui.signup;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.entity.LoginCredentials;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.ui.survey.SurveyActivity;
import com.telrorex.stub.StubServer;

import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Google sign-in from the login screen, against the stub backend. Google's service is a stand-in
 * (stubs/google): the account is picked with the platform's account chooser, whose answer the test
 * hands back; from there the app's own code runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class GoogleSignInTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        // An empty log makes the request assertions cover only this test.
        stub.clearRequests();
    }

    @Test
    public void newGoogleAccountIsSignedUpStoredAndSentToTheSurvey() throws Exception {
        SignUpGoogleActivity google = openGoogleSignIn();
        // The chooser intent is needed to match the result to the request it answers.
        Intent picker = shadowOf(google).getNextStartedActivity();
        // Hands back an account name and the com.google type, the fields the platform chooser
        // returns on a pick.
        shadowOf(google).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, "lena@gmail.example")
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));

        waitFor(() -> nextStarted(google) != null);
        assertEquals(SurveyActivity.class.getName(), nextStarted(google).getComponent().getClassName());
        assertTrue(stub.requests().contains("POST /api/v1/oauth/google_callback"));
        assertNotNull(stub.user("lena@gmail.example"));
        // Credentials are awaited on their own rather than assumed from the survey having started.
        waitFor(() -> credentials() != null);
        assertEquals("lena@gmail.example", credentials().getUser().getEmail());
        assertTrue(google.isFinishing());
    }

    @Test
    public void cancelledPickClosesWithoutSigningIn() throws Exception {
        SignUpGoogleActivity google = openGoogleSignIn();
        Intent picker = shadowOf(google).getNextStartedActivity();
        // A cancel carries no data intent.
        shadowOf(google).receiveResult(picker, Activity.RESULT_CANCELED, null);

        // Checked without waiting: the cancel must finish the activity within receiveResult
        // itself.
        assertTrue(google.isFinishing());
        assertNull(nextStarted(google));
        assertFalse(stub.requests().contains("POST /api/v1/oauth/google_callback"));
        assertNull(credentials());
    }

    /** Login's Google button, then the sign-in screen it opens, up to the account chooser. */
    private static SignUpGoogleActivity openGoogleSignIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().btnLoginGoogle.performClick();
        Intent toGoogle = shadowOf(login).getNextStartedActivity();
        assertEquals(SignUpGoogleActivity.class.getName(), toGoogle.getComponent().getClassName());
        SignUpGoogleActivity google = Robolectric.buildActivity(SignUpGoogleActivity.class, toGoogle).setup().get();
        waitFor(() -> nextStarted(google) != null);
        // Compares only the component with the platform's own choose-account intent for
        // com.google, not its extras.
        assertEquals(AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"},
                null, null, null, null).getComponent(), nextStarted(google).getComponent());
        return google;
    }

    /** Reads the stored credentials off the main thread, as Room requires. */
    private static LoginCredentials credentials() {
        try {
            // A fresh single-thread executor per call; get blocks until the DAO answers, and the
            // result is null when nothing is stored.
            return Executors.newSingleThreadExecutor().submit(() ->
                    TelrorexApplication.getInstance().getDatabase().credentialDao().getCredential()).get();
        } catch (Exception e) {
            // Any failure, including interruption or a DAO exception, fails the test as an
            // assertion.
            throw new AssertionError(e);
        }
    }
}
