/*
 * IOException subtype, so interceptors can throw it from intercept, whose signature allows only
 * IOException.
 */
package com.telrorex.renewal.network;

import java.io.IOException;

public class InterceptorException extends IOException {
    public InterceptorException() {
    }

    public InterceptorException(String message) {
        super(message);
    }
}
