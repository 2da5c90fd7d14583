/*
 * Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting), which no registry here serves
 * (3.x is on JitPack only). Own code written from the app's callers and subclasses, with the class and
 * member names they use; it draws the given data with plain Canvas calls.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Draws a radar chart: the web (spokes and rings), one polygon per series (stroked and/or filled),
 * values, and circles / lines at highlighted entries.
 */
public class RadarChartRenderer extends LineRadarRenderer {

    protected RadarChart mChart;
    protected Paint mWebPaint;
    protected Paint mHighlightCirclePaint;
    protected Path mDrawDataSetSurfacePathBuffer = new Path();
    protected Path mDrawHighlightCirclePathBuffer = new Path();
    private final DecimalFormat mValueFormat = new DecimalFormat("###,###,##0.0");

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);
        mHighlightCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        RadarData radarData = mChart.getData();
        if (radarData == null || radarData.getMaxEntryCountSet() == null) {
            return;
        }
        int mostEntries = radarData.getMaxEntryCountSet().getEntryCount();
        for (IRadarDataSet set : radarData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set, mostEntries);
            }
        }
    }

    /** Draws one series as a polygon (closed through the centre when it has fewer entries than the most). */
    protected void drawDataSet(Canvas c, IRadarDataSet dataSet, int mostEntries) {
        MPPointF center = mChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        Path surface = mDrawDataSetSurfacePathBuffer;
        surface.reset();
        boolean hasMovedToPoint = false;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            mRenderPaint.setColor(dataSet.getColor(j));
            entryPosition(center, dataSet.getEntryForIndex(j).getY(), j, pOut);
            if (Float.isNaN(pOut.x)) {
                continue;
            }
            if (!hasMovedToPoint) {
                surface.moveTo(pOut.x, pOut.y);
                hasMovedToPoint = true;
            } else {
                surface.lineTo(pOut.x, pOut.y);
            }
        }
        if (dataSet.getEntryCount() > mostEntries) {
            surface.lineTo(center.x, center.y);
        }
        surface.close();
        if (dataSet.isDrawFilledEnabled()) {
            Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) {
                drawFilledPath(c, surface, drawable);
            } else {
                drawFilledPath(c, surface, dataSet.getFillColor(), dataSet.getFillAlpha());
            }
        }
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        if (!dataSet.isDrawFilledEnabled() || dataSet.getFillAlpha() < 255) {
            c.drawPath(surface, mRenderPaint);
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

    /** Where a value y on axis x (the entry index) is drawn, with the animation phases applied. */
    private void entryPosition(MPPointF center, float y, float x, MPPointF out) {
        Utils.getPosition(center, (y - mChart.getYChartMin()) * mChart.getFactor() * mAnimator.getPhaseY(),
                mChart.getSliceAngle() * x * mAnimator.getPhaseX() + mChart.getRotationAngle(), out);
    }

    @Override
    public void drawValues(Canvas c) {
        RadarData data = mChart.getData();
        if (data == null) {
            return;
        }
        MPPointF center = mChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        float yoffset = Utils.convertDpToPixel(5f);
        for (IRadarDataSet dataSet : data.getDataSets()) {
            if (!dataSet.isDrawValuesEnabled() || dataSet.getEntryCount() == 0) {
                continue;
            }
            // One text colour is used for every value of the set. MPAndroidChart takes the colour
            // per entry index.
            mValuePaint.setColor(dataSet.getValueTextColor());
            mValuePaint.setTextSize(dataSet.getValueTextSize());
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                RadarEntry entry = dataSet.getEntryForIndex(j);
                entryPosition(center, entry.getY(), j, pOut);
                // Values always use the fixed one-decimal pattern, not the set's value formatter
                // as in MPAndroidChart, and no entry icons are drawn.
                c.drawText(mValueFormat.format(entry.getY()), pOut.x, pOut.y - yoffset, mValuePaint);
            }
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

    @Override
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    /** Draws the spokes from the centre to each axis and a ring per y axis label. */
    protected void drawWeb(Canvas c) {
        RadarData data = mChart.getData();
        if (data == null || data.getMaxEntryCountSet() == null) {
            return;
        }
        float sliceangle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        float rotationangle = mChart.getRotationAngle();
        MPPointF center = mChart.getCenterOffsets();
        mWebPaint.setStyle(Paint.Style.STROKE);
        mWebPaint.setStrokeWidth(mChart.getWebLineWidth());
        mWebPaint.setColor(mChart.getWebColor());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        int xIncrements = 1 + mChart.getSkipWebLineCount();
        int maxEntryCount = data.getMaxEntryCountSet().getEntryCount();
        MPPointF p = MPPointF.getInstance(0, 0);
        for (int i = 0; i < maxEntryCount; i += xIncrements) {
            Utils.getPosition(center, mChart.getYRange() * factor, sliceangle * i + rotationangle, p);
            c.drawLine(center.x, center.y, p.x, p.y, mWebPaint);
        }
        mWebPaint.setStrokeWidth(mChart.getWebLineWidthInner());
        mWebPaint.setColor(mChart.getWebColorInner());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        float[] entries = mChart.getYAxis().mEntries;
        MPPointF p1 = MPPointF.getInstance(0, 0);
        MPPointF p2 = MPPointF.getInstance(0, 0);
        for (int j = 0; j < mChart.getYAxis().mEntryCount; j++) {
            float r = (entries[j] - mChart.getYChartMin()) * factor;
            for (int i = 0; i < maxEntryCount; i++) {
                Utils.getPosition(center, r, sliceangle * i + rotationangle, p1);
                Utils.getPosition(center, r, sliceangle * (i + 1) + rotationangle, p2);
                c.drawLine(p1.x, p1.y, p2.x, p2.y, mWebPaint);
            }
        }
        MPPointF.recycleInstance(p);
        MPPointF.recycleInstance(p1);
        MPPointF.recycleInstance(p2);
        MPPointF.recycleInstance(center);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        MPPointF center = mChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        RadarData radarData = mChart.getData();
        for (Highlight high : indices) {
            IRadarDataSet set = radarData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            RadarEntry e = set.getEntryForIndex((int) high.getX());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            entryPosition(center, e.getY(), high.getX(), pOut);
            high.setDraw(pOut.x, pOut.y);
            drawHighlightLines(c, pOut.x, pOut.y, set);
            if (set.isDrawHighlightCircleEnabled() && !Float.isNaN(pOut.x) && !Float.isNaN(pOut.y)) {
                int strokeColor = set.getHighlightCircleStrokeColor();
                if (strokeColor == ColorTemplate.COLOR_NONE) {
                    strokeColor = set.getColor(0);
                }
                if (set.getHighlightCircleStrokeAlpha() < 255) {
                    strokeColor = (set.getHighlightCircleStrokeAlpha() << 24) | (strokeColor & 0xffffff);
                }
                drawHighlightCircle(c, pOut, set.getHighlightCircleInnerRadius(), set.getHighlightCircleOuterRadius(),
                        set.getHighlightCircleFillColor(), strokeColor, set.getHighlightCircleStrokeWidth());
            }
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

    /** A ring (or disc when the inner radius is 0) with an optional stroke; sizes in dp. */
    public void drawHighlightCircle(Canvas c, MPPointF point, float innerRadius, float outerRadius,
                                    int fillColor, int strokeColor, float strokeWidth) {
        c.save();
        outerRadius = Utils.convertDpToPixel(outerRadius);
        innerRadius = Utils.convertDpToPixel(innerRadius);
        if (fillColor != ColorTemplate.COLOR_NONE) {
            Path p = mDrawHighlightCirclePathBuffer;
            p.reset();
            p.addCircle(point.x, point.y, outerRadius, Path.Direction.CW);
            if (innerRadius > 0.f) {
                p.addCircle(point.x, point.y, innerRadius, Path.Direction.CCW);
            }
            mHighlightCirclePaint.setColor(fillColor);
            mHighlightCirclePaint.setStyle(Paint.Style.FILL);
            c.drawPath(p, mHighlightCirclePaint);
        }
        if (strokeColor != ColorTemplate.COLOR_NONE) {
            mHighlightCirclePaint.setColor(strokeColor);
            mHighlightCirclePaint.setStyle(Paint.Style.STROKE);
            mHighlightCirclePaint.setStrokeWidth(Utils.convertDpToPixel(strokeWidth));
            c.drawCircle(point.x, point.y, outerRadius, mHighlightCirclePaint);
        }
        c.restore();
    }
}
