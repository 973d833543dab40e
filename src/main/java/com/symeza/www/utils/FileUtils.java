/*
 * File-path helpers: an app-private directory root, and turning a Uri into a readable local path,
 * copying the content into the cache directory when no direct path exists.
 */
package com.symeza.www.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * 应用自己的文件目录(外部存储可用时用外部的), 存二维码、裁剪图等
     */
    public static String getFileRoot(Context context) {
        File dir = context.getExternalFilesDir(null);
        // The external files dir is null when shared storage is unavailable, so internal storage
        // is the fallback.
        if (dir == null) dir = context.getFilesDir();
        return dir.getAbsolutePath();
    }

    /**
     * Uri 对应的本地文件路径: file:// 直接取; content:// 先查 _data 列, 查不到时复制到缓存目录
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        // A Uri with no scheme is treated as a plain path.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        // Default copy name, a millisecond timestamp, used when the provider gives no usable
        // display name.
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The provider's _data path is returned only if this process can read that file;
                // otherwise the code falls through to copying.
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0 && cursor.getString(display) != null) {
                    // getName keeps only the last segment, so a display name holding slashes
                    // cannot place the copy outside the cache directory; empty, "." and ".." are
                    // rejected.
                    String base = new File(cursor.getString(display)).getName();
                    if (!base.isEmpty() && !".".equals(base) && !"..".equals(base)) name = base;
                }
            }
        } catch (Exception ignored) {
        }
        // Also reached after a failed query. An existing cache file with the same name is
        // overwritten.
        File out = new File(context.getCacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            // Any open or I/O failure yields null, as does a provider that returns no stream.
            return null;
        }
    }
}
