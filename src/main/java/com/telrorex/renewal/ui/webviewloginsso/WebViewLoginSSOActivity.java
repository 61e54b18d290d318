/*
 * Runs single sign-on inside a WebView. A caller starts it for a result with a redirect URL, which
 * is loaded, and the page reports the outcome by calling Android.onLoginSSO with a JSON string. On
 * success it either opens sign-up and finishes, or stores the user and opens the main screen. On
 * failure it returns the error code to the caller and finishes. When the server asks for a client
 * certificate, the user picks a KeyChain alias and the request goes on with that key and chain.
 */
package com.telrorex.renewal.ui.webviewloginsso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.security.KeyChain;
import android.security.KeyChainException;
import android.util.Log;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.api.data.LoginOktaResponse;
import com.telrorex.renewal.databinding.ActivityWebviewLoginSsoBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.signupsso.SignUpSSOActivity;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class WebViewLoginSSOActivity extends BaseDataBindingActivity<ActivityWebviewLoginSsoBinding> {

    private static final String EXTRA_REDIRECT_LINK = "extra_redirect_link";
    public  static final String EXTRA_ERROR_MESSAGE = "extra_error_message";
    public static final int     REQUEST_CODE = 100;
    public static final String TAG = "WebViewLoginSSOActivity";

    /**
     * Needs an Activity because the screen is started for a result; the caller matches
     * REQUEST_CODE and reads EXTRA_ERROR_MESSAGE from the returned data.
     */
    public static void start(Activity context, String redirectLink) {
        Intent starter = new Intent(context, WebViewLoginSSOActivity.class);
        starter.putExtra(EXTRA_REDIRECT_LINK, redirectLink);
        context.startActivityForResult(starter, REQUEST_CODE);
    }

    /**
     * Registered with the page under the name "Android", so the page's script calls onLoginSSO to
     * hand over the login result.
     */
    class JSInterface {
        @JavascriptInterface
        public void onLoginSSO(String response) {
            // The response string must be JSON matching LoginOktaResponse; the success flag picks
            // which branch follows.
            LoginOktaResponse rsp = new Gson().fromJson(response, LoginOktaResponse.class);
            if (rsp.isSuccess()) {
                // A successful login that still needs account sign-up passes the email,
                // organization id and names on to the sign-up screen.
                if (rsp.isSignupSSO()) {
                    SignUpSSOActivity.start(WebViewLoginSSOActivity.this, rsp.getEmail(), rsp.getOrganizationId(),
                            rsp.getFirstName(), rsp.getLastName());
                    WebViewLoginSSOActivity.this.finish();
                } else {
                    // The user is stored in the UserManager singleton before MainActivity opens,
                    // so the main screen can read it.
                    UserManager.getInstance().setLoggedInUser(rsp.getUser());
                    MainActivity.start(WebViewLoginSSOActivity.this);
                }
            } else {
                // Failure comes back as RESULT_OK carrying the error code under
                // EXTRA_ERROR_MESSAGE, so the caller tells failure apart by that extra.
                Intent data = new Intent();
                data.putExtra(EXTRA_ERROR_MESSAGE, rsp.getErrorCode());
                WebViewLoginSSOActivity.this.setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_webview_login_sso;
    }

    public static void clearCookies(Context context) {
        // Removes every cookie in the app's WebView cookie store, and flush writes the removal to
        // storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    @Override
    public void initData() {
        // JavaScript must be on for the page to call the Android interface.
        getBinding().webviewLoginSSO.getSettings().setJavaScriptEnabled(true);
        // No form data is saved and no cache is used, so each visit loads the login pages fresh.
        getBinding().webviewLoginSSO.getSettings().setSaveFormData(false);
        getBinding().webviewLoginSSO.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        getBinding().webviewLoginSSO.addJavascriptInterface(new JSInterface(), "Android");

        getBinding().webviewLoginSSO.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                // Opens the system certificate picker, filtered by the key types, issuers, host
                // and port the server asked for; the callback gets the chosen alias or null.
                KeyChain.choosePrivateKeyAlias(WebViewLoginSSOActivity.this, alias -> {
                    if (alias == null) {
                        // user does not select any certificate
                        Log.d(TAG, "User does not select any key");
                        // Cancelling tells the WebView to go on without a client certificate
                        // instead of waiting.
                        request.cancel();
                        return;
                    }
                    try {
                        // Either lookup can throw, and both exception paths fall through to
                        // request.cancel() below.
                        X509Certificate[] certificates = KeyChain.getCertificateChain(
                                getApplicationContext(), alias);
                        PrivateKey privateKey = KeyChain.getPrivateKey(getApplicationContext(), alias);
                        // proceed request and load webview
                        request.proceed(privateKey, certificates);
                        // Returning here skips the cancel, which is reached only after an
                        // exception.
                        return;
                    } catch (KeyChainException e) {
                        Log.e(TAG, "KeyChainException exception", e);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "InterruptedException exception", e);
                    }
                    request.cancel();
                }, request.getKeyTypes(), request.getPrincipals(), request.getHost(), request.getPort(), null);
            }
        });
        if (getIntent() == null) {
            finish();
            return;
        }

        String url = getIntent().getStringExtra(EXTRA_REDIRECT_LINK);
        if (url != null && URLUtil.isValidUrl(url)) {
            getBinding().webviewLoginSSO.loadUrl(url);
        } else {
            finish();
        }
    }
}
