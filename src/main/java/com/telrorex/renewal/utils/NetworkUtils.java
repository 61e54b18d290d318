/*
 * Returns true only for a RetrofitException whose kind is NETWORK; null or any other throwable
 * gives false.
 */
package com.telrorex.renewal.utils;

import com.telrorex.renewal.network.RetrofitException;

public class NetworkUtils {

    public static boolean isErrorNetwork(Throwable throwable) {
        return (throwable != null
                && throwable instanceof RetrofitException
                && (((RetrofitException) throwable).getKind() == RetrofitException.Kind.NETWORK));
    }
}
