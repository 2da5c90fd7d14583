/*
 * Bitmap helpers for saving to a file or to the album, shrinking by JPEG quality or by decode
 * sample size, cropping, and drawing a Drawable into a Bitmap. Each method first rejects null or
 * zero-sized bitmaps through isEmptyBitmap. Where a recycle flag is given, the source is recycled
 * only after it has been read.
 */
package com.solvitor.commonlib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import com.solvitor.commonlib.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap 处理：保存、压缩、裁剪、转换
 */
public class ImageUtil {

    public static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        if (isEmptyBitmap(bitmap) || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 按质量压缩到不超过 maxByteSize 字节，返回压缩后的字节
     */
    public static byte[] compressByQuality(Bitmap src, long maxByteSize, boolean recycle) {
        if (isEmptyBitmap(src) || maxByteSize <= 0) {
            return new byte[0];
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes;
        if (baos.size() <= maxByteSize) {
            bytes = baos.toByteArray();
        } else {
            baos.reset();
            // If even quality 0 doesn't fit, or fits exactly, that smallest output is returned, so
            // the result can be larger than maxByteSize.
            src.compress(Bitmap.CompressFormat.JPEG, 0, baos);
            if (baos.size() >= maxByteSize) {
                bytes = baos.toByteArray();
            } else {
                // Binary search for the best quality that still fits.
                int st = 0;
                int end = 100;
                int mid = 0;
                while (st < end) {
                    // Example with maxByteSize 50000: mid 50 gives 62000 bytes, too big, so end
                    // becomes 49; mid 24 gives 41000, so st becomes 25. The search goes on until
                    // st meets end or a size matches exactly.
                    mid = (st + end) / 2;
                    baos.reset();
                    src.compress(Bitmap.CompressFormat.JPEG, mid, baos);
                    int len = baos.size();
                    if (len == maxByteSize) {
                        break;
                    } else if (len > maxByteSize) {
                        end = mid - 1;
                    } else {
                        st = mid + 1;
                    }
                }
                // end == mid - 1 means the last trial was too big, so the buffer is refilled at
                // quality st. Otherwise the buffer already holds the last trial that fit or
                // matched.
                if (end == mid - 1) {
                    baos.reset();
                    src.compress(Bitmap.CompressFormat.JPEG, st, baos);
                }
                bytes = baos.toByteArray();
            }
        }
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return bytes;
    }

    /**
     * 按采样率压缩到不小于目标宽高的最小尺寸
     */
    public static Bitmap compressBySampleSize(Bitmap src, int maxWidth, int maxHeight, boolean recycle) {
        if (isEmptyBitmap(src)) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The source is encoded to JPEG so the decoder can read its bounds and then decode with a
        // sample size; the result therefore has no alpha.
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        // Halving goes on while both halves still reach the targets. For 4000x3000 with targets
        // 1000x700, it steps to 2000x1500 (size 2) and 1000x750 (size 4), then stops since 500 <
        // 1000, so the decode is about 1000x750. A zero or negative target leaves the sample size
        // at 1.
        while (maxWidth > 0 && maxHeight > 0 && (height / 2 >= maxHeight && width / 2 >= maxWidth)) {
            height >>= 1;
            width >>= 1;
            inSampleSize <<= 1;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    public static Bitmap clip(Bitmap src, int x, int y, int width, int height, boolean recycle) {
        if (isEmptyBitmap(src)) {
            return null;
        }
        Bitmap ret = Bitmap.createBitmap(src, x, y, width, height);
        // createBitmap can return src itself when the region covers the whole immutable bitmap;
        // recycling src then would destroy the result.
        if (recycle && !src.isRecycled() && ret != src) {
            src.recycle();
        }
        return ret;
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // The drawable's own bitmap is returned, not a copy, so recycling the result also affects
        // the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size, such as plain colors, report -1 and get a 1x1 bitmap.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 保存到相册（Pictures/dirName，经 ImageExt.saveToAlbum）；成功返回文件（Android 10 起为共享存储中的记录，文件对象仅作名称），失败返回 null
     */
    public static File save2Album(Bitmap src, String dirName, Bitmap.CompressFormat format, int quality, boolean recycle) {
        if (isEmptyBitmap(src)) {
            return null;
        }
        String suffix = format == Bitmap.CompressFormat.PNG ? "png" : format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp";
        // Names look like <millis>_80.jpg. Any format other than PNG or JPEG gets the webp suffix,
        // which ImageExt then encodes as WEBP.
        String fileName = System.currentTimeMillis() + "_" + quality + "." + suffix;
        Uri uri = ImageExt.saveToAlbum(src, App.getApp(), fileName, dirName, quality);
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        // The File is built only from the public Pictures path and the name, whichever storage
        // route ImageExt took.
        return uri == null ? null
                : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dirName == null ? fileName : dirName + "/" + fileName);
    }
}
