/*
 * Each test walks the app's sign-in screens under Robolectric by building every next activity from
 * the intent the previous one started, and drives the stub server behind them. setUp gives every
 * test a fresh app and stub state, and it registers the SSO routes whose people act as the
 * identity provider's accounts. signInThroughSso is shared by the two sign-in tests and returns
 * the web view activity, whose next started activity tells them where the flow went. The fetch,
 * find and button helpers stand in for what a browser or a person would do, and credentials checks
 * what the app stored.
 */
package com.telrorex.renewal.ui.webviewloginsso;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.components.TelrorexInputLayout;
import com.telrorex.renewal.data.entity.LoginCredentials;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.ui.loginsso.LoginSSOActivity;
import com.telrorex.renewal.ui.signupsso.SignUpSSOActivity;
import com.telrorex.renewal.ui.signupsso.SignUpSSODeepLinkActivity;
import com.telrorex.stub.Model.StubOrganization;
import com.telrorex.stub.SsoRoutes;
import com.telrorex.stub.StubServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Single sign-on: the e-mail check, the identity provider's page in the web view (Robolectric's
 * WebView loads nothing, so the test fetches the pages the web view would load from the stub and
 * hands the last page's result to the app's JavaScript bridge, as the page's script does), then
 * home for a known account or SSO sign-up for a new one, and the SSO sign-up link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class SsoSignInTest {
    private StubServer stub;
    private SsoRoutes sso;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        // The app is reset before the request log is cleared, so the log holds only the test's own
        // calls; the empty-email test depends on this when it expects no requests.
        AppHarness.resetApp();
        stub.clearRequests();
        sso = SsoRoutes.of(stub);
    }

    @Test
    public void knownAccountSignsInThroughTheIdentityProviderAndOpensHome() throws Exception {
        // The account exists on the stub as well as at the identity provider, so the flow must end
        // at home rather than at sign-up.
        stub.model.addOrganization("SSO One", null).ssoDomain = "sso-one.example";
        sso.addPerson("mia@sso-one.example", "Mia", "Mori");
        stub.addUser("mia@sso-one.example", "Secret123", "Mia Mori", false);
        WebViewLoginSSOActivity web = signInThroughSso("mia@sso-one.example");

        // The intent to home and the stored credentials are both awaited by polling, since neither
        // is assumed to be ready when the bridge call returns.
        waitFor(() -> nextStarted(web) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(web).getComponent().getClassName());
        waitFor(() -> credentials() != null);
        assertEquals("mia@sso-one.example", credentials().getUser().getEmail());
    }

    @Test
    public void newPersonSignsUpIntoTheOrganizationAndOpensHome() throws Exception {
        StubOrganization organization = stub.model.addOrganization("SSO Two", null);
        organization.ssoDomain = "sso-two.example";
        sso.addPerson("noa@sso-two.example", "Noa", "Sato");
        // No stub account is added for this address, which is what sends the flow to SSO sign-up
        // instead of home.
        WebViewLoginSSOActivity web = signInThroughSso("noa@sso-two.example");

        waitFor(() -> nextStarted(web) != null);
        Intent toSignUp = shadowOf(web).getNextStartedActivity();
        assertEquals(SignUpSSOActivity.class.getName(), toSignUp.getComponent().getClassName());
        SignUpSSOActivity signUp = Robolectric.buildActivity(SignUpSSOActivity.class, toSignUp).setup().get();
        assertEquals("noa@sso-two.example", signUp.getBinding().emailSSO.getText().toString());
        signUp.getBinding().btnSignUpSSO.performClick();

        waitFor(() -> nextStarted(signUp) != null);
        Intent toHome = nextStarted(signUp);
        assertEquals(MainActivity.class.getName(), toHome.getComponent().getClassName());
        assertEquals("Noa Sato", stub.user("noa@sso-two.example").name);
        // Joining through the SSO domain makes the new user staff of the organization whose domain
        // matches the address.
        assertEquals("staff", organization.members.get(stub.user("noa@sso-two.example")));
        waitFor(() -> credentials() != null);
        assertEquals("noa@sso-two.example", credentials().getUser().getEmail());
    }

    @Test
    public void signUpLinkOpensSsoSignUpThroughLogin() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.taskboard.example/sso_signup"
                + "?email=ren@sso-three.example&organization_id=503&first_name=Ren"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's intent filter must route this link to the deep-link activity before the
        // test builds that activity directly.
        assertEquals(SignUpSSODeepLinkActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        SignUpSSODeepLinkActivity deepLink = Robolectric.buildActivity(SignUpSSODeepLinkActivity.class, link).setup().get();

        waitFor(() -> nextStarted(deepLink) != null);
        Intent toLogin = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // LoginActivity passes the link's e-mail and organization id straight on to SSO sign-up as
        // extras, without any screen in between.
        Intent toSignUp = nextStarted(login);
        assertEquals(SignUpSSOActivity.class.getName(), toSignUp.getComponent().getClassName());
        assertEquals("ren@sso-three.example", toSignUp.getStringExtra("EXTRA_EMAIL_USER"));
        assertEquals("503", toSignUp.getStringExtra("EXTRA_ORGANIZATION_ID"));
        // Without a last name in the link, the person enters it.
        SignUpSSOActivity signUp = Robolectric.buildActivity(SignUpSSOActivity.class, toSignUp).setup().get();
        assertEquals("Ren", TelrorexInputLayout.getInputText(signUp.getBinding().inputFirstName));
        // The button stays disabled until every name field has text; filling the last name is
        // enough to enable it here.
        assertFalse(signUp.getBinding().btnSignUpSSO.isEnabled());
        TelrorexInputLayout.setInputText(signUp.getBinding().inputLastName, "Ito");
        assertTrue(signUp.getBinding().btnSignUpSSO.isEnabled());
    }

    @Test
    public void emptyEmailIsRefusedBeforeAnyRequest() throws Exception {
        LoginSSOActivity loginSso = Robolectric.buildActivity(LoginSSOActivity.class).setup().get();
        // layoutLoginSSO is a container, so its first Button is found and clicked with the e-mail
        // field left empty.
        button(loginSso.findViewById(R.id.layoutLoginSSO)).performClick();

        waitFor(() -> loginSso.getBinding().tilUsername.getError() != null);
        assertEquals(loginSso.getString(R.string.msg_email_invalid), loginSso.getBinding().tilUsername.getError().toString());
        // Validation happens on the screen: neither the stub nor any next activity saw the empty
        // address.
        assertTrue(stub.requests().isEmpty());
        assertEquals(null, nextStarted(loginSso));
    }

    /**
     * From the login screen's SSO button to the web view, whose pages are fetched from the stub;
     * the result of the last one goes to the bridge the page calls.
     */
    private WebViewLoginSSOActivity signInThroughSso(String email) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().btnSSOLogin.performClick();
        LoginSSOActivity loginSso = Robolectric.buildActivity(LoginSSOActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        loginSso.getBinding().edtEmail.setText(email);
        button(loginSso.findViewById(R.id.layoutLoginSSO)).performClick();

        waitFor(() -> nextStarted(loginSso) != null);
        // The e-mail check must have reached the stub before the web view is opened with the
        // intent it produced.
        assertTrue(stub.requests().contains("POST /api/v1/auth/check_email_can_login_sso"));
        WebViewLoginSSOActivity web = Robolectric.buildActivity(WebViewLoginSSOActivity.class,
                shadowOf(loginSso).getNextStartedActivity())
                .setup().get();
        // The URL the web view was told to load is the identity provider's page, served by the
        // stub.
        String identityProvider = shadowOf(web.getBinding().webviewLoginSSO).getLastLoadedUrl();
        String page = fetch(identityProvider);
        // The provider page redirects through a script call to location.replace; the captured
        // target is resolved against the provider URL, so a relative path such as "/callback?x=1"
        // becomes the same host and port with that path.
        String callback = new URL(new URL(identityProvider), find(page, "location\\.replace\\(\"([^\"]+)\"\\)")).toString();
        // The callback page embeds the login result as JSON inside a script element; the lazy
        // match stops at the first closing tag and, without DOTALL, needs the JSON on one line.
        // That JSON is then handed to the "Android" bridge, as the page's own script would do.
        String result = find(fetch(callback), "<script type=\"application/json\" id=\"result\">(.*?)</script>");
        ((WebViewLoginSSOActivity.JSInterface) shadowOf(web.getBinding().webviewLoginSSO)
                .getJavascriptInterface("Android")).onLoginSSO(result);
        return web;
    }

    private static String fetch(String url) throws Exception {
        // The whole response body is read as UTF-8, and try-with-resources closes the stream even
        // when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        // The searched text is the assertion message, so a failed match shows the whole page.
        assertTrue(text, m.find());
        return m.group(1);
    }

    /**
     * Depth-first search in child order that returns the first Button met, or null when the
     * subtree has none.
     */
    private static Button button(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Reads the stored credentials off the main thread, as Room requires. */
    private static LoginCredentials credentials() {
        try {
            // The lookup runs on a separate thread and get() blocks until it returns; any failure
            // becomes an AssertionError, so the calling test fails rather than seeing null.
            return Executors.newSingleThreadExecutor().submit(() ->
                    TelrorexApplication.getInstance().getDatabase().credentialDao().getCredential()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
