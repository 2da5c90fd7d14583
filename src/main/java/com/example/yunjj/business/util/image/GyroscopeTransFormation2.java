/*
 * Glide transformation that scales a bitmap up, keeping its aspect ratio, so it overflows the
 * target box along the box's wider side by twice an eighth of the other side. The result is
 * scaled, not cropped.
 */
package com.example.yunjj.business.util.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 陀螺仪图片处理
 */
public class GyroscopeTransFormation2 extends BitmapTransformation {

    // 陀螺仪图片处理 图片放大
    private static final int VERSION = 1;
    /**
     * Written into the disk cache key, so changing VERSION changes the key and earlier cached
     * results no longer match.
     */
    private static final String ID = "com.example.yunjj.business.util.image.GyroscopeTransFormation2." + VERSION;


    /**
     * Scratch values rewritten on every transform call. They are not part of equals or the cache
     * key.
     */
    private double mTargetWidth;
    private double mTargetHeight;

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A zero dimension would make the aspect ratio infinite or NaN, so such bitmaps pass
        // through unchanged.
        if (toTransform.getWidth() == 0 || toTransform.getHeight() == 0) {
            return toTransform;
        }
        mTargetWidth = toTransform.getWidth();
        mTargetHeight = toTransform.getHeight();
        double mScale = mTargetWidth / mTargetHeight;
        int offset = 8;
        // 目标区域宽不小于高：按宽度放大，高度按原图比例计算
        if (outHeight <= outWidth) {
            // Integer division applies here. For a 1000x500 source (ratio 2.0) into 400x300, width
            // = 400 + 37*2 = 474 and height = 474/2.0 = 237.
            mTargetWidth = outWidth + (outHeight / offset) * 2;
            mTargetHeight = mTargetWidth / mScale;
        }
        // 目标区域较高：按高度放大，宽度按原图比例计算
        else {
            mTargetHeight = outHeight + (outWidth / offset) * 2;
            mTargetWidth = mTargetHeight * mScale;
        }
        return Bitmap.createScaledBitmap(toTransform, (int) mTargetWidth, (int) mTargetHeight, false);
    }


    @Override
    public boolean equals(Object obj) {
        // All instances are equal and hash alike, since no setting varies between them.
        return obj instanceof GyroscopeTransFormation2;
    }

    @Override
    public int hashCode() {
        return 194130917;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }

    @Override
    public String toString() {
        return "GyroscopeTransFormation2()";
    }
}
