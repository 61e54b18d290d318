/*
 * Response body listing S3Url entries.
 */
package com.telrorex.renewal.data.api.data;

import com.telrorex.renewal.data.entity.S3Url;

import java.util.ArrayList;
import java.util.List;

public class PreSignedUrlsResponse extends BaseResponse {

    private List<S3Url> urls;

    /**
     * Returns a new empty list when urls is null; that list is not stored, so adding to it leaves
     * this response unchanged.
     */
    public List<S3Url> getUrls() {
        return urls == null ? new ArrayList<>() : urls;
    }

    public void setUrls(List<S3Url> urls) {
        this.urls = urls;
    }
}
