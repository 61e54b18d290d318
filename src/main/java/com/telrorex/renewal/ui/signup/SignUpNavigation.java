/*
 * Navigation callbacks for login, Google sign-up and plain sign-up actions.
 */
package com.telrorex.renewal.ui.signup;

public interface SignUpNavigation {
  void onLoginHere();

  void onSignUpWithGoogle();

  void onSignUp();
}
