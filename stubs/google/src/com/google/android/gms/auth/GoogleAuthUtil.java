// Stand-in for Google Play services' GoogleAuthUtil (Google sign-in, not rebuilt): only the member
// the app calls. The token is made on the device from the account it is asked for, in a form the
// stub backend reads back (see stubs/backend GoogleRoutes).
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class GoogleAuthUtil {
    /** Every token this stand-in hands out starts with this. */
    public static final String TOKEN_PREFIX = "google-stand-in.";

    private GoogleAuthUtil() {
    }

    /** A token for the account: the prefix and its e-mail address, Base64 (URL-safe). */
    public static String getToken(Context context, Account account, String scope)
            throws IOException, GoogleAuthException {
        // This works on any thread, unlike Play services, which throws on the main thread.
        if (account == null || account.name == null || account.name.isEmpty()) {
            throw new GoogleAuthException("BadUsername");
        }
        return TOKEN_PREFIX + Base64.encodeToString(account.name.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
