/*
 * Callbacks from one attachment row: a download request, or a tap on the row.
 */
package com.telrorex.renewal.ui.taskdetail.comments;

import com.telrorex.renewal.data.entity.Attachment;

public interface AttachmentClickListener {

    void onDownloadAttachment(Attachment attachment);

    void onAttachmentClick(Attachment attachment);
}
