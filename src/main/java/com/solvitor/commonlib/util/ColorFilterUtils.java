/*
 * Three overloads follow one sequence: load the resource and return null if there is none, mutate
 * it, and set its bounds from width and height given in dp through DensityUtil.dp2px. The two
 * overloads that take a color also apply a SRC_ATOP color filter.
 */
package com.solvitor.commonlib.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 获取 mutate() 后的 Drawable，设置大小(dp)及颜色过滤，
 * 不影响共享同一资源的其它 Drawable
 */
public class ColorFilterUtils {
    public static Drawable getDrawableSetColor(Context context, int resId, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        Drawable mutate = drawable.mutate();
        // Bounds start at 0,0 and are sized in pixels converted from the dp arguments.
        mutate.setBounds(0, 0, DensityUtil.dp2px(context, width), DensityUtil.dp2px(context, height));
        return mutate;
    }

    public static Drawable getDrawableSetColor(Context context, int resId, int width, int height, String color) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        Drawable mutate = drawable.mutate();
        mutate.setBounds(0, 0, DensityUtil.dp2px(context, width), DensityUtil.dp2px(context, height));
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for a string it cannot parse. SRC_ATOP paints the color only
        // over the drawable's non-transparent pixels.
        mutate.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP));
        return mutate;
    }

    public static Drawable getDrawableSetColor(Context context, int resId, int width, int height, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        Drawable mutate = drawable.mutate();
        mutate.setBounds(0, 0, DensityUtil.dp2px(context, width), DensityUtil.dp2px(context, height));
        mutate.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        return mutate;
    }
}
