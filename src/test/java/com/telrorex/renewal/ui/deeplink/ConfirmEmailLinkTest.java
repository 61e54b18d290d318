/*
 * Follows links from the server's mails into the app while signed out. open() resolves a VIEW
 * intent the way the system would and builds ComfirmEmailDeeplinkAcitivity, which hands on to
 * LoginActivity. openLinkAndSignIn then builds LoginActivity from that exact intent and signs in
 * through its form. The tests check the outcome on both sides: the stub's user, invitation and
 * organization records, and the credentials stored in the app's Room database.
 */
package com.telrorex.renewal.ui.deeplink;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.entity.LoginCredentials;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.ui.home.HomeFixture;
import com.telrorex.stub.Model.Invitation;
import com.telrorex.stub.Model.StubOrganization;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Links from the server's mails opened while signed out: the confirmation link leads to login,
 * where signing in confirms the address with the link's token; an invitation link accepts or
 * declines first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class ConfirmEmailLinkTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        // Empties the log so the request checks see only what the link and the login send.
        stub.clearRequests();
    }

    @Test
    public void signingInFromTheMailedLinkConfirmsTheAddress() throws Exception {
        // The mail is sent while signed in (the resend banner's call); its link is opened signed out.
        StubUser user = HomeFixture.signedIn(stub);
        user.confirmedEmail = false;
        // Sent while signed in, this records a confirm_email mail on the stub whose link is opened
        // later.
        UserRepository.getInstance().resendConfirmEmail().blockingGet();
        UserManager.getInstance().logout();
        // Waits until logout has cleared the stored credentials, so the link is opened from a
        // fully signed-out state.
        waitFor(() -> credentials() == null);
        // Uses the newest confirm_email mail sent to this user, which holds the token just issued.
        LoginActivity login = openLinkAndSignIn(stub.model.lastMail(user.email, "confirm_email").link, user);

        waitFor(() -> nextStarted(login) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(user.confirmedEmail);
        // The stored credentials are replaced after login with a user that is now marked
        // confirmed.
        waitFor(() -> credentials() != null && credentials().getUser().isConfirmedEmail());
    }

    @Test
    public void wrongTokenShowsTheServerErrorAndLeavesTheAddressUnconfirmed() throws Exception {
        StubUser user = stub.addUser("confirm.wrong@example.com", "Secret123", "Confirm Wrong", false);
        user.confirmedEmail = false;
        // A real user id paired with a token the server does not know.
        LoginActivity login = openLinkAndSignIn("https://app.taskboard.example/confirm_email?confirmation_token="
                + "not-a-token&user_id=" + user.id, user);

        waitFor(() -> stub.requests().contains("GET /api/v1/auth/confirm_email"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The dialog shows the app's own text for the server's error code, looked up through
        // ErrorUtils.
        assertEquals(ErrorUtils.getErrorString("0111"), message.getText().toString());
        assertFalse(user.confirmedEmail);
        // The error keeps the login screen open, so the user can try again.
        assertFalse(login.isFinishing());
    }

    @Test
    public void acceptedInvitationLinkJoinsTheOrganizationAndOpensLogin() throws Exception {
        StubUser user = stub.addUser("joiner@example.com", "Secret123", "Joiner", false);
        StubOrganization beta = stub.model.addOrganization("Beta Org", null);
        // The user exists but belongs to no organization, so a join can only come from this
        // invitation.
        stub.model.invite(beta, user.email);
        ComfirmEmailDeeplinkAcitivity deepLink = open(stub.model.lastMail(user.email, "invitation").link);

        waitFor(() -> nextStarted(deepLink) != null);
        Intent toLogin = nextStarted(deepLink);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(user.email, toLogin.getStringExtra("EXTRA_EMAIL_USER"));
        // Login is given the invited email and the organization to open after sign-in.
        assertEquals(beta.id, toLogin.getIntExtra("EXTRA_ORGANIZATION_ID", 0));
        shadowOf(deepLink).getNextStartedActivity();
        // After one more read, nothing is left in the queue: the link started no second activity.
        assertNull(shadowOf(deepLink).getNextStartedActivity());
        // The user now belongs to exactly the inviting organization.
        assertEquals(Collections.singletonList(beta), stub.model.organizationsOf(user));
    }

    @Test
    public void declinedInvitationLinkWithdrawsTheInvitation() throws Exception {
        Invitation invitation = stub.model.invite(stub.model.addOrganization("Gamma Org", null), "declined@example.com");
        ComfirmEmailDeeplinkAcitivity deepLink = open(stub.model.lastMail("declined@example.com", "invitation").link
                .replace("type=accept", "type=decline"));

        waitFor(() -> nextStarted(deepLink) != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(deepLink).getComponent().getClassName());
        // Declining still goes to login, but the stub marks the invitation declined.
        assertEquals("declined", invitation.state);
    }

    /** Opens the link as the system would. */
    private static ComfirmEmailDeeplinkAcitivity open(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Asserts the manifest sends this URL to the deep-link activity before building it.
        assertEquals(ComfirmEmailDeeplinkAcitivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        return Robolectric.buildActivity(ComfirmEmailDeeplinkAcitivity.class, link).setup().get();
    }

    /** Opens the link as the system would, follows it to login and signs in there. */
    private static LoginActivity openLinkAndSignIn(String link, StubUser user) throws Exception {
        ComfirmEmailDeeplinkAcitivity deepLink = open(link);

        waitFor(() -> nextStarted(deepLink) != null);
        // Login is built from the very intent the deep link started, so everything the link passed
        // on reaches it.
        Intent toLogin = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.getBinding().tiEdtEmail.setText(user.email);
        login.getBinding().tiPassword.setText(user.password);
        // Signs in through the form, which is the path that uses the link's token.
        login.getBinding().btnLogin.performClick();
        return login;
    }

    /** Reads the stored credentials off the main thread, as Room requires. */
    private static LoginCredentials credentials() {
        try {
            // Room refuses queries on the main thread, so the read runs on another thread while
            // this one blocks on the result.
            return Executors.newSingleThreadExecutor().submit(() ->
                    TelrorexApplication.getInstance().getDatabase().credentialDao().getCredential()).get();
        } catch (Exception e) {
            // Wrapped as an unchecked error so waitFor lambdas can call this without declaring
            // exceptions.
            throw new AssertionError(e);
        }
    }
}
