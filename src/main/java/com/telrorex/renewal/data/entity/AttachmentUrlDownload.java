/*
 * An API response carrying a download URL under the key url, on top of whatever BaseResponse
 * holds.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

public class AttachmentUrlDownload extends BaseResponse {

    @SerializedName("url")
    private String urlDownload;

    public String getUrlDownload() {
        return urlDownload;
    }

    public void setUrlDownload(String urlDownload) {
        this.urlDownload = urlDownload;
    }
}
