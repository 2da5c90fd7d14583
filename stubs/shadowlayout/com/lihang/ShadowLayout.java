/*
 * Stand-in for com.lihang.ShadowLayout from the ShadowLayout library (lihangleo2), which no registry
 * here serves. Own implementation written from the app's callers and layouts: a FrameLayout that keeps
 * room around its content for a soft shadow, draws the shadow and the rounded content background
 * itself, and lays out its children inside that room. The app's layouts set none of the library's
 * hl_* attributes, so the shadow keeps the defaults below unless the app's calls change them.
 */
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private int shadowColor = 0x2a333333;
    private float shadowLimit;
    private float cornerRadius;
    private float cornerLeftTop = -1, cornerRightTop = -1, cornerLeftBottom = -1, cornerRightBottom = -1;
    private float dx;
    private float dy;
    private boolean shadowHidden;
    private boolean hiddenLeft, hiddenTop, hiddenRight, hiddenBottom;
    private boolean symmetry = true;
    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth;
    private int layoutBackgroundColor = Color.WHITE;
    private Drawable layoutBackgroundDrawable;

    private final int userPaddingLeft, userPaddingTop, userPaddingRight, userPaddingBottom;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF contentRect = new RectF();
    private final Path contentPath = new Path();

    /**
     * The hl_* attributes in attrs go only to FrameLayout here, unlike the library, which reads
     * them in its constructor for shadow colour, limit, offsets, corners and hidden sides; in this
     * stub they change nothing, and only the field defaults and the setters below shape the
     * shadow.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        shadowLimit = 5 * density;
        cornerRadius = 0;
        userPaddingLeft = getPaddingLeft();
        userPaddingTop = getPaddingTop();
        userPaddingRight = getPaddingRight();
        userPaddingBottom = getPaddingBottom();
        setWillNotDraw(false);
        // The shadow is drawn by the view itself; the view background is not used.
        super.setBackground(null);
        shadowPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        updatePadding();
    }

    /** Hides or shows the whole shadow; the content keeps its background and corners. */
    public void setShadowHidden(boolean isShowShadow) {
        this.shadowHidden = isShowShadow;
        updatePadding();
        invalidate();
    }

    /** Sets the corner radius of the content background (and shadow) in pixels. */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        this.cornerLeftTop = this.cornerRightTop = this.cornerLeftBottom = this.cornerRightBottom = -1;
        invalidate();
    }

    private void updatePadding() {
        int left = 0, top = 0, right = 0, bottom = 0;
        if (!shadowHidden) {
            float absX = Math.abs(dx);
            float absY = Math.abs(dy);
            if (symmetry) {
                int x = (int) (shadowLimit + absX);
                int y = (int) (shadowLimit + absY);
                left = right = x;
                top = bottom = y;
            } else {
                left = (int) Math.max(0, shadowLimit - dx);
                right = (int) Math.max(0, shadowLimit + dx);
                top = (int) Math.max(0, shadowLimit - dy);
                bottom = (int) Math.max(0, shadowLimit + dy);
            }
            if (hiddenLeft) left = 0;
            if (hiddenTop) top = 0;
            if (hiddenRight) right = 0;
            if (hiddenBottom) bottom = 0;
        }
        super.setPadding(userPaddingLeft + left, userPaddingTop + top,
                userPaddingRight + right, userPaddingBottom + bottom);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w > 0 && h > 0) {
            contentRect.set(getPaddingLeft() - userPaddingLeft, getPaddingTop() - userPaddingTop,
                    w - (getPaddingRight() - userPaddingRight), h - (getPaddingBottom() - userPaddingBottom));
            buildContentPath();
            if (!shadowHidden && shadowLimit > 0 && Color.alpha(shadowColor) != 0) {
                shadowPaint.setColor(layoutBackgroundColor == Color.TRANSPARENT ? Color.WHITE : layoutBackgroundColor);
                shadowPaint.setShadowLayer(shadowLimit, dx, dy, shadowColor);
                canvas.drawPath(contentPath, shadowPaint);
            }
            if (layoutBackgroundDrawable != null) {
                int save = canvas.save();
                canvas.clipPath(contentPath);
                layoutBackgroundDrawable.setBounds((int) contentRect.left, (int) contentRect.top,
                        (int) contentRect.right, (int) contentRect.bottom);
                layoutBackgroundDrawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                fillPaint.setColor(layoutBackgroundColor);
                canvas.drawPath(contentPath, fillPaint);
            }
        }
        super.dispatchDraw(canvas);
        if (w > 0 && h > 0 && strokeWidth > 0 && Color.alpha(strokeColor) != 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(contentPath, strokePaint);
        }
    }

    private void buildContentPath() {
        float max = Math.min(contentRect.width(), contentRect.height()) / 2f;
        float lt = Math.min(max, cornerLeftTop >= 0 ? cornerLeftTop : cornerRadius);
        float rt = Math.min(max, cornerRightTop >= 0 ? cornerRightTop : cornerRadius);
        float rb = Math.min(max, cornerRightBottom >= 0 ? cornerRightBottom : cornerRadius);
        float lb = Math.min(max, cornerLeftBottom >= 0 ? cornerLeftBottom : cornerRadius);
        contentPath.reset();
        contentPath.addRoundRect(contentRect, new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
    }
}
