/*
 * The stream of onScrollChanged calls becomes a start/stop pair. The first change while idle sets
 * isScrolling and fires onScrollStart. Every change re-arms a single delayed runnable, so
 * onScrollStop fires only once changes have paused for STOP_DELAY. The pending runnable is removed
 * on detach.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports when scrolling starts and when it has stopped (no scroll change
 * for {@link #STOP_DELAY} ms). {@link #isScrolling} tells whether it is scrolling now.
 */
public class ObservableScrollView extends NestedScrollView {

    /**
     * Quiet period in milliseconds that must pass without a scroll change before scrolling counts
     * as stopped.
     */
    private static final long STOP_DELAY = 200;

    /**
     * Public and writable from outside. The listener is only told about flips that happen inside
     * this class.
     */
    public boolean isScrolling = false;

    private OnScrollStatusListener onScrollStatusListener;

    /**
     * Runs on the view's own message queue after the delay; it clears the flag before notifying,
     * so the listener already sees isScrolling false.
     */
    private final Runnable stopRunnable = () -> {
        isScrolling = false;
        if (onScrollStatusListener != null) {
            onScrollStatusListener.onScrollStop();
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.onScrollStatusListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!isScrolling) {
            isScrolling = true;
            if (onScrollStatusListener != null) {
                onScrollStatusListener.onScrollStart();
            }
        }
        // Removing before re-posting keeps at most one stop pending. Example: changes at 0, 50 and
        // 120 ms give one stop callback at 320 ms.
        removeCallbacks(stopRunnable);
        postDelayed(stopRunnable, STOP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // When detached mid-scroll, the pending stop is dropped, so isScrolling stays true and
        // onScrollStop is not called.
        removeCallbacks(stopRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnScrollStatusListener {
        void onScrollStart();

        void onScrollStop();
    }
}
