// Stand-in for Google Play services' GoogleSignInAccount (Google sign-in, not rebuilt).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
