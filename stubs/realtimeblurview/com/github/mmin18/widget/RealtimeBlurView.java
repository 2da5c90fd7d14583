/*
 * Stand-in for com.github.mmin18.widget.RealtimeBlurView (RealtimeBlurView library by mmin18), which
 * no registry here serves. Own code: the original blurs what lies behind it with RenderScript; this
 * one only draws its overlay colour over that area (a frosted cover), which is the part the app relies
 * on to hide content.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    private int overlayColor = 0xAAFFFFFF;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }
}
