/*
 * Response body listing attachments; the list is read from the attachments key even though the
 * field is named mAttachmentList, and the setter lets code replace it.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.Attachment;

import java.util.List;

public class ListAttachmentResponse extends BaseResponse {
    @SerializedName("attachments")
    private
    List<Attachment> mAttachmentList;

    public List<Attachment> getAttachmentList() {
        return mAttachmentList;
    }

    public void setAttachmentList(final List<Attachment> attachmentList) {
        mAttachmentList = attachmentList;
    }
}
