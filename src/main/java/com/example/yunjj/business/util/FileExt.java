/*
 * Gets a display name and a byte size for a Uri. Content Uris are queried through OpenableColumns,
 * and file or scheme-less Uris are read from the file system. Each lookup falls back step by step
 * and swallows exceptions, ending in "" or 0 when nothing answers.
 */
package com.example.yunjj.business.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

/**
 * Uri 指向的文件的名称与大小
 */
public class FileExt {

    public static String uriToFileName(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && context != null) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (Exception ignored) {
            }
        }
        String last = uri.getLastPathSegment();
        return last == null ? "" : last;
    }

    /**
     * 文件大小（字节），取不到时为 0
     */
    public static long uriToFileLength(Context context, Uri uri) {
        if (uri == null) {
            return 0L;
        }
        String scheme = uri.getScheme();
        // A null scheme covers plain paths such as /sdcard/x.jpg, which are read as files.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = uri.getPath();
            if (path == null) {
                return 0L;
            }
            File file = new File(path);
            return file.exists() ? file.length() : 0L;
        }
        if (context == null) {
            return 0L;
        }
        // Some providers leave SIZE null or return no row; then the descriptor below is tried.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        }
        try (android.content.res.AssetFileDescriptor afd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            // getLength can be UNKNOWN_LENGTH (-1), which is clamped to 0 so callers see one
            // "unknown" value.
            return afd == null ? 0L : Math.max(afd.getLength(), 0L);
        } catch (Exception e) {
            return 0L;
        }
    }
}
