/*
 * Stand-in for com.tencent.qcloud.core.util.QCloudUtils of Tencent Cloud's COS Android SDK
 * (qcloud-foundation), which can't be had here.
 */
package com.tencent.qcloud.core.util;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public final class QCloudUtils {
    private QCloudUtils() {
    }

    /** True if the file the uri names can be read: a file: uri is checked on disk, others are opened. */
    public static boolean doesUriFileExist(Uri uri, ContentResolver resolver) {
        if (uri == null) return false;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            String path = uri.getPath();
            return path != null && new File(path).isFile();
        }
        if (resolver == null) return false;
        try (InputStream in = resolver.openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }
}
