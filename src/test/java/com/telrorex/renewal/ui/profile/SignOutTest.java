/*
 * Drives a full sign-out through the UI against the stub server. It logs in on the login screen,
 * starts the main screen from the intent that login produced, opens the account tab and confirms
 * the logout dialog. It then checks both sides: on the stub, the sign-out request arrived, the old
 * session token is gone and no device tokens remain. On the device, the Room credentials and the
 * stored push token are empty, and the next screen is the login screen started with a
 * task-clearing flag.
 */
package com.telrorex.renewal.ui.profile;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.common.Store;
import com.telrorex.renewal.data.entity.LoginCredentials;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-out from the My-account tab: the server session ends, the stored account is wiped and the
 * login screen is the only screen left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class SignOutTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        // The stub is fetched before the app is reset, and its request log is cleared last, so the
        // final checks only see requests made by this test.
        stub = AppHarness.stub();
        AppHarness.resetApp();
        stub.clearRequests();
    }

    @Test
    public void signOutEndsTheSessionAndWipesTheAccount() throws Exception {
        StubUser user = stub.user(StubServer.SEED_EMAIL);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().tiEdtEmail.setText(StubServer.SEED_EMAIL);
        login.getBinding().tiPassword.setText(StubServer.SEED_PASSWORD);
        login.getBinding().btnLogin.performClick();
        waitFor(() -> nextStarted(login) != null);
        // The intent that login started is kept and handed to MainActivity, so the home screen
        // starts as it would after a real login.
        Intent home = shadowOf(login).getNextStartedActivity();
        // Login registers the device only once the credentials are stored, which may come later.
        waitFor(() -> credentials() != null);
        // Kept so the test can show afterwards that the stub no longer holds this token for the
        // user.
        String session = credentials().getUser().getAuthenticationToken();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.itemMyAccount);
        // Selecting the tab is not enough: the fragment's binding stays null until its view
        // exists, and the logout button is read from that binding.
        waitFor(() -> main.getCurrentFragment() instanceof ProfileFragment
                && ((ProfileFragment) main.getCurrentFragment()).getBinding() != null);
        ((ProfileFragment) main.getCurrentFragment()).getBinding().btnLogout.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> stub.requests().contains("DELETE /api/v1/auth/sign_out"));
        waitFor(() -> credentials() == null);
        assertFalse(user.tokens.contains(session));
        assertTrue(user.deviceTokens.isEmpty());
        // TextUtils.isEmpty counts both a missing value and an empty string as wiped.
        assertTrue(TextUtils.isEmpty(Store.getInstance().get("token_fcm", String.class)));
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Tested as a bit rather than by equality, because other flags may be set alongside
        // FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** Reads the stored credentials off the main thread, as Room requires. */
    private static LoginCredentials credentials() {
        try {
            // A fresh single-thread executor runs the query, and get() blocks until it returns.
            // Any failure, including one thrown by the query, is rethrown as an AssertionError, so
            // the test fails at the caller.
            return Executors.newSingleThreadExecutor().submit(() ->
                    TelrorexApplication.getInstance().getDatabase().credentialDao().getCredential()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
