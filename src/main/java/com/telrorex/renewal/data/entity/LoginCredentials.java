/*
 * Pairs a User with a credential id. The constructor takes only the user, so the id stays 0 until
 * setCredentialId is called.
 */
package com.telrorex.renewal.data.entity;

public class LoginCredentials {

    private int credentialId;

    private User user;

    public User getUser() {
        return user;
    }
    public void setCredentialId(int credentialId) {
        this.credentialId = credentialId;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getCredentialId() {
        return credentialId;
    }

    public LoginCredentials(User user) {
        this.user = user;
    }
}
