package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Endless pager. With more than one page the adapter is wrapped with a copy of the last page in
 * front and a copy of the first page behind: positions run 0..n+1, the real pages sit at 1..n,
 * and when a copy comes to rest the pager jumps without animation to the page it copies.
 * Touch paging is on by default and can be switched off with {@link #setCanScroll(boolean)}.
 */
public class CycleViewPager extends NoScrollViewPager {

    private PagerAdapter realAdapter;

    public CycleViewPager(@NonNull Context context) {
        this(context, null);
    }

    public CycleViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSwipeable(true);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == SCROLL_STATE_IDLE) {
                    wrapIfOnCopy();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // A jump without scrolling never passes through the idle callback.
                if (scrollState == SCROLL_STATE_IDLE) {
                    post(CycleViewPager.this::wrapIfOnCopy);
                }
            }
        });
    }

    private int scrollState = SCROLL_STATE_IDLE;

    private void wrapIfOnCopy() {
        int n = getRealCount();
        if (n <= 1) {
            return;
        }
        int current = getCurrentItem();
        if (current == 0) {
            setCurrentItem(n, false);
        } else if (current == n + 1) {
            setCurrentItem(1, false);
        }
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        realAdapter = adapter;
        super.setAdapter(adapter == null ? null : new CycleAdapter(adapter));
        if (adapter != null && adapter.getCount() > 1) {
            setCurrentItem(1, false);
        }
    }

    /**
     * 实际页数（不含首尾两个副本）
     */
    public int getRealCount() {
        return realAdapter == null ? 0 : realAdapter.getCount();
    }

    /**
     * 内部位置转实际页下标
     */
    public int toRealPosition(int position) {
        int n = getRealCount();
        if (n <= 1) {
            return Math.max(position, 0);
        }
        if (position == 0) {
            return n - 1;
        }
        if (position == n + 1) {
            return 0;
        }
        return position - 1;
    }

    public void setCanScroll(boolean canScroll) {
        setSwipeable(canScroll);
    }

    private class CycleAdapter extends PagerAdapter {
        private final PagerAdapter real;

        CycleAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            int n = real.getCount();
            return n <= 1 ? n : n + 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return real.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            real.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            real.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            real.finishUpdate(container);
        }
    }
}
