/*
 * Saves a bitmap as a new image in the shared Pictures collection and returns its Uri. On Android
 * 10 and later it inserts a MediaStore row marked pending, writes the compressed bitmap through
 * the resolver, then clears the pending flag. On earlier versions it writes a file into the public
 * Pictures directory and asks the media scanner to index it. Both the encoding and the MIME type
 * follow the file name's suffix, and any failure returns null.
 */
package com.solvitor.commonlib.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 把图片保存到系统相册的 Pictures 目录
 */
public class ImageExt {

    /**
     * 格式由文件名的后缀决定（png、webp，其余按 jpeg）。
     *
     * @param relativeDir Pictures 下的子目录，null 时直接放在 Pictures
     * @param quality     压缩质量 0-100
     * @return 新图片的 Uri；失败为 null
     */
    public static Uri saveToAlbum(Bitmap bitmap, Context context, String fileName, String relativeDir, int quality) {
        if (bitmap == null || bitmap.isRecycled() || context == null) {
            return null;
        }
        if (TextUtils.isEmpty(fileName)) {
            // A missing name becomes the current time in milliseconds plus .jpg, which also
            // selects JPEG encoding.
            fileName = System.currentTimeMillis() + ".jpg";
        }
        Bitmap.CompressFormat format = compressFormat(fileName);
        ContentResolver resolver = context.getContentResolver();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType(format));
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                        + (TextUtils.isEmpty(relativeDir) ? "" : "/" + relativeDir));
                // IS_PENDING = 1 hides the item from other apps while its bytes are written; the
                // flag is cleared only after a successful write.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                boolean written;
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // A null stream from the resolver counts as a failed write, the same as
                    // compress returning false.
                    written = out != null && bitmap.compress(format, quality, out);
                } catch (Exception e) {
                    e.printStackTrace();
                    written = false;
                }
                if (!written) {
                    // 写入失败时删掉空记录，相册里不留坏图
                    resolver.delete(uri, null, null);
                    return null;
                }
                ContentValues done = new ContentValues();
                done.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
                return uri;
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!TextUtils.isEmpty(relativeDir)) {
                    dir = new File(dir, relativeDir);
                }
                // mkdirs is attempted only when the directory is missing; if creation fails,
                // nothing is written.
                if (!dir.exists() && !dir.mkdirs()) {
                    return null;
                }
                File target = new File(dir, fileName);
                boolean written;
                try (OutputStream out = new FileOutputStream(target)) {
                    written = bitmap.compress(format, quality, out);
                }
                if (!written) {
                    target.delete();
                    return null;
                }
                Uri uri = Uri.fromFile(target);
                // 通知媒体库扫描，相册里才能看到
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                return uri;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap.CompressFormat compressFormat(String fileName) {
        // The suffix is lowercased, so "a.PNG" is encoded as PNG. An unknown suffix such as
        // "a.gif" is encoded as JPEG, while the name keeps its suffix.
        String suffix = FileUtils.getFileSuffix(fileName).toLowerCase();
        if ("png".equals(suffix)) {
            return Bitmap.CompressFormat.PNG;
        }
        if ("webp".equals(suffix)) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    private static String mimeType(Bitmap.CompressFormat format) {
        if (format == Bitmap.CompressFormat.PNG) {
            return "image/png";
        }
        if (format == Bitmap.CompressFormat.WEBP) {
            return "image/webp";
        }
        return "image/jpeg";
    }
}
