/*
 * Watches every touch that passes through this layout and reports gesture phases to a
 * SlideChangeListener without consuming any event. It reports down, vertical moves past the touch
 * slop, cancel, and up with a flag that says whether the vertical speed counts as a fling. A
 * VelocityTracker collects the movements; it is obtained in init, recycled on detach and obtained
 * again on reattach. The slop and fling limits come from the device's ViewConfiguration.
 */
package com.example.yunjj.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class SlideLinearLayout extends LinearLayout
{
    private int mTouchSlop;
    
    protected int mMinimumVelocity;
    protected int mMaximumVelocity;
    protected VelocityTracker mVelocityTracker;
    protected int mCurrentVelocity;
    protected float mLastTouchX;
    protected float mLastTouchY;
    
    private SlideChangeListener slideChangeListener;
    
    public SlideLinearLayout(Context context)
    {
        super(context);
        init(context);
    }
    
    public SlideLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }
    
    public SlideLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    public SlideLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    
    public void init(Context context)
    {
        // dispatchTouchEvent uses the tracker without a null check, so a tracker must exist
        // whenever this view receives touches.
        mVelocityTracker = VelocityTracker.obtain();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }
    
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (mVelocityTracker == null)
        {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }
    
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (mVelocityTracker != null)
        {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
    
    private boolean needDelay;
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Multi-touch actions such as ACTION_POINTER_DOWN match no case and are only passed on.
        int action = ev.getAction();
        float x = ev.getX();
        float y = ev.getY();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                mCurrentVelocity = 0;
                mVelocityTracker.addMovement(ev);
                mLastTouchX = x;
                mLastTouchY = y;
                if (slideChangeListener != null)
                {
                    slideChangeListener.onSlideChange(MotionEvent.ACTION_DOWN, false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mVelocityTracker.addMovement(ev);
                
                // mLastTouchY is only updated on ACTION_DOWN, so dy is the total vertical distance
                // from the first touch. Once that distance exceeds the slop, every further move
                // sends another notification.
                float dy = y - mLastTouchY;
                // 竖直方向移动超过触摸阈值时通知
                if (Math.abs(dy) > mTouchSlop)
                {
                    if (slideChangeListener != null)
                    {
                        slideChangeListener.onSlideChange(MotionEvent.ACTION_MOVE, false);
                    }
                }
                
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.addMovement(ev);
                // Units of 1000 give pixels per second, capped at the maximum fling velocity.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                mCurrentVelocity = (int) mVelocityTracker.getYVelocity();
                
                if (slideChangeListener != null)
                {
                    
                    // Example: with a minimum fling of 50 px/s, an upward speed of -800 gives 800
                    // > 50 and the flag is true; a speed of 30 gives false.
                    if (Math.abs(mCurrentVelocity) > mMinimumVelocity)
                    {
                        needDelay = true;
                    }
                    else
                    {
                        needDelay = false;
                    }
                    slideChangeListener.onSlideChange(MotionEvent.ACTION_UP, needDelay);
                }
                
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the gathered movements, so the next gesture's velocity is not mixed
                // with them.
                mVelocityTracker.clear();
                if (slideChangeListener != null)
                {
                    slideChangeListener.onSlideChange(MotionEvent.ACTION_CANCEL, false);
                }
                break;
            default:
                break;
        }
        // The event is always passed on, so children receive touches as they would in a plain
        // LinearLayout.
        return super.dispatchTouchEvent(ev);
    }
    
    public SlideChangeListener getSlideChangeListener()
    {
        return slideChangeListener;
    }
    
    public void setSlideChangeListener(SlideChangeListener slideChangeListener)
    {
        this.slideChangeListener = slideChangeListener;
    }
    
    public interface SlideChangeListener
    {
        /**
         * flag is true only for ACTION_UP at fling speed; every other action passes false.
         */
        void onSlideChange(int action, boolean flag);
    }
}
