// Stand-in for Google Play services' GoogleSignInClient (Google sign-in, not rebuilt): the
// stand-in remembers no account, so signing out has nothing to forget.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInClient {
    public void signOut() {
    }
}
