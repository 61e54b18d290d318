/*
 * Starts camera, video and picker intents, checks and requests permissions, and turns activity
 * results into file paths. createImageFile stores the capture path and URI in static fields, and
 * resultCapture returns that path for REQUEST_PHOTO_CAPTURED. The file must therefore be created
 * before the camera result is read, and a later call replaces it. Picker results resolve each Uri
 * through ImageFilePath.getPath and fall back to copying the content with FileUtil. Permission
 * sets are chosen by STORAGE_PERMISSION_ID or CAMERA_PERMISSION_ID, and WRITE_EXTERNAL_STORAGE is
 * dropped from TIRAMISU on.
 */
package com.telrorex.renewal.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telrorex.renewal.R;

import io.reactivex.Single;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MediaHelper {
    /**
     * Shared static state, so only one pending photo path is held at a time.
     */
    private static String imageFilePath;
    private static Uri imageFileUri;

    /**
     * Request codes passed to startActivityForResult; callers compare results against them.
     */
    public static final int REQUEST_PHOTO_CAPTURED = 90;
    public static final int REQUEST_VIDEO_CAPTURED = 91;
    public static final int REQUEST_MEDIA_LIBRARY = 92;

    /**
     * Keys for getStorePermissions, also used as the permission request code.
     */
    public static final int STORAGE_PERMISSION_ID = 0;
    public static final int CAMERA_PERMISSION_ID = 1;

    /**
     * Appended to the package name to form the FileProvider authority. For example,
     * "com.telrorex.renewal" becomes "com.telrorex.renewal.fileprovider", which must equal the
     * authority declared for the provider.
     */
    private static final String STR_AUTHORITY = ".fileprovider";

    public static boolean isDeviceSupportCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * The toast for a device without a camera does not return, so the permission check still runs.
     * Any requestCode other than REQUEST_PHOTO_CAPTURED records video. Without permission it only
     * requests permission, and the caller must call again after the grant.
     */
    public static void takeMedia(Activity context, int requestCode) {
        if (!isDeviceSupportCamera(context)) {
            Toast.makeText(context, context.getString(R.string.api_Unknown_error), Toast.LENGTH_SHORT).show();
        }
        if (checkStorePermission(context, CAMERA_PERMISSION_ID)) {
            if (requestCode == REQUEST_PHOTO_CAPTURED) {
                takePhoto(context);
            } else {
                recordVideo(context);
            }
        } else {
            showRequestPermission(context, CAMERA_PERMISSION_ID);
        }
    }

    public static void openGallery(Context context) {
        if (checkStorePermission(context, STORAGE_PERMISSION_ID)) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.putExtra(Intent.EXTRA_MIME_TYPES,
                    new String[]{"*/*"});
            ((Activity) context).startActivityForResult(intent, REQUEST_MEDIA_LIBRARY);
        } else {
            showRequestPermission((Activity) context, STORAGE_PERMISSION_ID);
        }
    }

    /**
     * setAction replaces ACTION_OPEN_DOCUMENT, so the intent sent is ACTION_GET_CONTENT with
     * openable items and multiple selection. A multi-select result arrives as ClipData, which
     * resultFilePathLibrary handles.
     */
    public static void openGallery(Context context, int requestCode) {
        if (checkStorePermission(context, STORAGE_PERMISSION_ID)) {
            String[] mimeTypes = {"*/*"};
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            showRequestPermission((Activity) context, STORAGE_PERMISSION_ID);
        }
    }

    /**
     * Any result other than RESULT_OK gives null. A photo result returns the stored path because
     * the camera wrote to EXTRA_OUTPUT. Other codes resolve data.getData() to a path or copy it
     * into storage, and give null if the copy fails.
     */
    public static String resultCapture(Context context, int requestCode, int resultCode, Intent data) {

        if (resultCode != Activity.RESULT_OK) return null;

        if (requestCode == REQUEST_PHOTO_CAPTURED) {
            return imageFilePath;
        } else {
            if (data != null && data.getData() != null) {
                String filePath = ImageFilePath.getPath(context, data.getData());
                if (!TextUtils.isEmpty(filePath)) {
                    return filePath;
                }
                try {
                    File sourceFileDrive = FileUtil.saveFileIntoExternalStorageFromDrive(context, data.getData());
                    return sourceFileDrive.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    public static String resultFilePathCaptured() {
        return imageFilePath;
    }

    public static Uri getImageFileUri() {
        return imageFileUri;
    }

    /**
     * ClipData is read first for multi-select and the single data Uri otherwise; if both are
     * missing, the Single emits nothing. Items with empty paths are skipped. The map links each
     * path back to its source Uri.
     */
    public static Single<Pair<List<String>, HashMap<String, Uri>>> resultFilePathLibrary(Context context, Intent data) {
        List<String> listPath = new ArrayList<>();
        HashMap<String, Uri> hashMapPathUri = new HashMap<>();

        return Single.create(emitter -> {
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri imageUri = data.getClipData().getItemAt(i).getUri();
                    try {
                        String path = getPathFile(context, imageUri);
                        if (!TextUtils.isEmpty(path)) {
                            listPath.add(path);
                            hashMapPathUri.put(path, imageUri);
                        }
                    } catch (Exception e) {
                        // One failing item calls onError and ends the loop; no further items
                        // are processed.
                        emitter.onError(e);
                        return;
                    }
                }

                emitter.onSuccess(new Pair<>(listPath, hashMapPathUri));

            } else if (data.getData() != null) {
                try {
                    String path = getPathFile(context, data.getData());
                    if (!TextUtils.isEmpty(path)) {
                        listPath.add(path);
                        hashMapPathUri.put(path, data.getData());
                    }
                } catch (Exception e) {
                    // onSuccess below still runs after onError, but the Single.create emitter
                    // ignores any signal after the first terminal one.
                    emitter.onError(e);
                }

                emitter.onSuccess(new Pair<>(listPath, hashMapPathUri));
            }
        });

    }

    /**
     * A path is returned directly when ImageFilePath can resolve one; otherwise the content is
     * copied by FileUtil and the copy's path is returned.
     */
    private static String getPathFile(Context context, Uri uri) throws Exception {
        String path = ImageFilePath.getPath(context, uri);
        if (!TextUtils.isEmpty(path)) return path;

        File sourceFileDrive = FileUtil.saveFileIntoExternalStorageFromDrive(context, uri);
        return sourceFileDrive.getAbsolutePath();

    }

    private static void takePhoto(Context context) {
        try {
            // From Q on, the app-specific Pictures directory is used; before Q, the root of
            // external storage.
            String pathFileImage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() : Environment.getExternalStorageDirectory().toString();
            File photoFile = createImageFile(pathFileImage);
            if (photoFile == null) return;
            // The file is shared through FileProvider so the camera app can write to it. Any
            // exception is only printed, and no intent is started.
            Uri photoURI = FileProvider.getUriForFile(context, context.getPackageName() + STR_AUTHORITY, photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            ((Activity) context).startActivityForResult(intent, REQUEST_PHOTO_CAPTURED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No EXTRA_OUTPUT is set, so the camera app chooses the location and returns its Uri in the
     * result data, which resultCapture resolves.
     */
    private static void recordVideo(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        ((Activity) context).startActivityForResult(intent, REQUEST_VIDEO_CAPTURED);

    }

    /**
     * Names take the form IMG_yyyyMMdd_HHmmss.jpg, so two calls within the same second give the
     * same name. mkdir creates only the "Telrorex" level and returns null if that fails. Only the
     * File object is built, not the file, and the static path and URI are set as a side effect.
     */
    public static File createImageFile(String path) {
        //get name Image
        Locale locale = Locale.getDefault();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", locale);
        String timeStamp = dateFormat.format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        //save file
        File telrorexDir = new File(path, "Telrorex");
        if (!telrorexDir.exists() && !telrorexDir.mkdir()) {
            return null;
        }
        File image = new File(telrorexDir.getPath(), imageFileName);
        imageFilePath = image.getAbsolutePath();
        imageFileUri = Uri.fromFile(image);

        return image;
    }

    public static boolean checkStorePermission(Context context, int REQUEST_CODE) {
        String[] permissions = getStorePermissions(REQUEST_CODE);
        // An empty permission list, as from an unknown code, counts as granted.
        return permissions.length > 0 ? PermissionsUtil.checkPermissions(context, permissions) : true;
    }

    public static void showRequestPermission(Activity activity, int REQUEST_CODE) {
        PermissionsUtil.requestPermissions(activity, REQUEST_CODE, getStorePermissions(REQUEST_CODE));
    }

    private static String[] getStorePermissions(int REQUEST_CODE) {
        List<String> permissions;
        String readPermissionId = PermissionsUtil.getReadGalleryPermissionId();
        if (REQUEST_CODE == STORAGE_PERMISSION_ID) {
            // Copying into an ArrayList is needed because removeIf on a fixed-size Arrays.asList
            // list would throw once it found a match.
            permissions = new ArrayList<>(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, readPermissionId));
        } else if (REQUEST_CODE == CAMERA_PERMISSION_ID) {
            permissions = new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, readPermissionId));
        } else {
            permissions = new ArrayList<>();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.removeIf(s -> s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        }

        return permissions.toArray(new String[permissions.size()]);
    }
}
