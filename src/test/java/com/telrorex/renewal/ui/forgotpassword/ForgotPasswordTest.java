/*
 * Drives the forgot-password screen under Robolectric. Each test resets the app and the
 * StubServer's request log, reaches the screen through the login button with open(), fills the
 * address field and taps reset. It then polls with waitFor until the StubServer's model records a
 * "reset_password" mail, the answer's dialog appears, or the field shows an error. The assertions
 * compare that text with string resources and check the model's mail record or the request log.
 */
package com.telrorex.renewal.ui.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.telrorex.renewal.AppHarness.waitFor;

import android.content.Intent;
import android.widget.TextView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Forgot password from the login screen: the reset mail for a known address, and the refusals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class ForgotPasswordTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        // clearRequests runs after resetApp, so nothing logged during the reset can reach the
        // empty-log check in emptyAddressIsRefusedBeforeAnyRequest.
        stub = AppHarness.stub();
        AppHarness.resetApp();
        stub.clearRequests();
    }

    @Test
    public void knownAddressGetsTheResetMail() throws Exception {
        ForgotPasswordActivity forgot = open();
        forgot.getBinding().username.setText(StubServer.SEED_EMAIL);
        forgot.getBinding().btnResetPassword.performClick();

        // The StubServer side is checked before the screen: the model must hold a reset_password
        // mail for the seed address.
        waitFor(() -> stub.model.lastMail(StubServer.SEED_EMAIL, "reset_password") != null);
        // The loading dialog shows first; the answer's dialog is the one with a message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(forgot.getString(R.string.msg_forgot_password_sent), message.getText().toString());
    }

    @Test
    public void knownAddressTypedWithASpaceAtItsEndGetsTheResetMail() throws Exception {
        ForgotPasswordActivity forgot = open();
        // The trailing space must not stop the reset: the mail is looked up under the seed address
        // without the space.
        forgot.getBinding().username.setText(StubServer.SEED_EMAIL + " ");
        forgot.getBinding().btnResetPassword.performClick();

        // The loading dialog shows first; the answer's dialog is the one with a message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(forgot.getString(R.string.msg_forgot_password_sent), message.getText().toString());
        assertNotNull(stub.model.lastMail(StubServer.SEED_EMAIL, "reset_password"));
    }

    @Test
    public void unknownAddressShowsTheServerError() throws Exception {
        ForgotPasswordActivity forgot = open();
        // No user in the StubServer has this address, so the dialog must carry api_email_not_found
        // and no mail may be recorded.
        forgot.getBinding().username.setText("nobody@example.com");
        forgot.getBinding().btnResetPassword.performClick();

        // The loading dialog shows first; the answer's dialog is the one with a message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(forgot.getString(R.string.api_email_not_found), message.getText().toString());
        assertNull(stub.model.lastMail("nobody@example.com", "reset_password"));
    }

    @Test
    public void emptyAddressIsRefusedBeforeAnyRequest() throws Exception {
        ForgotPasswordActivity forgot = open();
        // The field is left empty. Refusal shows as msg_email_invalid on usernameWrapper, and the
        // request log must still be empty, so validation has to happen before any call reaches the
        // StubServer.
        forgot.getBinding().btnResetPassword.performClick();

        waitFor(() -> forgot.getBinding().usernameWrapper.getError() != null);
        assertEquals(forgot.getString(R.string.msg_email_invalid), forgot.getBinding().usernameWrapper.getError().toString());
        assertTrue(stub.requests().isEmpty());
    }

    /** Login's forgot-password button, then the screen it opens. */
    private static ForgotPasswordActivity open() {
        // Robolectric records the intent the button starts instead of launching it. open() checks
        // that the intent targets ForgotPasswordActivity, then builds that activity from the same
        // intent, so any extras login adds are kept.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().btnForgotPassword.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ForgotPasswordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
    }
}
