/*
 * Moves the whole row horizontally with scrollTo, between 0 and menuWidth, over children laid out
 * side by side, so scrolling reveals the menu placed past the right edge. dispatchTouchEvent reads
 * every gesture before the children do, decides whether it is a drag or a tap-to-close, and then
 * consumes it and sends the children a cancel. Snapping is animated by an OverScroller driven from
 * computeScroll. All instances share the static openedView, which closes any other open row when
 * one is touched or expanded.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * List row with a swipe menu: the first child is the row content, the other children are menu
 * buttons laid out to its right. Swiping left reveals the menu; it snaps open past 30% of the
 * menu width (or on a fast fling) and closed otherwise. Only one row is open at a time, and a tap
 * on an open row's content closes it. {@link #setSwipeEnable(boolean)} turns swiping off.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Shared by all rows. It points at the row that is open or animating open, and is cleared on
     * close and on detach.
     */
    private static SwipeMenuLayout openedView;

    private final int touchSlop;
    /**
     * Four times the system minimum, so only a clearly fast flick overrides the 30% position rule.
     */
    private final int minFlingVelocity;
    private final OverScroller scroller;
    /**
     * Obtained on the first event of a gesture and recycled on UP or CANCEL.
     */
    private android.view.VelocityTracker velocityTracker;

    private boolean swipeEnable = true;
    /**
     * Recomputed on each measure: the sum of the visible menu children's widths plus their
     * horizontal margins, which is the largest allowed scrollX.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    /**
     * Set on DOWN when the row is open and the touch falls on visible content; the following UP
     * then closes the row instead of reaching the children.
     */
    private boolean tapToClose;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 4;
        scroller = new OverScroller(context);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    /** 立即关闭菜单 */
    private void quickClose() {
        scroller.forceFinished(true);
        // Jumps without animation; used when swiping is turned off and on detach, where an
        // animation would not be seen.
        scrollTo(0, 0);
        if (openedView == this) {
            openedView = null;
        }
    }

    /** 动画关闭菜单 */
    private void smoothClose() {
        smoothTo(0);
        if (openedView == this) {
            openedView = null;
        }
    }

    private void smoothExpand() {
        // The other open row is closed, with animation, before this one takes openedView.
        if (openedView != null && openedView != this) {
            openedView.smoothClose();
        }
        openedView = this;
        smoothTo(menuWidth);
    }

    private void smoothTo(int x) {
        scroller.forceFinished(true);
        // 250 ms from the current offset, e.g. scrollX 60 to a menu of 200 animates dx 140.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Called during drawing; each step applies the scroller's position and asks for another
        // frame until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int contentWidth = 0;
        int height = 0;
        View content = count > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            // The content is measured with the parent's width spec, so it normally fills the row;
            // its height then sets the menu height.
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            contentWidth = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        menuWidth = 0;
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Menu children get an UNSPECIFIED width, so a WRAP_CONTENT button takes its natural
            // width, and an EXACTLY height equal to the content's, so the buttons match the row.
            // If the content is gone or has zero height, they use their own height, and the first
            // one sets the row's height.
            int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width);
            child.measure(widthSpec, height > 0 ? menuHeightSpec : getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            menuWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (height == 0) {
                height = child.getMeasuredHeight();
            }
        }
        // Only the content counts toward the row width, so the menu lies beyond the right edge
        // until the row is scrolled.
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Children are placed left to right in one line, so the menu starts at the content's
            // outer right edge and scrollX = menuWidth shows all of it.
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left = cl + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeEnable) {
            if (velocityTracker == null) {
                velocityTracker = android.view.VelocityTracker.obtain();
            }
            velocityTracker.addMovement(ev);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because scrolling this view during a drag
                    // would shift local ones.
                    downX = lastX = ev.getRawX();
                    downY = ev.getRawY();
                    dragging = false;
                    tapToClose = false;
                    // Touching any other row closes the open one.
                    if (openedView != null && openedView != this) {
                        openedView.smoothClose();
                    }
                    // getX is relative to the view's left edge, and visible content ends at width
                    // - scrollX. Example: width 1000 and scrollX 200 make x < 800 content, which
                    // closes the row, while x >= 800 lands on the buttons, which still get their
                    // click.
                    if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                        // A tap on the content of an open row closes it.
                        tapToClose = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE: {
                    // Positive when the finger moves left, which opens the menu further.
                    float dx = lastX - ev.getRawX();
                    // A drag starts only when horizontal travel passes the touch slop and beats
                    // vertical travel, so vertical scrolling stays with the parent list; after
                    // that the parent is told not to intercept.
                    if (!dragging && Math.abs(ev.getRawX() - downX) > touchSlop
                            && Math.abs(ev.getRawX() - downX) > Math.abs(ev.getRawY() - downY)) {
                        dragging = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (dragging) {
                        // Clamped so the row never scrolls right of its rest position or past the
                        // full menu.
                        int target = (int) Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                        scrollTo(target, 0);
                    }
                    lastX = ev.getRawX();
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // In pixels per second; a negative value means the finger moved left.
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                    if (dragging) {
                        // Order of checks: a fast fling left opens and a fast fling right closes;
                        // otherwise position decides. Example: menu 300 released at scrollX 100,
                        // which is more than 90, opens; at 80 it closes.
                        if (vx < -minFlingVelocity) {
                            smoothExpand();
                        } else if (vx > minFlingVelocity) {
                            smoothClose();
                        } else if (getScrollX() > menuWidth * 0.3f) {
                            smoothExpand();
                        } else {
                            smoothClose();
                        }
                        dragging = false;
                        cancelChildren(ev);
                        return true;
                    }
                    // Only an UP closes the row; a CANCEL falls through to the normal dispatch.
                    if (tapToClose && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        smoothClose();
                        cancelChildren(ev);
                        return true;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The gesture was the swipe's: the children see it cancelled instead of ending as a click. */
    private void cancelChildren(MotionEvent ev) {
        // A copy of the event with its action set to CANCEL goes through the normal dispatch, so a
        // pressed child resets without firing a click; the copy is recycled after.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a drag or tap-to-close has started, later events stop here instead of going to the
        // children.
        if (swipeEnable && (dragging || tapToClose)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeEnable && (dragging || tapToClose)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A row detached while open, for example when its list item is recycled, is closed at once
        // so it comes back closed and openedView no longer points at it.
        if (openedView == this) {
            openedView.quickClose();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Measure and layout cast every child's params to MarginLayoutParams. checkLayoutParams
        // rejects other types, so the framework converts them through generateLayoutParams(p).
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
