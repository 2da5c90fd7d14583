/*
 * Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting), which no registry here serves
 * (3.x is on JitPack only). Own code written from the app's callers and subclasses, with the class and
 * member names they use; it draws the given data with plain Canvas calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * A radar (spider web) chart: one axis per entry index spread around the centre, values measured
 * from the centre on the y axis range. Subclasses may replace mRenderer and mXAxisRenderer in init().
 * Fields set in init() have no initializers, so subclass construction does not reset them.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {

    private float mWebLineWidth;
    private float mInnerWebLineWidth;
    private int mWebColor;
    private int mWebColorInner;
    private int mWebAlpha;
    private boolean mDrawWeb;
    private int mSkipWebLineCount;
    private YAxis mYAxis;
    private Paint mYLabelPaint;
    protected YAxisRenderer mYAxisRenderer;
    protected XAxisRenderer mXAxisRenderer;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mWebLineWidth = Utils.convertDpToPixel(1.5f);
        mInnerWebLineWidth = Utils.convertDpToPixel(0.75f);
        mWebColor = Color.rgb(122, 122, 122);
        mWebColorInner = Color.rgb(122, 122, 122);
        mWebAlpha = 150;
        mDrawWeb = true;
        mSkipWebLineCount = 0;
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
        // Unlike MPAndroidChart, which uses a radar-specific y axis renderer to draw the y labels,
        // this stub builds a plain YAxisRenderer with a null transformer and draws the labels
        // itself in drawYLabels.
        mYAxisRenderer = new YAxisRenderer(mViewPortHandler, mYAxis, null);
        mXAxisRenderer = new XAxisRendererRadarChart(mViewPortHandler, mXAxis, this);
    }

    @Override
    protected void calcMinMax() {
        // Unlike MPAndroidChart, this stub uses an x range of 0 to 0 when there is no set with the
        // most entries, where the library reads that set without a null check.
        mYAxis.calculate(mData.getYMin(), mData.getYMax());
        IRadarDataSet most = mData.getMaxEntryCountSet();
        mXAxis.calculate(0, most == null ? 0 : most.getEntryCount());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        mYAxisRenderer.computeAxis(mYAxis.mAxisMinimum, mYAxis.mAxisMaximum, false);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        if (mXAxis.isEnabled()) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        if (mDrawWeb) {
            mRenderer.drawExtras(canvas);
        }
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        drawYLabels(canvas);
        mRenderer.drawValues(canvas);
        // Unlike MPAndroidChart, whose onDraw also draws limit lines and the legend, this stub
        // draws neither.
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** The y axis labels along the first axis. */
    private void drawYLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mYLabelPaint.setTypeface(mYAxis.getTypeface());
        mYLabelPaint.setTextSize(mYAxis.getTextSize());
        mYLabelPaint.setColor(mYAxis.getTextColor());
        MPPointF center = getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        float factor = getFactor();
        for (int j = 0; j < mYAxis.mEntryCount; j++) {
            float r = (mYAxis.mEntries[j] - mYAxis.mAxisMinimum) * factor;
            Utils.getPosition(center, r, getRotationAngle(), pOut);
            c.drawText(mYAxis.getFormattedLabel(j), pOut.x + 10, pOut.y, mYLabelPaint);
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getMaxEntryCountSet() == null) {
            return null;
        }
        float touchDistance = distanceToCenter(x, y);
        if (touchDistance > getRadius()) {
            return null;
        }
        int index = getIndexForAngle(getAngleForPoint(x, y));
        Highlight best = null;
        float bestDiff = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IRadarDataSet set = mData.getDataSetByIndex(i);
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            RadarEntry e = set.getEntryForIndex(index);
            if (e == null) {
                continue;
            }
            float r = (e.getY() - getYChartMin()) * getFactor() * mAnimator.getPhaseY();
            float diff = Math.abs(r - touchDistance);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = new Highlight(index, e.getY(), i);
            }
        }
        return best;
    }

    /** Pixels per y value. */
    public float getFactor() {
        float range = mYAxis.mAxisRange;
        // Unlike MPAndroidChart, which divides by the range with no check, this stub gives 0 for a
        // zero range.
        return range == 0 ? 0 : Math.min(mViewPortHandler.contentWidth() / 2f, mViewPortHandler.contentHeight() / 2f) / range;
    }

    /** Degrees between two neighbouring axes. */
    public float getSliceAngle() {
        // Unlike MPAndroidChart, which divides by the largest set's entry count with no guard,
        // this stub gives 360 when there is no data, no set or no entries.
        if (mData == null || mData.getMaxEntryCountSet() == null || mData.getMaxEntryCountSet().getEntryCount() == 0) {
            return 360f;
        }
        return 360f / (float) mData.getMaxEntryCountSet().getEntryCount();
    }

    @Override
    public int getIndexForAngle(float angle) {
        float a = Utils.getNormalizedAngle(angle - getRotationAngle());
        float sliceangle = getSliceAngle();
        int max = mData == null || mData.getMaxEntryCountSet() == null ? 0 : mData.getMaxEntryCountSet().getEntryCount();
        int index = 0;
        for (int i = 0; i < max; i++) {
            float referenceAngle = sliceangle * (i + 1) - sliceangle / 2f;
            if (referenceAngle > a) {
                index = i;
                break;
            }
        }
        return index;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    /**
     * This stub has no setter, so the count is always 0; MPAndroidChart offers
     * setSkipWebLineCount.
     */
    public int getSkipWebLineCount() {
        return mSkipWebLineCount;
    }

    @Override
    public float getRequiredBaseOffset() {
        return mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.mLabelRotatedWidth : Utils.convertDpToPixel(10f);
    }

    @Override
    public float getRadius() {
        return Math.min(mViewPortHandler.contentWidth() / 2f, mViewPortHandler.contentHeight() / 2f);
    }

    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    public float getYRange() {
        return mYAxis.mAxisRange;
    }
}
