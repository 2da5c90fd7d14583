/*
 * Watches layout passes of an activity's decor view and reports large changes in the visible
 * window height to a callback as keyboard show and hide events. The first pass records a baseline
 * height, and later passes compare against it, moving the baseline only when the change exceeds
 * the threshold. setListener builds an instance, whose constructor attaches the observer, then
 * sets the callback; the instance is not returned. The static show and hide helpers pass a
 * non-null view on to DensityUtil.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 通过窗口可见区域的变化判断软键盘的弹出与收起
 */
public class SoftKeyBoardListener {

    /**
     * Visible-height changes smaller than this (px) are bar changes, not the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // A stored height of 0 means there is no baseline yet, so this pass only records
                // it and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: baseline 1920, the visible height drops to 1100, and 820 exceeds 200,
                // so keyBoardShow(820) fires and the baseline becomes 1100; a return to 1920
                // reports keyBoardHide(820). Changes of 200 px or less keep the old baseline.
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        if (activity == null) {
            return;
        }
        // Each call registers another layout observer on the decor view.
        SoftKeyBoardListener keyBoardListener = new SoftKeyBoardListener(activity);
        keyBoardListener.listener = listener;
    }

    public static void showKeyboard(View view) {
        if (view != null) {
            DensityUtil.showKeyBoard(view.getContext(), view);
        }
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            DensityUtil.hideKeyBoard(view.getContext(), view);
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
