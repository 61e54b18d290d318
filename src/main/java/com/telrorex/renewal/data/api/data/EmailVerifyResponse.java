/*
 * Reply to an email check telling whether the address is already signed up and whether invitations
 * exist for it.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;

public class EmailVerifyResponse extends BaseResponse {
    /**
     * Boxed Booleans stay null when their key is absent, so unboxing the getters' results directly
     * can throw NullPointerException.
     */
    @SerializedName("already_signup")
    private Boolean isAlreadySignup;
    @SerializedName("has_invitations")
    private Boolean hasInvitation;

    public Boolean isAlreadySignup() {
        return isAlreadySignup;
    }

    public Boolean hasInvitation() {
        return hasInvitation;
    }
}
