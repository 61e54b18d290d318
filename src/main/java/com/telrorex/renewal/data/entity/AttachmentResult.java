package com.telrorex.renewal.data.entity;

import com.telrorex.renewal.data.api.data.BaseResponse;

/**
 * The attachment stored by the upload-attachment call.
 */
public class AttachmentResult extends BaseResponse {

    /**
     * Set only by JSON parsing; stays null when the response omits it.
     */
    private Attachment attachment;

    public Attachment getAttachment() {
        return attachment;
    }
}
