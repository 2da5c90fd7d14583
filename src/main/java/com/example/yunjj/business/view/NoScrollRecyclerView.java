/*
 * Keeps a RecyclerView from reacting to touch until setSwipeable(true) is called; both touch
 * callbacks read the one flag and otherwise defer to RecyclerView.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecyclerView extends RecyclerView {

    /**
     * Starts false, so a new view consumes no touches and leaves them to its parent.
     */
    private boolean mIsSwipeable = false;

    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public boolean onTouchEvent(MotionEvent ev) {
        try{
            // Disabled returns false at once; an IllegalArgumentException from RecyclerView is
            // caught and reported as unhandled.
            return !this.mIsSwipeable?false: super.onTouchEvent(ev);
        }catch (IllegalArgumentException e){
            return false;
        }

    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try{
            return !this.mIsSwipeable?false: super.onInterceptTouchEvent(ev);
        }catch (IllegalArgumentException e){
            return false;
        }

    }

    public void setSwipeable(boolean enable) {
        this.mIsSwipeable = enable;
    }
}
