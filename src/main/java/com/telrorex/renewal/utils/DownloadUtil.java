package com.telrorex.renewal.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.telrorex.renewal.data.entity.Attachment;

/**
 * Downloads attachments into the public Downloads folder through the system DownloadManager, which
 * shows the progress and the finished file in a notification.
 */
public class DownloadUtil {

    private static DownloadUtil instance;

    private DownloadUtil() {
    }

    public static synchronized DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * Queues the download; a URL the DownloadManager does not accept shows the download error
     * dialog instead.
     */
    public long startDownload(Context context, String url, String fileName) {
        if (TextUtils.isEmpty(url)) {
            showDialogError(context);
            return -1;
        }
        // Without a file name, the URL's last path segment is used. That name is both the
        // notification title and the file name in Downloads.
        String name = TextUtils.isEmpty(fileName) ? Uri.parse(url).getLastPathSegment() : fileName;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle(name)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            // The type comes from the name's extension. An unknown extension leaves the type to
            // the DownloadManager.
            String extension = MimeTypeMap.getFileExtensionFromUrl(name);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null) {
                request.setMimeType(mimeType);
            }
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            return manager.enqueue(request);
        } catch (IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            showDialogError(context);
            return -1;
        }
    }

    /**
     * Downloads the attachment from the URL fetched for it, else its original one; offline, the
     * download-error dialog shows instead.
     */
    public void download(Context context, Attachment attachment) {
        if (!Utils.checkInternet(context)) {
            showDialogError(context);
            return;
        }
        String url = TextUtils.isEmpty(attachment.getTmpUrl()) ? attachment.getOriginalUrl() : attachment.getTmpUrl();
        // Same name fallback as the delete dialog in AttachmentListActivity.
        String name = TextUtils.isEmpty(attachment.getFileName()) ? attachment.getDataFileName() : attachment.getFileName();
        startDownload(context, url, name);
    }

    public void showDialogError(Context context) {
        DialogUtils.createDialogDownloadError(context);
    }
}
