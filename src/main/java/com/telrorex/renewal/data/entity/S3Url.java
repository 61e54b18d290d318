package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A pre-signed upload URL and the file name it was requested for.
 */
public class S3Url {

    /**
     * Lets each URL be matched to the file it was requested for.
     */
    @SerializedName("file_name")
    private String fileName;

    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
