package com.telrorex.renewal.ui.profile;

/**
 * Implemented by the fragment hosting the delete-account steps.
 */
public interface DeleteAccountListener {
    /**
     * The user gave up deleting the account.
     */
    void cancel();
}
