/*
 * Adds the current user's organization id as a header on each outgoing request when that id is
 * positive; otherwise the request goes on unchanged.
 */
package com.telrorex.renewal.network;

import com.telrorex.renewal.data.UserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OrganizationInterceptor implements Interceptor {
    private static final String ORGANIZATION_ID = "organization_id";

    public OrganizationInterceptor() {
        //empty constructor
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (UserManager.getInstance().getOrganizationId() > 0) {
            final Request request = chain.request();

            // header() replaces any earlier organization_id value instead of adding a second one;
            // the method and body are carried over as they were.
            Request newRequest = request.newBuilder()
                    .header(ORGANIZATION_ID, String.valueOf(UserManager.getInstance().getOrganizationId()))
                    .method(request.method(), request.body())
                    .build();

            return chain.proceed(newRequest);
        } else {
            return chain.proceed(chain.request());
        }
    }
}
