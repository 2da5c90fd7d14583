/*
 * Builds solid rectangular GradientDrawable backgrounds with an optional stroke and rounded
 * corners, converting dp inputs to pixels through DensityUtil. The per-corner variant takes pixel
 * radii unchanged. The short overloads pass stroke width 0, which skips the stroke, so their
 * stroke colour is never applied.
 */
package com.solvitor.commonlib.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 代码生成的圆角矩形背景。宽度与圆角的单位是 dp。
 */
public class ShapeTools {

    /**
     * 默认圆角（dp），足够让常见高度的标签呈胶囊形
     */
    private static final float DEFAULT_RADIUS_DP = 20f;

    public static GradientDrawable createRectangle(Context context, int solidColor) {
        // Uses the 20 dp default radius and no stroke.
        return createRectangle(context, solidColor, solidColor, 0, DEFAULT_RADIUS_DP);
    }

    public static GradientDrawable createRectangle(Context context, int solidColor, int strokeColor,
                                                   float strokeWidthDp, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        if (strokeWidthDp > 0) {
            // Math.max keeps any positive dp width at 1 px or more after conversion.
            drawable.setStroke(Math.max(1, DensityUtil.dp2px(context, strokeWidthDp)), strokeColor);
        }
        drawable.setCornerRadius(DensityUtil.dp2px(context, radiusDp));
        return drawable;
    }

    public static GradientDrawable createRectangleNoStroke(Context context, int solidColor, float radiusDp) {
        return createRectangle(context, solidColor, solidColor, 0, radiusDp);
    }

    /**
     * 四角各自的圆角，radiiPx 为 8 个像素值（左上、右上、右下、左下，每角 x、y 各一）
     */
    public static GradientDrawable createRectangleNoStroke(Context context, int solidColor, float[] radiiPx) {
        // Radii are pixel values passed as given, with no dp conversion.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        drawable.setCornerRadii(radiiPx);
        return drawable;
    }

    public static void setBackgroundOfVersion(View view, Drawable drawable) {
        // A null view is ignored.
        if (view != null) {
            view.setBackground(drawable);
        }
    }
}
