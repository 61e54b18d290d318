/*
 * Holds a user id, whether an email is confirmed, and an unconfirmed email address, as Gson maps
 * them; confirmedEmail has no setter, so only parsing sets it.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Representation for {@link CurrentUser} data
 */
public class CurrentUser {
    /**
     * Has no annotation, so Gson reads it from the JSON key "id".
     */
    private int id;
    @SerializedName("confirmed_email")
    private boolean confirmedEmail;
    @SerializedName("unconfirmed_email")
    private String unConfirmedEmail;

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getUnConfirmedEmail() {
        return unConfirmedEmail;
    }

    public void setUnConfirmedEmail(final String unConfirmedEmail) {
        this.unConfirmedEmail = unConfirmedEmail;
    }

    public boolean isConfirmedEmail() {
        return confirmedEmail;
    }
}
