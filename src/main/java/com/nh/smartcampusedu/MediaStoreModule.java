/*
 * Exposes a React Native module that copies an image from an http(s) URL or a local path into the
 * device's shared picture collection. saveImageToGallery decodes the source into a Bitmap, inserts
 * a new MediaStore image row, writes the bitmap into it as JPEG at quality 90, and resolves the
 * promise with the new content URI string. On Android 10 and later the row stays pending until the
 * write finishes. Any failure after the row exists deletes it before rejecting, so the caller gets
 * either the URI of a complete entry or an error code.
 */
package com.nh.smartcampusedu;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MediaStoreModule extends ReactContextBaseJavaModule {
    private static final String TAG = "MediaStoreModule";
    private final ReactApplicationContext reactContext;

    public MediaStoreModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "MediaStoreModule";
    }

    @ReactMethod
    public void saveImageToGallery(String imageUri, Promise promise) {
        // Both are declared outside the try so that finally can close the stream and catch can
        // delete a half-written row.
        InputStream inputStream = null;
        Uri uri = null;
        try {
            Log.d(TAG, "Saving image to gallery: " + imageUri);

            // Load the image bitmap
            Bitmap bitmap;

            if (imageUri.startsWith("http://") || imageUri.startsWith("https://")) {
                // Download from URL
                Log.d(TAG, "Downloading from URL");
                URL url = new URL(imageUri);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                inputStream = connection.getInputStream();
                // decodeStream returns null when the bytes are not a decodable image, and the null
                // check below handles that case.
                bitmap = BitmapFactory.decodeStream(inputStream);
            } else {
                // Load from local file
                String filePath = imageUri.replace("file://", "");
                Log.d(TAG, "Reading local file: " + filePath);
                File file = new File(filePath);
                // A missing file is rejected before any MediaStore row is created, so nothing has
                // to be cleaned up.
                if (!file.exists()) {
                    promise.reject("FILE_NOT_FOUND", "Image file not found: " + filePath);
                    return;
                }
                inputStream = new FileInputStream(file);
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
            inputStream.close();

            if (bitmap == null) {
                promise.reject("DECODE_ERROR", "Failed to decode image");
                return;
            }

            // Reopen the source stream
            if (imageUri.startsWith("http://") || imageUri.startsWith("https://")) {
                URL url = new URL(imageUri);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                inputStream = connection.getInputStream();
            } else {
                String filePath = imageUri.replace("file://", "");
                inputStream = new FileInputStream(new File(filePath));
            }

            // Save to MediaStore
            ContentResolver contentResolver = reactContext.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

            // For Android 10+ (API 29+), use relative path
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Files land in Pictures/SmartCampus. IS_PENDING 1 keeps the item hidden from
                // other apps until it is cleared after the write.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/SmartCampus");
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
            }

            // Android 10 and later insert into the primary external volume explicitly. Older
            // versions use the legacy external images URI and get no relative path.
            uri = contentResolver.insert(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            );

            if (uri == null) {
                promise.reject("INSERT_ERROR", "Failed to create media store entry");
                return;
            }

            // Write bitmap to the URI
            try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                if (outputStream == null) {
                    contentResolver.delete(uri, null, null);
                    promise.reject("STREAM_ERROR", "Failed to open output stream");
                    return;
                }
                // A failed compress is turned into an exception so that the catch block deletes
                // the empty row.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    throw new IOException("Failed to compress image");
                }
            }

            // Mark as complete for Android 10+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The values are cleared first so that the update sends only IS_PENDING and not
                // the name, type and path again.
                contentValues.clear();
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                contentResolver.update(uri, contentValues, null, null);
            }

            // Frees the bitmap's pixel memory, since it is not used after the write.
            bitmap.recycle();
            inputStream.close();

            Log.d(TAG, "Image saved successfully: " + uri.toString());
            promise.resolve(uri.toString());

        } catch (Exception e) {
            Log.e(TAG, "Error saving image", e);
            if (uri != null) {
                reactContext.getContentResolver().delete(uri, null, null);
            }
            // The throwable is passed along with the SAVE_ERROR code so that JavaScript receives
            // the cause.
            promise.reject("SAVE_ERROR", "Failed to save image: " + e.getMessage(), e);
        } finally {
            // This runs even when the stream was already closed above. Close errors are ignored
            // because the outcome has already been reported.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
