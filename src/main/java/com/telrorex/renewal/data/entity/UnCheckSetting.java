/*
 * Serializable holder of two string settings, bell and email, with plain getters and setters.
 */
package com.telrorex.renewal.data.entity;

import java.io.Serializable;

public class UnCheckSetting implements Serializable {
    private String bell;
    private String email;

    public String getBell() {
        return bell;
    }

    public void setBell(String bell) {
        this.bell = bell;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
