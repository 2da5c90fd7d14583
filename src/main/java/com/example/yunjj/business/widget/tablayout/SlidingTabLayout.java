/*
 * Keeps a horizontal LinearLayout of tab frames, each holding a title TextView and a hidden
 * MsgView, with two parallel lists indexed by tab position. Every selection ends in
 * applySelection, which restyles all titles, scrolls the chosen tab towards the centre, and asks
 * onDraw to paint the indicator under it. With a bound pager, taps and setCurrentTab go through
 * moveTo and turn the pager, and the pager's page callback comes back into updateSelection;
 * without a pager the selection is applied directly. Listeners hear onTabSelect only on a real
 * change and onTabReselect on a tap of the current tab.
 */
package com.example.yunjj.business.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.widget.tablayout.listener.OnTabSelectListener;
import com.example.yunjj.business.widget.tablayout.widget.MsgView;

import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable strip of tab titles with a short line under the selected one, bound to a
 * ViewPager: tapping a tab turns the pager, turning the pager selects the tab. Each tab has a
 * red badge ({@link MsgView}) at its top right.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    private static final int INDICATOR_COLOR = Color.parseColor("#3C78FF");

    /**
     * The only child of the scroller; child index i is tab i, which applySelection and onDraw rely
     * on.
     */
    protected final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private final List<TextView> titleViews = new ArrayList<>();
    private final List<MsgView> msgViews = new ArrayList<>();
    /**
     * Index of the selected tab; it is -1 only briefly inside setTitles.
     */
    protected int currentTab;
    private OnTabSelectListener onTabSelectListener;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the scroller's width when the tabs together are narrower.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default; without this the indicator would never be painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(INDICATOR_COLOR);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        List<CharSequence> titles = new ArrayList<>();
        if (pager.getAdapter() != null) {
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                CharSequence title = pager.getAdapter().getPageTitle(i);
                // A missing page title becomes an empty tab rather than a null text.
                titles.add(title == null ? "" : title);
            }
        }
        // Page changes from the pager, swipes included, select the tab and notify the listener.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        });
        // The tabs start on the pager's current page without notifying the listener.
        setTitles(titles, pager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    public void setCurrentTab(int position) {
        setCurrentTab(position, true);
    }

    public void setCurrentTab(int position, boolean smoothScroll) {
        // Out-of-range positions, including any call before titles exist, are ignored.
        if (position < 0 || position >= titleViews.size()) {
            return;
        }
        if (!moveTo(position, smoothScroll)) {
            updateSelection(position);
        }
    }

    /**
     * Turns the bound pager; the pager's callback then selects the tab.
     *
     * @return false when no pager is bound
     */
    protected boolean moveTo(int position, boolean smoothScroll) {
        if (viewPager == null) {
            return false;
        }
        // A pager already on this page would not fire onPageSelected, so the selection is applied
        // here instead.
        if (viewPager.getCurrentItem() == position) {
            updateSelection(position);
        } else {
            // The tab is then selected by the pager's onPageSelected callback.
            viewPager.setCurrentItem(position, smoothScroll);
        }
        return true;
    }

    /** 在第 position 个 tab 上显示未读数 num（num 不大于 0 时隐藏） */
    public void showDot(int position, int num) {
        // Positions without a tab are ignored.
        if (position >= 0 && position < msgViews.size()) {
            msgViews.get(position).showMsg(num);
        }
    }

    public void hideMsg(int position) {
        if (position >= 0 && position < msgViews.size()) {
            msgViews.get(position).hide();
        }
    }

    protected void setTitles(List<CharSequence> titles, int selected) {
        tabsContainer.removeAllViews();
        titleViews.clear();
        msgViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            FrameLayout tab = new FrameLayout(getContext());
            // 12dp of padding on each side of every tab.
            int padding = DensityUtil.dp2px(getContext(), 12);
            tab.setPadding(padding, 0, padding, 0);
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setSingleLine();
            title.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams titleLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            tab.addView(title, titleLp);
            MsgView msg = new MsgView(getContext());
            int dot = DensityUtil.dp2px(getContext(), 6);
            // The badge is 6dp square, pinned to the top end inside the padding and 6dp down;
            // MsgView.showMsg replaces its size when a count is shown.
            FrameLayout.LayoutParams msgLp = new FrameLayout.LayoutParams(dot, dot, Gravity.END | Gravity.TOP);
            msgLp.topMargin = dot;
            tab.addView(msg, msgLp);
            // Badges start hidden until showDot is called.
            msg.setVisibility(GONE);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            titleViews.add(title);
            msgViews.add(msg);
        }
        int previous = currentTab;
        // -1 marks the selection as not yet applied. applySelection returns early on an empty list
        // and leaves it at -1; the previous index then comes back, or 0 if that was negative.
        currentTab = -1;
        // The requested index is clamped into range: 5 with 3 titles gives 2, and -1 gives 0.
        applySelection(Math.max(0, Math.min(selected, titles.size() - 1)), false);
        if (currentTab == -1) {
            currentTab = previous < 0 ? 0 : previous;
        }
    }

    private void onTabClick(int position) {
        // Tapping the selected tab only reports a reselect; the pager is not moved.
        if (position == currentTab) {
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabReselect(position);
            }
            return;
        }
        if (!moveTo(position, true)) {
            updateSelection(position);
        }
    }

    protected void updateSelection(int position) {
        applySelection(position, true);
    }

    private void applySelection(int position, boolean notify) {
        if (position < 0 || position >= titleViews.size()) {
            return;
        }
        // Compared before currentTab is overwritten, so the listener fires only when the tab
        // really changes.
        boolean changed = position != currentTab;
        currentTab = position;
        for (int i = 0; i < titleViews.size(); i++) {
            TextView tv = titleViews.get(i);
            boolean selected = i == position;
            // The selected title is bold and 16sp, the others 15sp, each in its own colour.
            tv.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16 : 15);
            tv.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        final View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Posted so the tab's position is known after a rebuild. The offset centres the tab:
            // left 300, tab width 100 and view width 400 give 300 - 150 = 150. Tabs near the start
            // clamp to 0.
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        }
        // Repaints the indicator under the new tab.
        invalidate();
        if (notify && changed && onTabSelectListener != null) {
            onTabSelectListener.onTabSelect(position);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index out of range, such as -1, so nothing is drawn then.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // The indicator is 16dp wide and 3dp tall, centred under the tab with its bottom 4dp above
        // this view's bottom. The radius of half its height gives round ends. It is drawn in
        // scrolled content coordinates, so it moves with the tabs.
        float width = DensityUtil.dp2px(getContext(), 16);
        float height = DensityUtil.dp2px(getContext(), 3);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float bottom = getHeight() - DensityUtil.dp2px(getContext(), 4);
        indicatorRect.set(center - width / 2f, bottom - height, center + width / 2f, bottom);
        canvas.drawRoundRect(indicatorRect, height / 2f, height / 2f, indicatorPaint);
    }
}
