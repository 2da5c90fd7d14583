/*
 * Copies a video file into the shared Movies collection and returns a Uri for the copy, or null
 * when the input is missing or any step fails. On Android Q and later it inserts a MediaStore row
 * with name, MIME type and relative path, then streams the bytes into that row. The older branch
 * writes a plain file under the public Movies directory and returns a file Uri. mimeSuffix
 * supplies the MIME subtype for the Q branch.
 */
package com.solvitor.commonlib.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把视频文件复制到系统相册的 Movies 目录
 */
public class MovieExt {

    /**
     * @param relativeDir Movies 下的子目录，null 时直接放在 Movies
     * @return 新文件的 Uri；失败为 null
     */
    public static Uri copyToMovie(File source, Context context, String fileName, String relativeDir) {
        if (source == null || !source.exists() || context == null) {
            return null;
        }
        // An empty or null name falls back to the source file's own name.
        if (TextUtils.isEmpty(fileName)) {
            fileName = source.getName();
        }
        ContentResolver resolver = context.getContentResolver();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/" + mimeSuffix(fileName));
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES
                        + (TextUtils.isEmpty(relativeDir) ? "" : "/" + relativeDir));
                // A null insert result means no row was created, so there is nothing to delete.
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                // Any failure after the row exists deletes it before rethrowing, so a half-written
                // entry is not left in the collection; the outer catch then turns the exception
                // into null.
                try (InputStream in = new FileInputStream(source); OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null) {
                        resolver.delete(uri, null, null);
                        return null;
                    }
                    FileUtils.copy(in, out);
                } catch (Exception e) {
                    resolver.delete(uri, null, null);
                    throw e;
                }
                return uri;
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                if (!TextUtils.isEmpty(relativeDir)) {
                    dir = new File(dir, relativeDir);
                }
                // An existing directory is reused; only a failed mkdirs aborts the copy.
                if (!dir.exists() && !dir.mkdirs()) {
                    return null;
                }
                File target = new File(dir, fileName);
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    FileUtils.copy(in, out);
                }
                return Uri.fromFile(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A suffix of mov in any letter case becomes quicktime, an empty suffix falls back to mp4, and
     * any other suffix, such as webm, is used as-is after lower-casing.
     */
    private static String mimeSuffix(String fileName) {
        String suffix = FileUtils.getFileSuffix(fileName).toLowerCase();
        if (suffix.isEmpty()) {
            return "mp4";
        }
        return "mov".equals(suffix) ? "quicktime" : suffix;
    }
}
