/*
 * Reuses the base tab strip but binds a ViewPager2. A page callback routes page changes to
 * updateSelection, an adapter observer rebuilds every tab on any data change, and moveTo is
 * overridden to turn the ViewPager2. setViewPager detaches both the callback and the observer from
 * an earlier pager and adapter before attaching to the new ones. Titles come from getPageTitle
 * only when the adapter is a SlidingAdapter; otherwise every tab is blank.
 */
package com.example.yunjj.business.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab strip of {@link SlidingTabLayout} bound to a ViewPager2. Titles come from the pager's
 * {@link SlidingAdapter}; {@link #notifyDataSetChanged()} (or a change of the adapter's data)
 * rebuilds the tabs.
 */
public class SlidingTabLayout2 extends SlidingTabLayout {

    private ViewPager2 viewPager2;

    /**
     * A single instance, so the same callback can be unregistered when another pager is bound.
     */
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    };

    /**
     * Every kind of change, even an update of one item, rebuilds all tabs and reselects the
     * pager's current page.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    /**
     * The adapter the observer was registered on, so it is removed from that same adapter when
     * rebinding.
     */
    private RecyclerView.Adapter<?> observedAdapter;

    public SlidingTabLayout2(Context context) {
        super(context);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager2 pager) {
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(pageCallback);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
        viewPager2 = pager;
        pager.registerOnPageChangeCallback(pageCallback);
        // An adapter set on the pager only after this call is not observed; notifyDataSetChanged
        // must then be called by hand.
        if (pager.getAdapter() != null) {
            observedAdapter = pager.getAdapter();
            observedAdapter.registerAdapterDataObserver(dataObserver);
        }
        // Builds the tabs right away from the adapter as it is now.
        notifyDataSetChanged();
    }

    /**
     * 用给定的页面与标题建立适配器并绑定
     */
    public void setViewPager(AppCompatActivity activity, ViewPager2 pager, List<Fragment> fragments, List<String> titles) {
        // The adapter is set first, so the following setViewPager observes it and reads its
        // titles.
        pager.setAdapter(new FragmentListAdapter(activity, fragments, titles));
        setViewPager(pager);
    }

    /** 按适配器重新生成各 tab */
    public void notifyDataSetChanged() {
        List<CharSequence> titles = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = viewPager2 == null ? null : viewPager2.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Only a SlidingAdapter can supply titles; for any other adapter, and for null
                // titles, the tab text is empty.
                CharSequence title = adapter instanceof SlidingAdapter ? ((SlidingAdapter) adapter).getPageTitle(i) : null;
                titles.add(title == null ? "" : title);
            }
        }
        // The selection follows the pager's current item, and the listener is not notified.
        setTitles(titles, viewPager2 == null ? 0 : viewPager2.getCurrentItem());
    }

    @Override
    protected boolean moveTo(int position, boolean smoothScroll) {
        if (viewPager2 == null) {
            return false;
        }
        // As in the base class, a pager already on this page fires no callback, so the tab is
        // selected here.
        if (viewPager2.getCurrentItem() == position) {
            updateSelection(position);
        } else {
            viewPager2.setCurrentItem(position, smoothScroll);
        }
        return true;
    }

    /**
     * ViewPager2 的页面适配器，另外给出每页的标题
     */
    public abstract static class SlidingAdapter extends FragmentStateAdapter {

        public SlidingAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public SlidingAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        /**
         * The returned text is shown on the tab; null gives an empty tab.
         */
        public abstract CharSequence getPageTitle(int position);
    }

    /**
     * Keeps the given lists as they are; the page count follows the fragment list, and titles are
     * looked up by position.
     */
    private static class FragmentListAdapter extends SlidingAdapter {
        private final List<Fragment> fragments;
        private final List<String> titles;

        FragmentListAdapter(FragmentActivity activity, List<Fragment> fragments, List<String> titles) {
            super(activity);
            this.fragments = fragments;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions past the title list get an empty title: with 3 fragments and 2 titles, the
            // third tab is blank.
            return titles != null && position < titles.size() ? titles.get(position) : "";
        }
    }
}
