/*
 * A Glide bitmap transformation that center-crops to the requested size and then rounds each
 * corner by its own radius. The four radii are fixed at construction and feed equals, hashCode and
 * the disk cache key. Loads with the same radii therefore share cached bitmaps, and loads with
 * different radii never do.
 */
package com.solvitor.commonlib.util.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.solvitor.commonlib.util.DensityUtil;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 居中裁剪后四角各自的圆角（dp）：左上、右上、右下、左下
 */
public class GlideCornerTransform extends BitmapTransformation {

    private static final String ID = "com.solvitor.commonlib.util.image.GlideCornerTransform";

    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    /**
     * The fields store what DensityUtil.dp2px returns, not the dp values, so equality and cache
     * keys follow the converted sizes.
     */
    public GlideCornerTransform(float topLeftDp, float topRightDp, float bottomRightDp, float bottomLeftDp) {
        this.topLeft = DensityUtil.dp2px(topLeftDp);
        this.topRight = DensityUtil.dp2px(topRightDp);
        this.bottomRight = DensityUtil.dp2px(bottomRightDp);
        this.bottomLeft = DensityUtil.dp2px(bottomLeftDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the corners on the final bitmap's edges; rounding before the crop
        // would let the crop cut them away.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also admits subclasses, so GlideRoundTransform(8) equals
        // GlideCornerTransform(8, 8, 8, 8) and, sharing ID, hits the same cache entries.
        if (!(o instanceof GlideCornerTransform)) {
            return false;
        }
        GlideCornerTransform other = (GlideCornerTransform) o;
        return other.topLeft == topLeft && other.topRight == topRight
                && other.bottomRight == bottomRight && other.bottomLeft == bottomLeft;
    }

    @Override
    public int hashCode() {
        int h = ID.hashCode();
        h = h * 31 + Float.floatToIntBits(topLeft);
        h = h * 31 + Float.floatToIntBits(topRight);
        h = h * 31 + Float.floatToIntBits(bottomRight);
        return h * 31 + Float.floatToIntBits(bottomLeft);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // 16 bytes: four floats of 4 bytes each, in the same corner order as transform.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight)
                .putFloat(bottomRight).putFloat(bottomLeft).array());
    }
}
