/*
 * Uploads a local document to a given URL with an HTTP PUT and reports progress and outcome as a
 * Flowable of UploadAttachmentResponse items. One lazily created instance sets up a static
 * OkHttpClient with long timeouts in its private constructor. execute wraps the blocking call in
 * Flowable.create. Percentage callbacks from the request body become IN_PROGRESS items, and the
 * finished call yields either a COMPLETED item or a FAILED item. getContentType maps the file
 * extension to a MIME type for both the request and the completed item.
 */
package com.telrorex.renewal.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.entity.UploadAttachmentResponse;
import com.telrorex.renewal.network.FileUploadRequestBody;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UploadDocumentRequest {

    /**
     * Shared by every call to execute; it is assigned only when the constructor runs.
     */
    private static OkHttpClient client;

    /**
     * Goes into the completed response's constructor, where the progress callbacks pass a
     * percentage.
     */
    private static final long UPLOAD_DONE = 1;

    private static UploadDocumentRequest instance;

    public static UploadDocumentRequest getInstance() {
        if (instance == null) {
            instance = new UploadDocumentRequest();
        }
        return instance;
    }

    private UploadDocumentRequest() {
        client = new OkHttpClient.Builder()
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(1, TimeUnit.MINUTES)
                .build();
    }

    public Flowable<UploadAttachmentResponse> execute(File file, final Uri pathUri, final String url) {
        // The body runs on subscription on the subscribing thread. LATEST keeps only the newest
        // pending item, so a slow consumer can skip some progress updates.
        return Flowable.create(emitter -> {
            try {
                // The type and length come from the File but the bytes come from pathUri, so both
                // must point at the same document.
                MediaType contentType = MediaType.parse(getContentType(file));
                FileUploadRequestBody fileUploadRequestBody = new FileUploadRequestBody(TelrorexApplication.getInstance().getContentResolver()
                        .openInputStream(pathUri),
                        contentType, file.length(), percentage -> {
                    UploadAttachmentResponse res = new UploadAttachmentResponse(percentage);
                    res.setStatus(UploadAttachmentResponse.State.IN_PROGRESS);
                    emitter.onNext(res);
                });
                Request request = new Request.Builder()
                        .url(url)
                        .put(fileUploadRequestBody)
                        .build();
                // The call is synchronous, so this blocks until the server answers or a timeout
                // fires.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    // Strip the signing query parameters to get the stored file's URL
                    String urlUpload = url.substring(0, url.indexOf("?"));
                    UploadAttachmentResponse res = new UploadAttachmentResponse(UPLOAD_DONE);
                    res.setStatus(UploadAttachmentResponse.State.COMPLETED);
                    res.setName(file.getName());
                    res.setType(getContentType(file));
                    res.setUrlUpload(urlUpload);
                    res.setSize(file.length());
                    emitter.onNext(res);
                    emitter.onComplete();
                } else {
                    // The failed item carries the full URL, including its query.
                    UploadAttachmentResponse res = new UploadAttachmentResponse();
                    res.setStatus(UploadAttachmentResponse.State.FAILED);
                    res.setUrlUpload(url);
                    emitter.onNext(res);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Failures opening the content stream or running the call reach subscribers as an
                // error, not as a FAILED item.
                emitter.onError(e);
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * For example, "report.pdf" gives the extension "pdf", which is looked up in the platform's
     * MIME table. A name with no dot, or whose only dot is its first character, skips the lookup
     * and gets application/octet-stream. So does an extension the table doesn't know.
     */
    private String getContentType(File file) {
        String contentType = null;
        String fileName = file.getName();
        int lastIndex = fileName.lastIndexOf(".");
        if (lastIndex > 0) {
            String extension = fileName.substring(lastIndex + 1);
            if (extension != null) {
                contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        }
        if (TextUtils.isEmpty(contentType)) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }
}
