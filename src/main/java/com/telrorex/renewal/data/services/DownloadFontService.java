package com.telrorex.renewal.data.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telrorex.renewal.common.FontLoader;
import com.telrorex.renewal.data.api.data.FontInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads the four font files for a FontInfo into the cache "fonts" folder and reports progress
 * and completion through local broadcasts.
 */
public class DownloadFontService extends JobIntentService {
    private static final String TAG = DownloadFontService.class.getSimpleName();
    /**
     * All font jobs share this ID, so every request enqueued here runs on the same job queue, one
     * after another.
     */
    private static final int DOWNLOAD_JOB_ID = 10;
    public static final String FONT_DIRECTORY = "fonts";
    public static final String EXTRA_FONT_INFO = "EXTRA_FONT_INFO";
    public static final String ACTION_DOWNLOAD_UPDATE_PROGRESS =
            "ACTION_DOWNLOAD_UPDATE_PROGRESS";
    public static final String EXTRA_DOWNLOAD_PERCENT = "EXTRA_DOWNLOAD_PERCENT";
    /**
     * Broadcast receiver when download font is completed.
     */
    public static final String ACTION_DOWNLOAD_COMPLETE = "ACTION_DOWNLOAD_COMPLETE";

    /**
     * Enqueue work to download font
     *
     * @param context the context who called
     * @param fontInfo the font info
     */
    public static void enqueueWork(Context context, FontInfo fontInfo) {
        Intent intent = new Intent(context, DownloadFontService.class);
        intent.putExtra(EXTRA_FONT_INFO, fontInfo);
        enqueueWork(context, DownloadFontService.class, DOWNLOAD_JOB_ID, intent);
    }

    /**
     * Check font file is exists
     *
     * @param context the context
     * @param fontInfo the font info
     * @return true mean font file exists
     */
    public static boolean checkFontExist(Context context, FontInfo fontInfo) {
        // Creates the font folder first so FontLoader has a place to look in even before any
        // download.
        final File cacheDir = new File(
                context.getCacheDir(),
                FONT_DIRECTORY);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // Returns true only when all four typefaces load. If one of them is missing, the whole set
        // counts as absent.
        return FontLoader.getInstance().getTypeface(context, fontInfo.getJaBoldFileName()) != null &&
                FontLoader.getInstance().getTypeface(context, fontInfo.getJaRegularFileName()) != null &&
                FontLoader.getInstance().getTypeface(context, fontInfo.getEnBoldFileName()) != null &&
                FontLoader.getInstance().getTypeface(context, fontInfo.getEnRegularFileName()) != null;
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        final File cacheDir = new File(
                getCacheDir(),
                FONT_DIRECTORY);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // Assumes the intent carries a FontInfo. An intent without one ends in a
        // NullPointerException on the next line.
        FontInfo fontInfo = (FontInfo) intent.getSerializableExtra(EXTRA_FONT_INFO);
        File jaBoldFont = new File(cacheDir, fontInfo.getJaBoldFileName());
        // The four files download one after another. A failure in one is logged inside download
        // and the rest still go ahead.
        download(fontInfo.getJaBold(), jaBoldFont);
        File jaRegularFont = new File(cacheDir, fontInfo.getJaRegularFileName());
        download(fontInfo.getJaRegular(), jaRegularFont);
        File enBoldFont = new File(cacheDir, fontInfo.getEnBoldFileName());
        download(fontInfo.getEnBold(), enBoldFont);
        File enRegularFont = new File(cacheDir, fontInfo.getEnRegularFileName());
        download(fontInfo.getEnRegular(), enRegularFont);

        // Completion is broadcast even when a download failed, so receivers should call
        // checkFontExist to see whether the fonts are really there.
        Intent completeIntent = new Intent(ACTION_DOWNLOAD_COMPLETE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(completeIntent);
    }

    /**
     * Streams url into target. Every error is only printed, so a failed download gives no signal
     * to the caller.
     */
    private void download(String url, File target) {
        try {
            URL urlObj = new URL(url);
            URLConnection connection = urlObj.openConnection();
            connection.connect();
            // this will be useful so that you can show a typical 0-100% progress bar
            long fileLength = connection.getContentLength();
            // The connection only asked for the size, so it is released before the download opens
            // its own stream. The download is skipped when the cached file already has that size.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
            if (target == null ||
                    (target.exists() && target.length() == fileLength)) {
                return;
            }

            // download the file
            try (InputStream input = new BufferedInputStream(urlObj.openStream(),
                    8192);
                 OutputStream output = new FileOutputStream(target)) {

                byte[] data = new byte[1024];
                long total = 0;
                int count;
                int lastPercent = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    int currentPercent = (int) (total / (float) fileLength * 100);
                    // Sends a broadcast only when the whole percent rises, at most about one per
                    // percent, not one per 1 KB chunk.
                    if (currentPercent > lastPercent) {
                        lastPercent = currentPercent;
                        Intent intent = new Intent(ACTION_DOWNLOAD_UPDATE_PROGRESS);
                        intent.putExtra(EXTRA_DOWNLOAD_PERCENT, currentPercent);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    }
                    output.write(data, 0, count);
                }

                // Streams are closed on every path. An exception during the loop can leave a partial
                // file, which the size check will then download again.
                output.flush();
                output.close();
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
