package com.example.yunjj.business.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns AppBarLayout offsets into three states: fully expanded, fully collapsed, or in between.
 * {@link #onStateChanged} is called on each offset change with the state before and after.
 */
public abstract class SimpleOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State newState;
        if (verticalOffset == 0) {
            newState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            newState = State.COLLAPSED;
        } else {
            newState = State.IDLE;
        }
        State lastState = currentState;
        currentState = newState;
        onStateChanged(appBarLayout, lastState, newState, verticalOffset);
    }

    /**
     * @param lastState      上一次的状态
     * @param state          当前状态
     * @param verticalOffset AppBarLayout 的偏移（0 到 -totalScrollRange）
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State lastState, State state, int verticalOffset);
}
