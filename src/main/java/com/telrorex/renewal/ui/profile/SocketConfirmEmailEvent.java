/*
 * Carries one email address, set in the constructor and read through getEmail.
 */
package com.telrorex.renewal.ui.profile;

public class SocketConfirmEmailEvent {

  private String email;

  public SocketConfirmEmailEvent(String email) {
    this.email = email;
  }

  public String getEmail() {
    return email;
  }
}
