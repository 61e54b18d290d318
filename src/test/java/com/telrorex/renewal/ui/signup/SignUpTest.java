/*
 * Walks the e-mail and Google sign-up paths that start on the login screen, against a StubServer
 * whose model records mails, invitations, users and organizations. openSignUp gets SignUpActivity
 * showing SignupOptionFragment, and submitEmail fills and submits that fragment. current flushes
 * pending fragment transactions before reading the container. openLink checks that the package
 * manager resolves a mailed URL to SignUpActivity before building it. Tests then check the next
 * started screen, the stub's mails and requests, the new user's organizations and the credentials
 * stored in Room, each starting from resetApp and an empty request log.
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
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.entity.LoginCredentials;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.ui.signup.confirm.ConfirmEmailActivity;
import com.telrorex.renewal.ui.signup.invited.OrganizationInvitedFragment;
import com.telrorex.renewal.ui.survey.SurveyActivity;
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
 * E-mail sign-up from the login screen: the verification mail and its resend, the magic link of an
 * invited address through to the new account, and the refusals of the option screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class SignUpTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        // emptyEmailIsRefusedBeforeAnyRequest relies on this empty log to show that nothing was
        // sent.
        stub.clearRequests();
    }

    @Test
    public void newAddressGetsTheVerificationMailAndCanResendIt() throws Exception {
        SignUpActivity signUp = openSignUp();
        submitEmail(signUp, "new.member@example.com");

        waitFor(() -> nextStarted(signUp) != null);
        Intent confirm = nextStarted(signUp);
        assertEquals(ConfirmEmailActivity.class.getName(), confirm.getComponent().getClassName());
        // Exactly one verification mail so far; the resend below should make it two.
        assertEquals(1, mails("new.member@example.com", "signup_verification"));

        // Built from the started intent so it carries whatever the sign-up screen passed along.
        ConfirmEmailActivity confirmEmail = Robolectric.buildActivity(ConfirmEmailActivity.class, confirm).setup().get();
        TextView resend = confirmEmail.getBinding().txtContentResendEmail;
        ((Spanned) resend.getText()).getSpans(0, resend.length(), ClickableSpan.class)[0].onClick(resend);

        // Clicking the first ClickableSpan of the resend text asks for the mail again; the count
        // going from one to two shows a second mail went out.
        waitFor(() -> mails("new.member@example.com", "signup_verification") == 2);
        // A dialog is expected to be showing once the resend has been handled.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void invitedAddressSignsUpThroughTheMagicLinkAndJoinsTheOrganization() throws Exception {
        // An organization with a pending invitation for the address, so sign-up takes the
        // magic-link branch instead of the verification mail.
        StubOrganization acme = stub.model.addOrganization("Acme", null);
        stub.model.invite(acme, "invited@example.com");
        SignUpActivity signUp = openSignUp();
        submitEmail(signUp, "invited@example.com");

        // MagicLinkFragment taking the container shows the invited branch was taken.
        waitFor(() -> current(signUp) instanceof MagicLinkFragment);
        // The link is read from the last magic_link mail the stub model recorded for the address.
        SignUpActivity fromLink = openLink(stub.model.lastMail("invited@example.com", "magic_link").link);

        // The fragment and the invitations request are awaited together, so the adapter check
        // below runs after the list has been asked for.
        waitFor(() -> current(fromLink) instanceof OrganizationInvitedFragment
                && stub.requests().contains("GET /api/v1/organization_invitations"));
        OrganizationInvitedFragment invited = (OrganizationInvitedFragment) current(fromLink);
        // One row: the Acme invitation.
        waitFor(() -> invited.getBinding().rclInvitedOrg.getAdapter().getItemCount() == 1);
        invited.getBinding().btnNext.performClick();

        waitFor(() -> current(fromLink) instanceof SignupInfoFragment);
        SignupInfoFragment info = (SignupInfoFragment) current(fromLink);
        // Only a display name and a password are filled on this path; no organization name is
        // typed, unlike the verification path.
        info.getBinding().inputDisplayName.getEditText().setText("Invited Member");
        info.getBinding().inputPassword.getEditText().setText("Secret123");
        info.getBinding().btnNext.performClick();

        waitFor(() -> nextStarted(fromLink) != null);
        assertEquals(SurveyActivity.class.getName(), nextStarted(fromLink).getComponent().getClassName());
        assertNotNull(stub.user("invited@example.com"));
        // The new user belongs to exactly one organization, the one that invited them.
        assertEquals(Collections.singletonList(acme), stub.model.organizationsOf(stub.user("invited@example.com")));
        waitFor(() -> credentials() != null);
        assertEquals("invited@example.com", credentials().getUser().getEmail());
    }

    @Test
    public void magicLinkOfAnAddressThatSignedUpSinceOpensTheLoginScreenOnce() throws Exception {
        StubOrganization acme = stub.model.addOrganization("Acme", null);
        stub.model.invite(acme, "returning@example.com");
        SignUpActivity signUp = openSignUp();
        submitEmail(signUp, "returning@example.com");
        waitFor(() -> current(signUp) instanceof MagicLinkFragment);
        // Registers the address after the magic link was mailed, so the link now belongs to an
        // existing account.
        stub.addUser("returning@example.com", "Secret123", "Returning Member", false);

        SignUpActivity fromLink = openLink(stub.model.lastMail("returning@example.com", "magic_link").link);
        waitFor(() -> nextStarted(fromLink) != null);
        Intent toLogin = shadowOf(fromLink).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The address is handed to the login screen in EXTRA_EMAIL_USER.
        assertEquals("returning@example.com", toLogin.getStringExtra("EXTRA_EMAIL_USER"));
        // A second read returns null, so the login screen was started only once.
        assertNull(shadowOf(fromLink).getNextStartedActivity());
    }

    @Test
    public void verificationLinkOfANewAddressMakesTheAccountInANewOrganization() throws Exception {
        SignUpActivity signUp = openSignUp();
        submitEmail(signUp, "verified@example.com");
        // Both the mail and the sent-screen launch are awaited before that launch is consumed.
        waitFor(() -> stub.model.lastMail("verified@example.com", "signup_verification") != null
                && nextStarted(signUp) != null);
        shadowOf(signUp).getNextStartedActivity(); // the screen that says the mail was sent

        // The link goes on as the verify_email kind, to the screen that makes the account.
        SignUpActivity fromLink = openLink(stub.model.lastMail("verified@example.com", "signup_verification").link);
        // The link activity forwards to another SignUpActivity, which is built from the forwarded
        // intent.
        waitFor(() -> nextStarted(fromLink) != null);
        SignUpActivity verified = Robolectric.buildActivity(SignUpActivity.class,
                shadowOf(fromLink).getNextStartedActivity()).setup().get();
        waitFor(() -> current(verified) instanceof SignupInfoFragment);
        SignupInfoFragment info = (SignupInfoFragment) current(verified);
        info.getBinding().inputDisplayName.getEditText().setText("Verified Member");
        info.getBinding().inputPassword.getEditText().setText("Secret123");
        // This path also asks for an organization name, which names the new organization.
        info.getBinding().inputOrgName.getEditText().setText("Verified Farm");
        info.getBinding().btnNext.performClick();

        waitFor(() -> nextStarted(verified) != null);
        assertEquals(SurveyActivity.class.getName(), nextStarted(verified).getComponent().getClassName());
        StubUser user = stub.user("verified@example.com");
        // The user's first organization is the new one, with the user as administrator.
        assertEquals("Verified Farm", stub.model.organizationsOf(user).get(0).name);
        assertEquals("administrator", stub.model.organizationsOf(user).get(0).members.get(user));
    }

    @Test
    public void googleSignUpWithANewOrganizationMakesTheAccount() throws Exception {
        SignUpActivity signUp = openSignUp();
        SignupOptionFragment option = (SignupOptionFragment) current(signUp);
        // Terms are ticked before pressing the Google button, as submitEmail does before pressing
        // next.
        option.getBinding().cbTermsAndPrivacy.performClick();
        option.getBinding().btnLoginGoogle.performClick();
        // The Google screen, opened for its result, hands back the account picked in the chooser.
        Intent toGoogle = shadowOf(signUp).getNextStartedActivity();
        SignUpGoogleActivity google = Robolectric.buildActivity(SignUpGoogleActivity.class, toGoogle).setup().get();
        waitFor(() -> nextStarted(google) != null);
        // Answers the chooser started by the Google screen with a picked com.google account.
        shadowOf(google).receiveResult(shadowOf(google).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, "oda@gmail.example")
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
        // The Google screen finishes once the pick is handled, leaving its result code and intent
        // on its shadow.
        waitFor(google::isFinishing);
        // The Google screen's result is handed to the sign-up screen by hand, keyed to the intent
        // that opened it.
        shadowOf(signUp).receiveResult(toGoogle, shadowOf(google).getResultCode(), shadowOf(google).getResultIntent());

        waitFor(() -> current(signUp) instanceof SignupInfoFragment);
        SignupInfoFragment info = (SignupInfoFragment) current(signUp);
        // Only the organization name is typed; name and password are not filled on this path.
        info.getBinding().inputOrgName.getEditText().setText("Oda Farm");
        info.getBinding().btnNext.performClick();

        waitFor(() -> nextStarted(signUp) != null);
        assertEquals(SurveyActivity.class.getName(), nextStarted(signUp).getComponent().getClassName());
        StubUser user = stub.user("oda@gmail.example");
        assertEquals("Oda Farm", stub.model.organizationsOf(user).get(0).name);
    }

    @Test
    public void registeredAddressIsRefusedAsTaken() throws Exception {
        SignUpActivity signUp = openSignUp();
        // SEED_EMAIL already belongs to a stub user, so the address is taken.
        submitEmail(signUp, StubServer.SEED_EMAIL);

        SignupOptionFragment option = (SignupOptionFragment) current(signUp);
        // Waits for a non-empty error; a set but empty error would not pass.
        waitFor(() -> option.getBinding().tilEmailSignUp.getError() != null
                && option.getBinding().tilEmailSignUp.getError().length() > 0);
        assertEquals(signUp.getString(R.string.str_email_signup_email_taken),
                option.getBinding().tilEmailSignUp.getError().toString());
        // The taken address is caught before any verification mail is requested, and no screen is
        // started.
        assertFalse(stub.requests().contains("POST /api/v1/registrations/send_signup_verification"));
        assertEquals(null, nextStarted(signUp));
    }

    @Test
    public void emptyEmailIsRefusedBeforeAnyRequest() throws Exception {
        SignUpActivity signUp = openSignUp();
        SignupOptionFragment option = (SignupOptionFragment) current(signUp);
        option.getBinding().cbTermsAndPrivacy.performClick();
        // With the field empty, the next button stays disabled even after terms are ticked.
        assertFalse(option.getBinding().btnNext.isEnabled());

        // performClick still calls the click listener on a disabled view, so the field's check
        // runs and must set the invalid-email error.
        option.getBinding().btnNext.performClick();
        waitFor(() -> option.getBinding().tilEmailSignUp.getError() != null);
        assertEquals(signUp.getString(R.string.msg_email_invalid), option.getBinding().tilEmailSignUp.getError().toString());
        // No request at all since setUp cleared the log.
        assertTrue(stub.requests().isEmpty());
    }

    /** Login's sign-up button, then the sign-up screen it opens with its option fragment. */
    private static SignUpActivity openSignUp() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().btnSignup.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), intent.getComponent().getClassName());
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        // The sign-up screen opens on the option fragment, which submitEmail and the tests cast
        // to.
        waitFor(() -> current(signUp) instanceof SignupOptionFragment);
        return signUp;
    }

    /** Opens a mailed link as the system would: on the sign-up screen, through the manifest's filter. */
    private static SignUpActivity openLink(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Limiting the intent to this app's package makes resolveActivity consider only its own
        // activities, so the assertion checks the manifest routes the URL to SignUpActivity.
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(SignUpActivity.class.getName(), handler);
        return Robolectric.buildActivity(SignUpActivity.class, link).setup().get();
    }

    private long mails(String email, String kind) {
        // Counts every recorded mail to the address of the given kind, resends included.
        return stub.model.mails.stream().filter(mail -> mail.email.equals(email) && mail.kind.equals(kind)).count();
    }

    private static void submitEmail(SignUpActivity signUp, String email) {
        // The option fragment must be showing, or the cast fails; the text is set directly, then
        // terms are ticked and next pressed.
        SignupOptionFragment option = (SignupOptionFragment) current(signUp);
        option.getBinding().edtEmailSignUp.setText(email);
        option.getBinding().cbTermsAndPrivacy.performClick();
        option.getBinding().btnNext.performClick();
    }

    private static Fragment current(SignUpActivity signUp) {
        // Runs any pending fragment transactions first, so the container holds the fragment most
        // recently committed.
        signUp.getSupportFragmentManager().executePendingTransactions();
        return signUp.getSupportFragmentManager().findFragmentById(R.id.container);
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
