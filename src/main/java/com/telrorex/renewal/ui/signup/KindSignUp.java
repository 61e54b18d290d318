/*
 * Holds the string values that name each sign-up and login kind. Source retention leaves the
 * annotation nothing at run time, but the constants stay usable.
 */
package com.telrorex.renewal.ui.signup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KindSignUp {
    String VERIFY_EMAIL = "verify_email";
    String SIGNUP_EMAIL = "email";
    String SIGNUP_GOOGLE = "google_token";
    String SIGNUP_INVITATION_CODE = "invitation_code";
    String SIGNUP_SSO = "signup_sso";
    String SIGNUP_MAGIC_LINK = "magic_link_token";
    String LOGIN_SSO = "login_sso";
}
