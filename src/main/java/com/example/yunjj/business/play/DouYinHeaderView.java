/*
 * Adds a white ring around the circular image drawn by CircleImageView, painting it after the
 * image so the ring lies on top.
 */
package com.example.yunjj.business.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * 短视频页的发布者头像：圆形，外加白色描边
 */
public class DouYinHeaderView extends CircleImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DouYinHeaderView(Context context) {
        this(context, null);
    }

    public DouYinHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // One density-independent pixel in screen pixels, e.g. 3px at density 3.
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = borderPaint.getStrokeWidth();
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the view: a 100px view with a 3px stroke gets radius 48.5.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, borderPaint);
    }
}
