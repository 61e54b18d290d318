// Stand-in for Google Play services' GoogleSignInApi (Google sign-in, not rebuilt): only the
// members the app calls. The account is picked with the platform's own account chooser
// (AccountManager.newChooseAccountIntent); its answer names the account under
// AccountManager.KEY_ACCOUNT_NAME. The stand-in remembers no account, so a silent sign-in never
// completes and signing out has nothing to forget.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    public Intent getSignInIntent(GoogleApiClient client) {
        return AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"},
                null, null, null, null);
    }

    /** Null without an answer; without an account name the pick counts as cancelled. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        return email == null
                ? new GoogleSignInResult(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED), null)
                : new GoogleSignInResult(new Status(0), new GoogleSignInAccount(email));
    }

    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        return new OptionalPendingResult<>(null);
    }

    public void signOut(GoogleApiClient client) {
    }
}
