/*
 * Keeps the activity's content view sized to the part of the window left visible by the soft
 * keyboard. The constructor finds the first child of android.R.id.content and registers a global
 * layout listener on it. On each layout pass that listener compares the visible frame's bottom
 * with the root view's height. When more than a quarter of the root is hidden, it sets the child's
 * layout height to the visible bottom; otherwise it restores the height saved at setup. The
 * listener is the only holder of the instance.
 */
package com.example.yunjj.business.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面里 adjustResize 不起作用（Android issue 5497）：
 * 软键盘弹出时按可见区域手动缩小内容高度，收起时恢复。
 */
public class AndroidBug5497Workaround {

    /**
     * Call after setContentView: if the content frame has no child yet, the constructor returns
     * without attaching anything.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View childOfContent;
    private final ViewGroup.LayoutParams layoutParams;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int usableHeightPrevious;
    private int originalHeight;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        if (childOfContent == null) {
            layoutParams = null;
            return;
        }
        layoutParams = childOfContent.getLayoutParams();
        // Saved as declared, which may be MATCH_PARENT or WRAP_CONTENT rather than pixels; this is
        // what returns once the keyboard is down.
        originalHeight = layoutParams.height;
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int fullHeight = childOfContent.getRootView().getHeight();
        int heightDifference = fullHeight - usableHeightNow;
        // Example: root 2000 px and visible bottom 1200 gives a difference of 800, which is more
        // than 500, so the height becomes 1200. A visible bottom of 1900 (only a navigation bar)
        // gives 100 and restores the original height.
        if (heightDifference > fullHeight / 4) {
            // The keyboard is up.
            layoutParams.height = usableHeightNow;
        } else {
            layoutParams.height = originalHeight;
        }
        childOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge is used rather than the frame's height, so the area under the status bar
        // counts as usable, matching fullHeight, which is measured from the root's top.
        return r.bottom;
    }
}
