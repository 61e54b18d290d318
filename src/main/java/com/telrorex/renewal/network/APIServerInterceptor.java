/*
 * Inspects each response after its request has run and turns certain server error codes into
 * exceptions. The body is fully buffered and read from a copy, so the caller still gets the whole
 * body when nothing is thrown. A failed BaseResponse whose error code is listed, on a URL that is
 * not exempted, may first trigger an application dialog and then throws InterceptorException
 * carrying the code. Every other response is returned as received.
 */
package com.telrorex.renewal.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.api.data.BaseResponse;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class APIServerInterceptor implements Interceptor {
    /**
     * Shared by all instances and created lazily on the first intercept call.
     */
    private static Gson mGson;

    public APIServerInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (mGson == null) {
            mGson = new Gson();
        }

        final Request request = chain.request();
        Response response = chain.proceed(request);
        final ResponseBody responseBody = response.body();

        if (responseBody != null) {
            Charset charset = Charset.forName("UTF-8");

            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.getBuffer();

            MediaType contentType = responseBody.contentType();

            if (contentType != null) {
                // A charset named in the Content-Type header wins; UTF-8 is the fallback when none
                // is given.
                charset = contentType.charset(charset);
            }

            // Bodies that look binary pass through unchecked.
            if (!HttpLoggingInterceptor.isPlaintext(buffer)) {
                return response;
            }

            // Reading a clone leaves the buffered bytes in place for the downstream reader.
            String responseString = buffer.clone().readString(charset);

            // Every plaintext body is parsed as a BaseResponse; a body that is not JSON is
            // returned untouched.
            BaseResponse restResponse;
            try {
                restResponse = mGson.fromJson(responseString, BaseResponse.class);
            } catch (JsonParseException e) {
                return response;
            }


            // Gson's fromJson yields null for empty input, so the null check keeps an empty body
            // out of the error handling.
            if (restResponse != null && !restResponse.isSuccess()) {
                String errorCode = restResponse.getErrorCode();
                String url = request.url().toString();

                // For "3018", paged board lists, constant data and notifications are not treated as errors
                if (!TextUtils.isEmpty(errorCode) &&
                        !url.contains("sign_out") &&
                        !url.contains("websockets/configuration") &&
                        !("3018".equals(errorCode) &&
                                ((url.contains("/api/v1/boards?") || url.contains("/api/v1/favorite_boards?")) && url.contains("page")
                                        || url.contains("api/v1/main/constant_data")
                                        || url.contains("api/v1/main/notifications")))) {

                    // Codes missing from the switch fall through, and the response is returned.
                    // For example, "3018" on .../boards?page=2 is exempt and returns normally,
                    // while "3018" on any URL outside the exemptions throws.
                    switch (errorCode) {
                        case "0101":
                            TelrorexApplication.getInstance().showDialogInvalidToken();
                            // InterceptorException is an IOException, so it fails the call the
                            // same way a network error would.
                            throw new InterceptorException(errorCode);
                        case "3003":
                            TelrorexApplication.getInstance().showDialogBoardNotFound();
                            throw new InterceptorException(errorCode);
                        case "3018":
                            throw new InterceptorException(errorCode);
                        case "503":
                            TelrorexApplication.getInstance().showMaintainMode(restResponse);
                            throw new InterceptorException(errorCode);
                        case "0114":
                            throw new InterceptorException(errorCode);
                        case "3013":
                            TelrorexApplication.getInstance().showDialogOrganizationNotFound();
                            throw new InterceptorException(errorCode);
                        case "3012":
                            TelrorexApplication.getInstance().showBoardIsArchived(restResponse);
                            throw new InterceptorException(errorCode);
                    }
                }
            }
        }
        return response;
    }
}
