package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Price-trend line chart of the community / second-hand / rental detail pages (小区、二手房、租房详情的价格走势).
 * Beyond LineChart it reports
 * <ul>
 * <li>each time a newly selected point's highlight (marker) is drawn, so the page can take the
 * highlight away again after a while, and</li>
 * <li>every touch event it receives, so the page can stop its outer scroll view from scrolling
 * while a finger moves over the chart.</li>
 * </ul>
 */
public class SHCommunityDetailsLineChart extends LineChart {

    public interface OnDrawHighlightListener {
        void onDrawHighlight();
    }

    public interface OnMyTouchEventListener {
        void onTouchEvent(MotionEvent ev);
    }

    private OnDrawHighlightListener onDrawHighlightListener;
    private OnMyTouchEventListener onMyTouchEventListener;

    /** the highlight last reported to onDrawHighlightListener, null when none is shown */
    private Highlight lastReportedHighlight;

    public SHCommunityDetailsLineChart(Context context) {
        super(context);
    }

    public SHCommunityDetailsLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SHCommunityDetailsLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDrawHighlightListener(OnDrawHighlightListener listener) {
        this.onDrawHighlightListener = listener;
    }

    public void setOnMyTouchEventListener(OnMyTouchEventListener listener) {
        this.onMyTouchEventListener = listener;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        super.drawMarkers(canvas);
        if (!valuesToHighlight()) {
            lastReportedHighlight = null;
            return;
        }
        Highlight current = getHighlighted()[0];
        if (!isSame(current, lastReportedHighlight)) {
            lastReportedHighlight = current;
            if (onDrawHighlightListener != null) {
                onDrawHighlightListener.onDrawHighlight();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onMyTouchEventListener != null) {
            onMyTouchEventListener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private static boolean isSame(Highlight a, Highlight b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        return a.getDataSetIndex() == b.getDataSetIndex() && Float.compare(a.getX(), b.getX()) == 0;
    }
}
