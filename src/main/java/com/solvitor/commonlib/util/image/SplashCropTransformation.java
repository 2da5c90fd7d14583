/*
 * A Glide transformation that center-crops a splash image to fixed screen dimensions given at
 * construction, instead of to the target view's size. Both dimensions feed equals, hashCode and
 * the disk cache key, so each screen size has its own cached result.
 */
package com.solvitor.commonlib.util.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 开屏图：按屏幕宽高居中裁剪，使图片铺满整个屏幕
 */
public class SplashCropTransformation extends BitmapTransformation {

    private static final String ID = "com.solvitor.commonlib.util.image.SplashCropTransformation";

    private final int screenWidth;
    private final int screenHeight;

    public SplashCropTransformation(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A dimension of zero or less falls back to Glide's requested size. With 1080 and 0, the
        // crop is 1080 wide and outHeight tall.
        int w = screenWidth > 0 ? screenWidth : outWidth;
        int h = screenHeight > 0 ? screenHeight : outHeight;
        return TransformationUtils.centerCrop(pool, toTransform, w, h);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SplashCropTransformation
                && ((SplashCropTransformation) o).screenWidth == screenWidth
                && ((SplashCropTransformation) o).screenHeight == screenHeight;
    }

    @Override
    public int hashCode() {
        // Mixes both dimensions into the ID's hash, matching what equals compares.
        return (ID.hashCode() * 31 + screenWidth) * 31 + screenHeight;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // 8 bytes after the ID: the two ints, width then height.
        messageDigest.update(ByteBuffer.allocate(8).putInt(screenWidth).putInt(screenHeight).array());
    }
}
