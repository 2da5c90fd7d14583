/*
 * Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting), which no registry here serves
 * (3.x is on JitPack only). Own code written from the app's callers and subclasses, with the class and
 * member names they use; it draws the given data with plain Canvas calls.
 */
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/** Touch handling of line charts: a drag moves the highlight along the data (highlight per drag). */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;

    public BarLineChartTouchListener(BarLineChartBase<?> chart) {
        super(chart);
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mChart.isTouchEnabled() || mChart.getData() == null) {
            return false;
        }
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mLastGesture = ChartGesture.NONE;
                startAction(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastGesture == ChartGesture.DRAG
                        || Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                    if (mLastGesture != ChartGesture.DRAG && mChart.getParent() != null
                            && (mChart.isDragEnabled() || mChart.isHighlightPerDragEnabled())) {
                        mChart.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    mLastGesture = ChartGesture.DRAG;
                    // A drag here only moves the highlight or passes the offset to the gesture
                    // listener. The chart itself never scrolls or zooms, and highlight per drag
                    // wins even when drag is enabled. MPAndroidChart instead translates the
                    // viewport matrix on a drag, except when the chart is fully zoomed out with
                    // highlight per drag on, and also handles pinch zoom.
                    if (mChart.isHighlightPerDragEnabled()) {
                        Highlight h = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
                        if (h != null && !h.equalTo(mLastHighlighted)) {
                            mLastHighlighted = h;
                            mChart.highlightValue(h, true);
                        }
                    } else if (mChart.isDragEnabled()) {
                        if (mChart.getOnChartGestureListener() != null) {
                            mChart.getOnChartGestureListener().onChartTranslate(event,
                                    event.getX() - mDownX, event.getY() - mDownY);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChart.getParent() != null) {
                    mChart.getParent().requestDisallowInterceptTouchEvent(false);
                }
                endAction(event);
                break;
            default:
                break;
        }
        return true;
    }

}
