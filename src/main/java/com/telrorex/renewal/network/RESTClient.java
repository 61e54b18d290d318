/*
 * Builds Retrofit service proxies for the API. Each factory reads the base URL from the
 * telrorex.api.url system property, falls back to a built-in default, and attaches a fresh
 * OkHttpClient plus the Rx error-handling call adapter. The three factories differ only in the
 * Gson used for conversion: a bare one, one with the custom type adapter factory, and one that
 * also serializes nulls.
 */
package com.telrorex.renewal.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrorex.renewal.utils.GsonTypeConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RESTClient {
    /**
     * Used for the connect, read and write timeouts alike.
     */
    private static final int SERVER_TIME_OUT = 30; // seconds

    /**
     * The constants used here are declared further down, but they are compile-time constants. They
     * are inlined, so they are never seen as null during static initialization.
     */
    private static final Interceptor CONTENT_TYPE_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();

            // addHeader appends, so a request that already has a Content-Type ends up with two
            // values.
            Request requestWithContentTypeJson = originalRequest.newBuilder()
                    .addHeader(CONTENT_TYPE, APPLICATION_JSON)
                    .build();

            return chain.proceed(requestWithContentTypeJson);
        }
    };

    private static final String CONTENT_TYPE = "Content-Type";
    private static final String APPLICATION_JSON = "application/json";
    // simple REST client
    public static <S> S createService(Context context, Class<S> serviceClass) {
        // Converts with a plain Gson that lacks GsonTypeConverterFactory.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(System.getProperty("telrorex.api.url", "https://api-v5.taskboard.example/api/v1/"))
                .client(getOkHttp())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create());

        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }

    public static <S> S createService(Class<S> serviceClass) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(System.getProperty("telrorex.api.url", "https://api-v5.taskboard.example/api/v1/"))
                .client(getOkHttp())
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create());

        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }

    public static <S> S createServiceWithNullProperty(Class<S> serviceClass) {
        // serializeNulls sends null fields as JSON null instead of leaving them out.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(System.getProperty("telrorex.api.url", "https://api-v5.taskboard.example/api/v1/"))
                .client(getOkHttp())
                .addConverterFactory(GsonConverterFactory.create(getGsonWithNullProperty()))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create());

        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }

    private static OkHttpClient getOkHttp() {
        // Interceptors run in the order they are added. The headers are set first, and
        // APIServerInterceptor, the innermost, checks the server response before the others see
        // it. Each service gets its own client instance.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(SERVER_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(SERVER_TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(SERVER_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(CONTENT_TYPE_INTERCEPTOR)
                .addInterceptor(new OrganizationInterceptor())
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new APIServerInterceptor())
                .build();

        return httpClient;
    }

    private static Gson getGson() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new GsonTypeConverterFactory())
                .create();

        return gson;
    }

    private static Gson getGsonWithNullProperty() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new GsonTypeConverterFactory())
                .serializeNulls()
                .create();

        return gson;
    }
}
