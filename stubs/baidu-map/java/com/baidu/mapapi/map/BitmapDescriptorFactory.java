/*
 * Stand-in for com.baidu.mapapi.map.BitmapDescriptorFactory of the Baidu Map SDK, which can't be had
 * here. Makes marker pictures from a bitmap, a drawable resource or a view (the view is measured,
 * laid out and drawn into a bitmap, as the real SDK does).
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** Null if the bitmap is null. */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        return new BitmapDescriptor(bitmap, null);
    }

    /** Null if the resource can't be loaded. Vector and other drawables are drawn at their intrinsic size. */
    public static BitmapDescriptor fromResource(int resId) {
        Context context = AppContextHolder.get();
        if (context == null) return null;
        Drawable drawable;
        try {
            drawable = context.getResources().getDrawable(resId, context.getTheme());
        } catch (RuntimeException e) {
            return null;
        }
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return new BitmapDescriptor(((BitmapDrawable) drawable).getBitmap(), null);
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return new BitmapDescriptor(bitmap, null);
    }

    /** Draws the view at its wrap-content size. Null if the view is null. */
    public static BitmapDescriptor fromView(View view) {
        if (view == null) return null;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        StringBuilder texts = new StringBuilder();
        collectTexts(view, texts);
        return new BitmapDescriptor(bitmap, texts.length() == 0 ? null : texts.toString());
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                if (out.length() > 0) out.append(' ');
                out.append(text.toString().replace('\n', ' '));
            }
        } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            if (out.length() > 0) out.append(' ');
            out.append(view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
