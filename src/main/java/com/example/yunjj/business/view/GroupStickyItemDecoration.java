/*
 * Draws a header view for each registered group of adapter positions on top of a vertical
 * LinearLayoutManager list. Each header stays pinned to the top while its group's items are laid
 * out and is pushed up as the group's last item scrolls off. getItemOffsets reserves the header's
 * measured height above each group's first item. onDrawOver measures, positions and draws the
 * headers and records which ranges were drawn and at what y, and handleClick uses that record to
 * hit-test taps. Taps arrive through an OnTouchListener installed on the RecyclerView in the
 * constructor and feed a lazily created GestureDetector; a single tap on a drawn header is
 * reported to the listener, either for a registered child or for the header as a whole.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 分组粘性标题
 */
public class GroupStickyItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = GroupStickyItemDecoration.class.getName();

    /**
     * Registered groups and their header views. Keys compare by start and end position only.
     * Lookups scan entries in HashMap order, so when ranges overlap, which one matches depends on
     * that order.
     */
    private final Map<GroupRange, View> groupRangeViewMap = new HashMap<>();
    /**
     * Scratch rectangles reused by every tap test.
     */
    private final Rect mRectStickyView = new Rect();
    private final Rect mRectChildView = new Rect();
    /**
     * Ranges drawn in the last onDrawOver pass; only these respond to taps. It is cleared at the
     * start of every pass, including passes that stop early for an unsupported layout manager.
     */
    private final List<GroupRange> drawnGroupRanges = new ArrayList<>();

    private OnStickyViewClickListener onStickyViewClickListener;
    private GestureDetector gestureDetector;

    private final RecyclerView recyclerView;

    /**
     * Passing null skips the touch listener, so header taps are never detected. A later
     * setOnTouchListener on the same RecyclerView replaces this one, since a View keeps a single
     * OnTouchListener.
     */
    public GroupStickyItemDecoration(RecyclerView recyclerView) {
        //添加点击事件处理
        this.recyclerView = recyclerView;

        if (recyclerView != null) {
            // Returns the detector's verdict; when handleClick consumes a tap, the RecyclerView's
            // own onTouchEvent does not receive that event.
            this.recyclerView.setOnTouchListener((v, event) -> {
                return getGestureDetector().onTouchEvent(event);
            });
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        drawnGroupRanges.clear();
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            Log.e(TAG, "Only support LinearLayoutManager, current layout manager is "
                    + parent.getLayoutManager());
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int orientation = layoutManager.getOrientation();
        if (orientation != LinearLayoutManager.VERTICAL) {
            Log.e(TAG, "Only support LinearLayoutManager.VERTICAL, current orientation of linear layout manager is " + orientation);
            return;
        }

        int childCount = parent.getChildCount();
        final List<GroupRange> drawnItemList = new ArrayList<>();

        // Children are visited in layout order, so the first child met for a group is its topmost
        // laid-out item and decides where the header goes. drawnItemList skips the group's later
        // children.
        for (int index = 0; index < childCount; index++) {
            View childView = parent.getChildAt(index);
            int childPosition = parent.getChildLayoutPosition(childView);

            GroupRange insertedGroupRange = getInsertedGroupRange(childPosition);
            if (insertedGroupRange == null) {
                continue;
            }
            if (drawnItemList.contains(insertedGroupRange)) {
                continue;
            }

            drawnItemList.add(insertedGroupRange);

            View stickyView = getInsertedView(childPosition);
            if (stickyView == null) {
                continue;
            }
            // Measures and lays out the header only if it still has a pending layout request, at
            // the list's width.
            measureLayoutStickyView(stickyView, parent.getMeasuredWidth());
            int viewHeight = stickyView.getMeasuredHeight();
            // The header bottom is the lower of the header height and the top of the group's first
            // visible item. The header therefore stays pinned while that item is scrolled up, and
            // sits in the reserved gap when the item is further down.
            float top = Math.max(viewHeight, childView.getTop());
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            // Child index of the group's last item, counted from the first visible position. When
            // that item is laid out, its bottom caps the header bottom, so the header slides up
            // with it.
            int correspondingSecondVisiblePosition = insertedGroupRange.endPosition - firstVisiblePosition;
            if (correspondingSecondVisiblePosition >= 0 && correspondingSecondVisiblePosition < childCount) {
                float nextHeaderTop = parent.getChildAt(correspondingSecondVisiblePosition).getBottom();
                top = (top > nextHeaderTop ? nextHeaderTop : top);
            }
            //减去view高度，能够使“吸顶”view跟随 “真正的分组第一个”View 作移动
            top -= viewHeight;
            // Example with a 100 px header: first item top 40 and last item bottom 70 give
            // min(max(100, 40), 70) - 100 = -30, so the header is drawn 30 px above the list top.
            // The value is stored so handleClick can hit-test the header where it was drawn.
            insertedGroupRange.setTop(top);
            drawStickyItemView(c, stickyView, top);
            drawnGroupRanges.add(insertedGroupRange);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the adapter position, whereas onDrawOver uses the layout position. An item with
        // NO_POSITION (-1) matches no group unless a range includes -1.
        int currentPosition = parent.getChildAdapterPosition(view);
        GroupRange insertedGroupRange = getInsertedGroupRange(currentPosition);
        if (insertedGroupRange == null) {
            return;
        }
        if (insertedGroupRange.startPosition != currentPosition) {
            return;
        }
        View stickyView = getInsertedView(currentPosition);
        if (stickyView == null) {
            return;
        }
        outRect.top = stickyView.getMeasuredHeight();
    }

    /**
     * Returns the live map rather than a copy, so changes made through it alter what is drawn and
     * hit-tested.
     */
    public Map<GroupRange, View> getGroupRangeViewMap() {
        return groupRangeViewMap;
    }

    public void setOnStickyViewClickListener(OnStickyViewClickListener onStickyViewClickListener) {
        this.onStickyViewClickListener = onStickyViewClickListener;
    }

    /**
     * Measures the header at once, with unspecified width and an exact height only when its layout
     * params give a positive height, so getItemOffsets has a height before the first draw. Null
     * arguments are ignored. An equal range replaces only the view: HashMap keeps the key object
     * already stored, with its click ids and top.
     */
    public void addGroupRangeView(GroupRange groupRange, View stickyView) {
        if (groupRange == null || stickyView == null) {
            return;
        }

        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec;
        ViewGroup.LayoutParams layoutParams = stickyView.getLayoutParams();
        if (layoutParams != null && layoutParams.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }

        stickyView.measure(widthSpec, heightSpec);
        groupRangeViewMap.put(groupRange, stickyView);
    }

    /**
     * Removal matches by start and end position, so any GroupRange with the same positions works.
     * No redraw or relayout is requested here.
     */
    public void removeGroupRangeView(GroupRange groupRange) {
        if (groupRange == null) {
            return;
        }
        groupRangeViewMap.remove(groupRange);
    }

    /**
     * Runs only for a view with a pending layout request, such as one never laid out. A width of
     * 0, meaning the list is not measured yet, is measured as unspecified; otherwise the header is
     * forced to the list width. The view is laid out at the origin and placed by canvas
     * translation when drawn.
     */
    private void measureLayoutStickyView(View stickyView, int parentWidth) {
        boolean isRequestLayout;
        isRequestLayout = stickyView != null && stickyView.isLayoutRequested();
        if (!isRequestLayout) {
            return;
        }

        if (parentWidth == 0) {
            parentWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        } else {
            parentWidth = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY);
        }
        int childWidthSpec = parentWidth;
        int childHeightSpec;
        ViewGroup.LayoutParams layoutParams = stickyView.getLayoutParams();
        if (layoutParams != null && layoutParams.height > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        stickyView.measure(childWidthSpec, childHeightSpec);

        stickyView.layout(0, 0, stickyView.getMeasuredWidth(), stickyView.getMeasuredHeight());
    }

    /**
     * Only the y position moves, so the header is always drawn from the list's left edge. The
     * canvas is restored so later drawing is unaffected.
     */
    private void drawStickyItemView(Canvas canvas, View stickyView, float top) {
        if (stickyView == null || canvas == null) {
            return;
        }
        int canvasSaveCount = canvas.save();
        canvas.translate(0, top);
        stickyView.draw(canvas);
        canvas.restoreToCount(canvasSaveCount);
    }

    /**
     * Returns the header of the first entry whose range contains the position (both ends
     * inclusive), or null.
     */
    private View getInsertedView(int currentAdapterPosition) {
        for (Map.Entry<GroupRange, View> groupRangeViewEntry : groupRangeViewMap.entrySet()) {
            GroupRange groupRange = groupRangeViewEntry.getKey();
            if (groupRange.containPosition(currentAdapterPosition)) {
                return groupRangeViewEntry.getValue();
            }
        }
        return null;
    }

    /**
     * Same scan as getInsertedView, but returns the range itself.
     */
    private GroupRange getInsertedGroupRange(int currentAdapterPosition) {
        for (Map.Entry<GroupRange, View> groupRangeViewEntry : groupRangeViewMap.entrySet()) {
            GroupRange groupRange = groupRangeViewEntry.getKey();
            if (groupRange.containPosition(currentAdapterPosition)) {
                return groupRange;
            }
        }
        return null;
    }

    /**
     * Only the touch listener calls this, and that listener exists only when the RecyclerView is
     * non-null, so the context comes from it.
     */
    private GestureDetector getGestureDetector() {
        if (gestureDetector == null) {
            Context context = recyclerView != null ? recyclerView.getContext() : null;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    return handleClick(event);
                }
            });
        }
        return gestureDetector;
    }

    /**
     * Without a listener, no tap is consumed. Touch coordinates are relative to the RecyclerView,
     * and only ranges drawn in the last pass are tested.
     */
    private boolean handleClick(MotionEvent event) {
        if (onStickyViewClickListener == null) {
            return false;
        }
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        for (Map.Entry<GroupRange, View> groupRangeViewEntry : groupRangeViewMap.entrySet()) {
            GroupRange groupRange = groupRangeViewEntry.getKey();
            if (!drawnGroupRanges.contains(groupRange)) {
                continue;
            }
            View stickyView = groupRangeViewEntry.getValue();

            // 判断点击事件是否在 stickyView 上
            stickyView.getGlobalVisibleRect(mRectStickyView);
            // Offsetting by the stored top moves the rectangle down to the y where onDrawOver drew
            // the header. x is not offset because headers are drawn at x 0.
            mRectStickyView.offset(0, (int) groupRange.getTop());
            if (mRectStickyView.contains(touchX, touchY)) {
                // 查找点击的子项View，并且顺序 childClickViews childClickViewIds
                if (!groupRange.getChildClickViews().isEmpty()) {
                    for (View view : groupRange.getChildClickViews()) {
                        if (view == null) {
                            continue;
                        }
                        // 判断点击事件是否在 child 上
                        view.getGlobalVisibleRect(mRectChildView);
                        mRectChildView.offset(0, (int) groupRange.getTop());
                        if (mRectChildView.contains(touchX, touchY)) {
                            onStickyViewClickListener.onStickyViewChildClickListener(groupRange, stickyView, view);
                            if (recyclerView != null) {
                                recyclerView.invalidate();
                            }
                            return true;
                        }
                    }
                }

                if (!groupRange.getChildClickViewIds().isEmpty()) {
                    // Each id is looked up inside the header on every tap, and an id not found
                    // there is skipped.
                    for (Integer childId : groupRange.getChildClickViewIds()) {
                        if (childId == null) {
                            continue;
                        }
                        View view = stickyView.findViewById(childId);
                        if (view == null) {
                            continue;
                        }
                        // 判断点击事件是否在 child 上
                        view.getGlobalVisibleRect(mRectChildView);
                        mRectChildView.offset(0, (int) groupRange.getTop());
                        if (mRectChildView.contains(touchX, touchY)) {
                            onStickyViewClickListener.onStickyViewChildClickListener(groupRange, stickyView, view);
                            if (recyclerView != null) {
                                recyclerView.invalidate();
                            }
                            return true;
                        }
                    }
                }

                // A tap on the header outside every registered child is reported for the header
                // itself.
                onStickyViewClickListener.onStickyViewClickListener(groupRange, stickyView);

                // Redraws the list so any change the listener made to the header appears.
                if (recyclerView != null) {
                    recyclerView.invalidate();
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Callbacks for a tap on a drawn header or on one of its registered children, both invoked
     * from handleClick during touch handling.
     */
    public interface OnStickyViewClickListener {
        void onStickyViewClickListener(GroupRange groupRange, View stickyView);

        void onStickyViewChildClickListener(GroupRange groupRange, View stickyView, View stickyViewChild);
    }

    @SuppressWarnings("ALL")
    public static class GroupRange {
        final int startPosition;
        final int endPosition;
        //view左上角的y，用于触摸位置判断
        private float top;
        private final Set<Integer> childClickViewIds = new LinkedHashSet<>();
        private final Set<View> childClickViews = new LinkedHashSet<>();

        private GroupRange(int startPosition, int endPosition) {
            this.startPosition = startPosition;
            this.endPosition = endPosition;
        }

        public static GroupRange create(int startPosition, int endPosition) {
            return new GroupRange(startPosition, endPosition);
        }

        /**
         * Both ends are inclusive: a range created with (3, 5) contains 3, 4 and 5.
         */
        public boolean containPosition(int currentAdapterPosition) {
            return currentAdapterPosition >= startPosition && currentAdapterPosition <= endPosition;
        }

        public float getTop() {
            return top;
        }

        /**
         * Private, but the enclosing decoration can still call it and does so in onDrawOver.
         */
        private void setTop(float top) {
            this.top = top;
        }

        /**
         * Ids keep insertion order and duplicates are dropped, which fixes the order in which
         * handleClick tests them.
         */
        public GroupRange addChildClickViewIds(int... childViewIds) {
            for (int vid : childViewIds) {
                childClickViewIds.add(vid);
            }
            return this;
        }

        public Set<Integer> getChildClickViewIds() {
            return childClickViewIds;
        }

        /**
         * A non-null view without a positive id gets a generated one, and its id is registered.
         * handleClick later looks it up with findViewById on the header, so the view has to sit
         * inside that header.
         */
        public GroupRange addChildClickViewList(List<View> childViewList) {
            for (View childView : childViewList) {
                if (childView != null) {
                    if (childView.getId() <= 0) {
                        childView.setId(View.generateViewId());
                    }
                    childClickViewIds.add(childView.getId());
                }
            }
            return this;
        }

        /**
         * Varargs form of addChildClickViewList, with the same id handling.
         */
        public GroupRange addChildClickView(View... childViews) {
            for (View childView : childViews) {
                if (childView != null) {
                    if (childView.getId() <= 0) {
                        childView.setId(View.generateViewId());
                    }
                    childClickViewIds.add(childView.getId());
                }
            }
            return this;
        }

        public Set<View> getChildClickViews() {
            return childClickViews;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            GroupRange that = (GroupRange) o;
            return startPosition == that.startPosition && endPosition == that.endPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(startPosition, endPosition);
        }

        @Override
        public String toString() {
            return "GroupRange{" +
                    "startPosition=" + startPosition +
                    ", endPosition=" + endPosition +
                    '}';
        }
    }

}
