/*
 * Stand-in for com.lihang.ShadowLayout from the ShadowLayout library (lihangleo2), which no registry
 * here serves. Own implementation written from the app's callers and layouts: a FrameLayout that keeps
 * room around its content for a soft shadow, draws the shadow and the rounded content background
 * itself, and lays out its children inside that room. Attributes (hl_*) are declared in
 * stubs/shadowlayout/res/values/attrs.xml and looked up by name, so this class needs no R class.
 */
package com.lihang;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Arrays;

public class ShadowLayout extends FrameLayout {

    /** Attribute names in the order of the A_* indices below. */
    private static final String[] ATTR_NAMES = {
            "hl_shadowColor", "hl_shadowLimit", "hl_cornerRadius", "hl_dx", "hl_dy",
            "hl_layoutBackground", "hl_shadowHidden", "hl_shadowHiddenLeft", "hl_shadowHiddenTop",
            "hl_shadowHiddenRight", "hl_shadowHiddenBottom", "hl_strokeColor", "hl_strokeWith",
            "hl_cornerRadius_leftTop", "hl_cornerRadius_rightTop", "hl_cornerRadius_leftBottom",
            "hl_cornerRadius_rightBottom", "hl_shadowSymmetry"};
    private static final int A_SHADOW_COLOR = 0, A_SHADOW_LIMIT = 1, A_CORNER = 2, A_DX = 3, A_DY = 4,
            A_BACKGROUND = 5, A_HIDDEN = 6, A_HIDDEN_LEFT = 7, A_HIDDEN_TOP = 8, A_HIDDEN_RIGHT = 9,
            A_HIDDEN_BOTTOM = 10, A_STROKE_COLOR = 11, A_STROKE_WIDTH = 12, A_CORNER_LT = 13,
            A_CORNER_RT = 14, A_CORNER_LB = 15, A_CORNER_RB = 16, A_SYMMETRY = 17;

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

    public ShadowLayout(Context context) {
        this(context, null);
    }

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
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        setWillNotDraw(false);
        // The shadow is drawn by the view itself; the view background is not used.
        super.setBackground(null);
        shadowPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        updatePadding();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        String pkg = context.getPackageName();
        int n = ATTR_NAMES.length;
        long[] pairs = new long[n];
        int found = 0;
        for (int i = 0; i < n; i++) {
            int id = context.getResources().getIdentifier(ATTR_NAMES[i], "attr", pkg);
            if (id != 0) {
                pairs[found++] = ((long) id << 32) | i;
            }
        }
        if (found == 0) {
            return;
        }
        // obtainStyledAttributes expects the ids in ascending order.
        long[] sorted = Arrays.copyOf(pairs, found);
        Arrays.sort(sorted);
        int[] ids = new int[found];
        int[] indexOf = new int[n];
        Arrays.fill(indexOf, -1);
        for (int k = 0; k < found; k++) {
            ids[k] = (int) (sorted[k] >>> 32);
            indexOf[(int) (sorted[k] & 0xffffffffL)] = k;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        try {
            shadowColor = color(a, indexOf[A_SHADOW_COLOR], shadowColor);
            shadowLimit = dimension(a, indexOf[A_SHADOW_LIMIT], shadowLimit);
            cornerRadius = dimension(a, indexOf[A_CORNER], cornerRadius);
            cornerLeftTop = dimension(a, indexOf[A_CORNER_LT], -1);
            cornerRightTop = dimension(a, indexOf[A_CORNER_RT], -1);
            cornerLeftBottom = dimension(a, indexOf[A_CORNER_LB], -1);
            cornerRightBottom = dimension(a, indexOf[A_CORNER_RB], -1);
            dx = dimension(a, indexOf[A_DX], 0);
            dy = dimension(a, indexOf[A_DY], 0);
            shadowHidden = bool(a, indexOf[A_HIDDEN], false);
            hiddenLeft = bool(a, indexOf[A_HIDDEN_LEFT], false);
            hiddenTop = bool(a, indexOf[A_HIDDEN_TOP], false);
            hiddenRight = bool(a, indexOf[A_HIDDEN_RIGHT], false);
            hiddenBottom = bool(a, indexOf[A_HIDDEN_BOTTOM], false);
            symmetry = bool(a, indexOf[A_SYMMETRY], true);
            strokeColor = color(a, indexOf[A_STROKE_COLOR], strokeColor);
            strokeWidth = dimension(a, indexOf[A_STROKE_WIDTH], 0);
            int bg = indexOf[A_BACKGROUND];
            if (bg >= 0 && a.hasValue(bg)) {
                Drawable d = null;
                try {
                    d = a.getDrawable(bg);
                } catch (RuntimeException ignored) {
                    // not a drawable: read as a colour below
                }
                if (d instanceof ColorDrawable) {
                    layoutBackgroundColor = ((ColorDrawable) d).getColor();
                } else if (d != null) {
                    layoutBackgroundDrawable = d;
                } else {
                    ColorStateList csl = a.getColorStateList(bg);
                    if (csl != null) {
                        layoutBackgroundColor = csl.getDefaultColor();
                    }
                }
            }
        } finally {
            a.recycle();
        }
    }

    private static int color(TypedArray a, int index, int def) {
        return index >= 0 ? a.getColor(index, def) : def;
    }

    private static float dimension(TypedArray a, int index, float def) {
        return index >= 0 ? a.getDimension(index, def) : def;
    }

    private static boolean bool(TypedArray a, int index, boolean def) {
        return index >= 0 ? a.getBoolean(index, def) : def;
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
