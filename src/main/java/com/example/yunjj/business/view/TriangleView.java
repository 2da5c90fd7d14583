/*
 * Draws a filled triangle spanning the whole view, with its base along one edge and its apex at
 * the middle of the opposite edge. setMode and setColor store the new value and invalidate to
 * redraw.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 填满自身大小的等腰三角形。mode 0 尖朝下，1 尖朝上。
 */
public class TriangleView extends View {

    public static final int MODE_DOWN = 0;
    public static final int MODE_UP = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Any value other than MODE_UP draws the downward triangle.
     */
    private int mode = MODE_DOWN;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        path.reset();
        // Pointing up, the base runs along the bottom edge. For a 20 by 10 view the points are
        // (0,10), (20,10) and (10,0).
        if (mode == MODE_UP) {
            path.moveTo(0, h);
            path.lineTo(w, h);
            path.lineTo(w / 2f, 0);
        } else {
            // Pointing down, the base runs along the top edge and the apex sits at the bottom
            // centre.
            path.moveTo(0, 0);
            path.lineTo(w, 0);
            path.lineTo(w / 2f, h);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
