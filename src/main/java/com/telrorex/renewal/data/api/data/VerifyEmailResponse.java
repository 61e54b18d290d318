package com.telrorex.renewal.data.api.data;

/**
 * Result of checking a sign-up confirmation token: the e-mail address the token belongs to.
 */
public class VerifyEmailResponse extends BaseResponse {

    /**
     * Null when the response carries no email key.
     */
    private String email;

    public String getEmail() {
        return email;
    }
}
