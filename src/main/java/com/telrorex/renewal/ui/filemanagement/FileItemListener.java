package com.telrorex.renewal.ui.filemanagement;

import com.telrorex.renewal.data.entity.Attachment;

/**
 * Clicks on one file row: its preview or the task it belongs to.
 */
public interface FileItemListener {
    /**
     * Opens the file itself.
     */
    void onPreviewAttachment(Attachment attachment);

    /**
     * Opens the task that owns this attachment.
     */
    void onOpenTaskDetail(Attachment attachment);
}
