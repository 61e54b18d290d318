package com.telrorex.renewal.ui.taskdetail.attachmentlist;

import com.telrorex.renewal.data.entity.Attachment;

/**
 * Click on one attachment row.
 */
public interface NavigationListenAttachment {
    /**
     * Gets the tapped row's attachment; AttachmentListActivity ignores null.
     */
    void onItemCLick(Attachment attachment);
}
