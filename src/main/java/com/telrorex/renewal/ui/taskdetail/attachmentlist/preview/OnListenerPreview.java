/*
 * Callback that delivers two preview URLs (small and view) or an error message.
 */
package com.telrorex.renewal.ui.taskdetail.attachmentlist.preview;

public interface OnListenerPreview {

    void onPreview(String urlSmall, String urlView);

    void onPreviewError(String message);
}
