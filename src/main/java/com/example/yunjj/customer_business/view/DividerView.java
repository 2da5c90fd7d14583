/*
 * Draws one line through the middle of the view, switching between a grey dashed look and a
 * caller-chosen solid colour by changing the single shared paint and redrawing.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 步骤之间的连线：默认是灰色虚线；setBgColorAndFill 改为该颜色的实线，initBgColorAndFill 还原。
 * 高大于宽时画竖线，否则画横线。
 */
public class DividerView extends View {

    private static final int DEFAULT_COLOR = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dash;
    private final float thin;
    private final float thick;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dash = 3 * density;
        thin = Math.max(1, density);
        thick = 2 * density;
        paint.setStyle(Paint.Style.STROKE);
        // Called from the constructor, so every new view starts as the grey dashed line.
        initBgColorAndFill();
    }

    /** 实线，颜色为 color */
    public void setBgColorAndFill(int color) {
        paint.setColor(color);
        paint.setStrokeWidth(thick);
        paint.setPathEffect(null);
        invalidate();
    }

    /** 还原为灰色虚线 */
    public void initBgColorAndFill() {
        paint.setColor(DEFAULT_COLOR);
        paint.setStrokeWidth(thin);
        paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // A square view falls to the horizontal branch; the line runs through the centre, so the
        // stroke spreads evenly to both sides.
        if (h > w) {
            canvas.drawLine(w / 2f, 0, w / 2f, h, paint);
        } else {
            canvas.drawLine(0, h / 2f, w, h / 2f, paint);
        }
    }
}
