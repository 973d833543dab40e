/*
 * Writes a bitmap into the shared image collection via MediaStore and returns the new entry's Uri.
 */
package com.symeza.www.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

public class ImageSaveUtil {

    /**
     * 图片存入系统相册(MediaStore 的 Pictures), 返回相册里的 Uri, 失败返回 null
     */
    public static Uri saveAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        if (bitmap == null) return null;
        // PNG maps to png; every other format is labeled jpeg in both name and MIME type.
        String ext = format == Bitmap.CompressFormat.PNG ? "png" : "jpeg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "symeza_" + System.currentTimeMillis() + "." + ext);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + ext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android 10; older versions store in the collection's
            // default place.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            // Insert creates the entry first; the bitmap bytes are written through its stream
            // afterwards.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return null;
            try (OutputStream os = resolver.openOutputStream(uri)) {
                if (os == null || !bitmap.compress(format, quality, os)) {
                    // On a missing stream or failed compress the row is deleted so no empty
                    // picture stays in the gallery.
                    resolver.delete(uri, null, null);
                    return null;
                }
            }
            return uri;
        } catch (Exception e) {
            if (uri != null) resolver.delete(uri, null, null);
            return null;
        } finally {
            // Runs on every path, success or failure: with recycle set the caller must not use the
            // bitmap after this call.
            if (recycle && !bitmap.isRecycled()) bitmap.recycle();
        }
    }
}
