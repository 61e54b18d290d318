package com.telrorex.renewal.data.api.data;

/**
 * One rejected address of an e-mail invitation, with the server's error code for it.
 */
public class ErrorUsers {

    private String email;
    /**
     * The server's code for this address, kept exactly as sent.
     */
    private String error;

    public String getEmail() {
        return email;
    }

    public String getError() {
        return error;
    }
}
