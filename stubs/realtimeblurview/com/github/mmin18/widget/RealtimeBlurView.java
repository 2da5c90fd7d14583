/*
 * Stand-in for com.github.mmin18.widget.RealtimeBlurView (RealtimeBlurView library by mmin18), which
 * no registry here serves. Own code: the original blurs what lies behind it with RenderScript; this
 * one keeps the blur radius setting but only draws its overlay colour over that area (a frosted
 * cover), which is the part the app relies on to hide content.
 * Attributes (realtimeBlurRadius, realtimeOverlayColor) are looked up by name, so no R class is needed.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RealtimeBlurView extends View {

    private float blurRadius;
    private int overlayColor = 0xAAFFFFFF;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blurRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        if (attrs != null) {
            String pkg = context.getPackageName();
            int radiusId = context.getResources().getIdentifier("realtimeBlurRadius", "attr", pkg);
            int colorId = context.getResources().getIdentifier("realtimeOverlayColor", "attr", pkg);
            if (radiusId != 0 && colorId != 0) {
                boolean radiusFirst = radiusId < colorId;
                int[] ids = radiusFirst ? new int[]{radiusId, colorId} : new int[]{colorId, radiusId};
                TypedArray a = context.obtainStyledAttributes(attrs, ids);
                try {
                    blurRadius = a.getDimension(radiusFirst ? 0 : 1, blurRadius);
                    overlayColor = a.getColor(radiusFirst ? 1 : 0, overlayColor);
                } finally {
                    a.recycle();
                }
            }
        }
    }

    /** The blur radius from the layout, in pixels. */
    public float getBlurRadius() {
        return blurRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }
}
