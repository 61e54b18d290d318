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
import com.telrorex.stub.AccountRoutes;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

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
 * Links from e-mails opened while signed out: the confirmation link leads to login, where signing
 * in confirms the address with the link's token; an invitation link accepts or declines first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class ConfirmEmailLinkTest {
    private StubServer stub;
    private AccountRoutes accounts;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        stub.clearRequests();
        accounts = AccountRoutes.of(stub);
    }

    @Test
    public void signingInFromTheLinkConfirmsTheAddress() throws Exception {
        StubUser user = stub.addUser("confirm.me@example.com", "Secret123", "Confirm Me", false);
        String token = accounts.requireConfirmation(user);
        LoginActivity login = openLinkAndSignIn(token, user);

        waitFor(() -> nextStarted(login) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(user.confirmedEmail);
        waitFor(() -> credentials() != null && credentials().getUser().isConfirmedEmail());
    }

    @Test
    public void wrongTokenShowsTheServerErrorAndLeavesTheAddressUnconfirmed() throws Exception {
        StubUser user = stub.addUser("confirm.wrong@example.com", "Secret123", "Confirm Wrong", false);
        accounts.requireConfirmation(user);
        LoginActivity login = openLinkAndSignIn("not-a-token", user);

        waitFor(() -> stub.requests().contains("GET /api/v1/auth/confirm_email"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(ErrorUtils.getErrorString("0111"), message.getText().toString());
        assertFalse(user.confirmedEmail);
        assertFalse(login.isFinishing());
    }

    @Test
    public void acceptedInvitationLinkJoinsTheOrganizationAndOpensLogin() throws Exception {
        StubUser user = stub.addUser("joiner@example.com", "Secret123", "Joiner", false);
        AccountRoutes.Invitation invitation = accounts.invite(user.email, "Beta Org");
        ComfirmEmailDeeplinkAcitivity deepLink = open("https://app.taskboard.example/invitations?organization_id="
                + invitation.organizationId + "&invitation_code=" + invitation.code + "&type=accept&email=" + user.email);

        waitFor(() -> nextStarted(deepLink) != null);
        Intent toLogin = nextStarted(deepLink);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(user.email, toLogin.getStringExtra("EXTRA_EMAIL_USER"));
        assertEquals(invitation.organizationId, toLogin.getIntExtra("EXTRA_ORGANIZATION_ID", 0));
        shadowOf(deepLink).getNextStartedActivity();
        assertNull(shadowOf(deepLink).getNextStartedActivity());
        assertEquals(java.util.Collections.singletonList("Beta Org"), accounts.organizationsOf(user));
    }

    @Test
    public void declinedInvitationLinkWithdrawsTheInvitation() throws Exception {
        AccountRoutes.Invitation invitation = accounts.invite("declined@example.com", "Gamma Org");
        ComfirmEmailDeeplinkAcitivity deepLink = open("https://app.taskboard.example/invitations?organization_id="
                + invitation.organizationId + "&invitation_code=" + invitation.code + "&type=decline&email=declined@example.com");

        waitFor(() -> nextStarted(deepLink) != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(deepLink).getComponent().getClassName());
        assertEquals("declined", invitation.state);
    }

    /** Opens the link as the system would. */
    private static ComfirmEmailDeeplinkAcitivity open(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(ComfirmEmailDeeplinkAcitivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        return Robolectric.buildActivity(ComfirmEmailDeeplinkAcitivity.class, link).setup().get();
    }

    /** Opens the link as the system would, follows it to login and signs in there. */
    private static LoginActivity openLinkAndSignIn(String token, StubUser user) throws Exception {
        ComfirmEmailDeeplinkAcitivity deepLink = open("https://app.taskboard.example/confirm_email?confirmation_token="
                + token + "&user_id=" + user.id);

        waitFor(() -> nextStarted(deepLink) != null);
        Intent toLogin = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.getBinding().tiEdtEmail.setText(user.email);
        login.getBinding().tiPassword.setText("Secret123");
        login.getBinding().btnLogin.performClick();
        return login;
    }

    /** Reads the stored credentials off the main thread, as Room requires. */
    private static LoginCredentials credentials() {
        try {
            return Executors.newSingleThreadExecutor().submit(() ->
                    TelrorexApplication.getInstance().getDatabase().credentialDao().getCredential()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
