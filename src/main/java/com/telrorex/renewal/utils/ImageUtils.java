/*
 * Converts images to PNG bytes and loads images into ImageView through Glide. The path-based
 * getDataImage reads the file and returns GIF bytes as they are. Any other image is decoded again
 * by Glide and re-encoded through the Bitmap overload. Attachment previews show a spinning
 * progress drawable while loading, and fall back to an icon that getFileTypeIcon picks from the
 * extension. loadProjectAvatar builds an AvatarPlaceholder and hands it to loadRoundCornersImage,
 * which turns strings that are not web URLs into file URIs before loading.
 */
package com.telrorex.renewal.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.AvatarPlaceholder;
import com.telrorex.renewal.components.svg.GlideApp;
import com.telrorex.renewal.data.entity.Attachment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * A null bitmap gives an empty array, not null. PNG is lossless, so the quality value of 100
     * does not change the output.
     */
    public static byte[] getDataImage(final Bitmap bm) {
        if (bm == null) {
            return new byte[]{};
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
        try {
            // Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray below still
            // returns every byte written.
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream.toByteArray();
    }

    /**
     * Returns an empty array for an empty path, a missing file or a zero-byte read, and null when
     * any step throws, including the Glide decode. Otherwise it returns PNG bytes. submit().get()
     * blocks the calling thread until Glide finishes, so call this off the main thread.
     */
    public static byte[] getDataImage(final String filePath) {
        try {
            if (TextUtils.isEmpty(filePath)) {
                return new byte[]{};
            }
            File imgFile = new File(filePath);
            if (!imgFile.exists()) {
                return new byte[]{};
            }
            // The buffer is sized from the file length cast to int and filled by a single read
            // call.
            byte[] data = new byte[(int) imgFile.length()];

            FileInputStream fin = new FileInputStream(imgFile);
            int loadSize = fin.read(data);
            fin.close();

            // A zero-length file gives a zero-length buffer, and read returns 0 for it, so that
            // case ends here as an empty array.
            if (loadSize == 0) {
                return new byte[]{};
            }
            // Returning the raw bytes keeps every GIF frame, since the Bitmap path below keeps
            // only one.
            if (filePath.contains(".gif")) {
                return data;
            }
            // Both caches are skipped, so the file is decoded afresh on every call. override(1080)
            // sets a 1080 by 1080 target size for the decode.
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(1080);

            Bitmap bitmap = Glide.with(TelrorexApplication.getInstance())
                    .asBitmap()
                    .apply(options)
                    .load(filePath).submit().get();

            byte[] byteFromBitMap = ImageUtils.getDataImage(bitmap);
            return byteFromBitMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * When attachment.isLoading() is true, the spinner drawable itself is loaded, so the view
     * keeps spinning. Otherwise the large image URL loads with the spinner as placeholder and the
     * extension icon as the error image. clearOnDetach releases the request once the view leaves
     * its window.
     */
    public static void loadPreviewAttachment(ImageView imageView, Attachment attachment) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        options.error(getFileTypeIcon(attachment.getFileName()));

        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
        // The accent resource is resolved to a color int before it is given to the spinner.
        circularProgressDrawable.setColorSchemeColors(Utils.getColor(R.color.colorAccent));
        circularProgressDrawable.setStrokeWidth(Utils.getDimensionPixelSize(R.dimen.dp_1));
        circularProgressDrawable.setCenterRadius(Utils.getDimensionPixelSize(R.dimen.dp_10));
        circularProgressDrawable.start();
        options.placeholder(circularProgressDrawable);
        GlideApp.with(imageView.getContext())
                .load(attachment.isLoading() ? circularProgressDrawable : attachment.getLargeImageUrl())
                .apply(options)
                .into(imageView)
                .clearOnDetach();
    }

    /**
     * The extension runs from the last dot to the end and is lower-cased before matching. For
     * example, "Report.PDF" gives ".pdf" and ic_file_pdf. ".pdf" has its dot at position 0, so it
     * gets no extension and falls to the generic icon, as does a name with no dot.
     */
    public static int getFileTypeIcon(String fileName) {
        if (fileName == null) {
            return R.drawable.ic_file_generic;
        }

        int pos = fileName.lastIndexOf(".");
        String extension = pos > 0 ? fileName.substring(pos, fileName.length()) : "";
        switch (extension.toLowerCase()) {
            case ".pdf":
                return R.drawable.ic_file_pdf;
            case ".doc":
                return R.drawable.ic_file_doc;
            case ".docx":
                return R.drawable.ic_file_docx;
            case ".ppt":
                return R.drawable.ic_file_ppt;
            case ".num":
            case ".numbers":
                return R.drawable.ic_file_num;
            case ".mp3":
                return R.drawable.ic_file_mp3;
            case ".mov":
            case ".mp4":
            case ".m4v":
                return R.drawable.ic_file_mp4;
            case ".pages":
            case ".page":
                return R.drawable.ic_file_page;
            case ".zip":
                return R.drawable.ic_file_zip;
            case ".xls":
                return R.drawable.ic_file_xls;
            case ".xlsx":
                return R.drawable.ic_file_xlsx;
            case ".key":
                return R.drawable.ic_file_key;
            case ".pptx":
                return R.drawable.ic_file_pptx;
            default:
                return R.drawable.ic_file_generic;
        }
    }

    /**
     * Uses the same extension rule, compared without case. Only .jpg, .png and .mp4 count:
     * "a.jpeg" gives false.
     */
    public static boolean isTypeImage(String fileName) {
        if (fileName == null) {
            return false;
        }

        int pos = fileName.lastIndexOf(".");
        String extension = pos > 0 ? fileName.substring(pos, fileName.length() ) : "";
        return extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".png") || extension.equalsIgnoreCase(".mp4");
    }

    /**
     * A null URI becomes "" and then a file URI. Any string in which Patterns.WEB_URL finds a
     * match is loaded as is; anything else is wrapped with Uri.fromFile. mTransformCodes is the
     * RoundedCorners radius in pixels.
     */
    public static void loadRoundCornersImage(ImageView mImageView, String photoUri, int mTransformCodes, Drawable drPlacegolder, Drawable drError) {
        if (mImageView == null) return;

        String wrapUrl = photoUri != null ? photoUri : "";
        boolean isValidURL = Patterns.WEB_URL.matcher(wrapUrl).find();
        if (!isValidURL) {
            wrapUrl = Uri.fromFile(new File(wrapUrl)).toString();
        }

        RequestOptions requestOption = new RequestOptions().centerCrop();
        if (drPlacegolder != null) {
            requestOption = requestOption.placeholder(drPlacegolder);
        }

        if (drError != null) {
            requestOption = requestOption.error(drError);
        }

        RequestOptions requestOptionTrans = requestOption.transform(new RoundedCorners(mTransformCodes));

        Glide.with(mImageView)
                .load(wrapUrl)
                .apply(requestOptionTrans)
                .into(mImageView);
    }

    /**
     * One AvatarPlaceholder serves as both the placeholder and the error drawable. The dp_16 size
     * sets both its own radius and the image's corner radius.
     */
    public static void loadProjectAvatar(Context context, ImageView imageView, String path){
        AvatarPlaceholder avatarPlaceholder = new AvatarPlaceholder(
                null, 15, context.getString(R.string.project_mennu_avatar_no_image) );
        avatarPlaceholder.setBackgroundColor(Utils.getColor(R.color.color_divider));
        avatarPlaceholder.setRadiusPixel(Utils.getDimensionPixelSize(R.dimen.dp_16));

        int roundWith = Utils.getDimensionPixelSize(R.dimen.dp_16);

        loadRoundCornersImage(imageView, path, roundWith, avatarPlaceholder, avatarPlaceholder);
    }

    /**
     * Clearing through Glide cancels any pending load for this view and frees the resource it
     * holds.
     */
    public static void cancelImageLoading(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).clear(imageView);
    }
}
