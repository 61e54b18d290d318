/*
 * Stamps the stored access token and email onto each request while the user is logged in; requests
 * made while logged out pass through as built.
 */
package com.telrorex.renewal.network;

import com.telrorex.renewal.data.UserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    private static final String USER_TOKEN = "userToken";
    private static final String EMAIL = "email";

    public TokenInterceptor() {
        //empty constructor
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (UserManager.getInstance().isLoggedIn()) {
            final Request request = chain.request();

            // header() replaces earlier values of the same name. OkHttp rejects a null header
            // value, so the token and email must be non-null whenever isLoggedIn is true.
            Request newRequest = request.newBuilder()
                    .header(USER_TOKEN, UserManager.getInstance().getAccessToken())
                    .header(EMAIL, UserManager.getInstance().getEmail())
                    .method(request.method(), request.body())
                    .build();

            return chain.proceed(newRequest);
        } else {
            return chain.proceed(chain.request());
        }
    }
}
