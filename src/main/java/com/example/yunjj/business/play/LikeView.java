/*
 * Sits over a video and turns taps into actions through a GestureDetector. A confirmed single tap
 * calls the play/pause listener. A double tap adds an animated heart at the touch point and then
 * calls the like listener. Each heart is a temporary child view that animates for 800 ms and is
 * removed when its animation ends, so quick repeated double taps can stack several hearts.
 */
package com.example.yunjj.business.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Touch layer over a playing video: a single tap plays or pauses, a double tap likes the video
 * and pops a red heart where the finger was.
 */
public class LikeView extends RelativeLayout {

    private final GestureDetector gestureDetector;
    private OnPlayPauseListener onPlayPauseListener;
    private OnLikeListener onLikeListener;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent claim ACTION_DOWN, so this view gets the rest
                // of the gesture; otherwise no tap would be detected.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Called only after the double-tap timeout passes with no second tap, so a double
                // tap never also toggles playback.
                if (onPlayPauseListener != null) {
                    onPlayPauseListener.onPlayOrPause();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                addHeart(e.getX(), e.getY());
                if (onLikeListener != null) {
                    onLikeListener.onLikeListener();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Falls back to RelativeLayout handling only for events the detector does not consume.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void addHeart(float x, float y) {
        // The heart's side is 90dp in pixels, e.g. 180px at density 2.
        int size = (int) (90 * getResources().getDisplayMetrics().density);
        final HeartView heart = new HeartView(getContext());
        LayoutParams lp = new LayoutParams(size, size);
        // Centres the heart horizontally on the touch and puts its bottom edge at the touch: with
        // size 180 and a tap at (300, 500), the margins are 210 and 320.
        lp.leftMargin = (int) (x - size / 2f);
        lp.topMargin = (int) (y - size);
        addView(heart, lp);
        // Random tilt between -20 and 20 degrees.
        heart.setRotation((float) (Math.random() * 40 - 20));
        AnimatorSet set = new AnimatorSet();
        // All four run together: scale drops from 1.6 to 1 then grows to 1.2, alpha fades in then
        // out, and the heart rises by half its size.
        set.playTogether(
                ObjectAnimator.ofFloat(heart, View.SCALE_X, 1.6f, 1f, 1.2f),
                ObjectAnimator.ofFloat(heart, View.SCALE_Y, 1.6f, 1f, 1.2f),
                ObjectAnimator.ofFloat(heart, View.ALPHA, 0f, 1f, 0f),
                ObjectAnimator.ofFloat(heart, View.TRANSLATION_Y, 0f, -size / 2f));
        set.setDuration(800);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing each finished heart keeps spent child views from piling up in the
                // layout.
                removeView(heart);
            }
        });
        set.start();
    }

    public void setOnPlayPauseListener(OnPlayPauseListener listener) {
        this.onPlayPauseListener = listener;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.onLikeListener = listener;
    }

    public interface OnPlayPauseListener {
        void onPlayOrPause();
    }

    public interface OnLikeListener {
        void onLikeListener();
    }

    /** A filled red heart. */
    private static class HeartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context) {
            super(context);
            paint.setColor(Color.parseColor("#FF4C4C"));
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            // Two mirrored cubic curves run from the bottom tip up the left side to the dip at 28%
            // height and back down the right side.
            path.moveTo(w / 2f, h * 0.9f);
            path.cubicTo(-w * 0.1f, h * 0.5f, w * 0.15f, -h * 0.05f, w / 2f, h * 0.28f);
            path.cubicTo(w * 0.85f, -h * 0.05f, w * 1.1f, h * 0.5f, w / 2f, h * 0.9f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
