package com.telrorex.renewal.network;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A failed API call, classified by kind so callers can tell a lost connection (NETWORK) from a
 * non-2xx answer (HTTP) and from anything else (UNEXPECTED). Made by
 * RxErrorHandlingCallAdapterFactory from the original throwable, which is kept as the cause.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        /**
         * An IOException while talking to the server, other than an InterceptorException.
         */
        NETWORK,
        /**
         * A non-2xx HTTP status code was received from the server.
         */
        HTTP,
        /**
         * Any other error, for example while converting the body, or an InterceptorException.
         */
        UNEXPECTED
    }

    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit retrofit;

    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        // The message takes the form status code then reason, for example "404 Not Found".
        String message = response.code() + " " + response.message();
        // HTTP errors carry no cause. The response stands in for it.
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        // Network errors keep the IOException as the cause and its message; url, response and
        // retrofit stay null.
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        // The message is null when the throwable has none.
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    RetrofitException(String message, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        // The cause is whatever the factory passed in, so callers can still reach the original
        // throwable.
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    /**
     * The request URL which produced the error; null unless the kind is HTTP.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Response object containing status code, headers, body, etc.; null unless the kind is HTTP.
     */
    public Response getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * This is non-null only for the HTTP kind.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }
}
