/*
 * Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting), which no registry here serves
 * (3.x is on JitPack only). Own code written from the app's callers and subclasses, with the class and
 * member names they use; it draws the given data with plain Canvas calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.PieRadarChartTouchListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Base of round charts: a rotation angle (degrees, 270 = first axis pointing up), angle of a touched
 * point, and rotation by drag when enabled.
 * Fields set in init() have no initializers, so subclass construction does not reset them.
 */
public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private float mRotationAngle;
    private float mRawRotationAngle;
    protected boolean mRotateEnabled;
    /** Minimum offset around the content in dp. */
    protected float mMinOffset;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRotationAngle = 270f;
        mRawRotationAngle = 270f;
        mRotateEnabled = true;
        mMinOffset = 0f;
        mChartTouchListener = new PieRadarChartTouchListener(this);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        calculateOffsets();
    }

    /** Space needed around the round content (e.g. for labels), in pixels. */
    public abstract float getRequiredBaseOffset();

    public abstract float getRadius();

    public abstract int getIndexForAngle(float angle);

    @Override
    protected void calculateOffsets() {
        float minOffset = Math.max(Utils.convertDpToPixel(mMinOffset), getRequiredBaseOffset());
        float offsetLeft = Math.max(minOffset, getExtraLeftOffset());
        float offsetTop = Math.max(minOffset, getExtraTopOffset());
        float offsetRight = Math.max(minOffset, getExtraRightOffset());
        float offsetBottom = Math.max(minOffset, getExtraBottomOffset());
        mViewPortHandler.restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    /** The angle of a point around the centre, in degrees (0 = right, 90 = down), as the rotation uses. */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterOffsets();
        double tx = x - c.x;
        double ty = y - c.y;
        double length = Math.sqrt(tx * tx + ty * ty);
        if (length == 0) {
            return 0f;
        }
        double r = Math.acos(ty / length);
        float angle = (float) Math.toDegrees(r);
        if (x > c.x) {
            angle = 360f - angle;
        }
        angle = angle + 90f;
        if (angle > 360f) {
            angle = angle - 360f;
        }
        MPPointF.recycleInstance(c);
        return angle;
    }

    public float distanceToCenter(float x, float y) {
        MPPointF c = getCenterOffsets();
        float dist = (float) Math.hypot(x - c.x, y - c.y);
        MPPointF.recycleInstance(c);
        return dist;
    }

    public void setRotationAngle(float angle) {
        mRawRotationAngle = angle;
        mRotationAngle = Utils.getNormalizedAngle(mRawRotationAngle);
    }

    public float getRawRotationAngle() {
        return mRawRotationAngle;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }
}
