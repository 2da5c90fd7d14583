/*
 * Turns strings into Uris and Uris into local Files through the app's ContentResolver. Plain paths
 * and file Uris are handled on the file system. Content Uris are probed by opening a stream, and
 * uri2File copies their bytes into a uri_files directory in the cache dir under the provider's
 * display name. Failures give false or null rather than exceptions.
 */
package com.solvitor.commonlib.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.solvitor.commonlib.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UriUtils {

    /**
     * 字符串转 Uri：带 scheme 的按 Uri 解析，否则当作文件路径；空串返回 null
     */
    public static Uri convert2Uri(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Checked before Uri.parse, which takes the text up to the first colon as the scheme; a
        // path like /sdcard/a:b.jpg would otherwise get the scheme /sdcard/a.
        if (str.startsWith("/")) {
            return Uri.fromFile(new File(str));
        }
        Uri uri = Uri.parse(str);
        if (uri.getScheme() == null) {
            return Uri.fromFile(new File(str));
        }
        return uri;
    }

    public static boolean doesUriFileExist(Uri uri) {
        if (uri == null) {
            return false;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            String path = uri.getPath();
            return path != null && new File(path).exists();
        }
        // Any other scheme counts as existing if the resolver opens it. The stream is closed at
        // once, and any exception counts as missing.
        try (InputStream in = App.getApp().getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uri 转文件。file 型直接取路径；content 型复制到缓存目录（保留原文件名）。失败返回 null。
     */
    public static File uri2File(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = uri.getPath();
            return path == null ? null : new File(path);
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        ContentResolver resolver = App.getApp().getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        if (name != null) {
            // Keeps only the last path segment, so a display name such as ../x.jpg becomes x.jpg
            // and the copy lands inside uri_files.
            name = new File(name).getName();
        }
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File dir = new File(App.getApp().getCacheDir(), "uri_files");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The same display name gives the same target, so a later copy overwrites an earlier one.
        File target = new File(dir, name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            FileUtils.copy(in, out);
            return target;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
