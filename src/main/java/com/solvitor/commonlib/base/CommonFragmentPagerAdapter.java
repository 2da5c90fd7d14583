/*
 * A pager adapter backed by a fragment list supplied by the caller, with an optional parallel list
 * of page titles. It keeps the caller's list objects rather than copies, so getItem and getCount
 * read them directly. addFragmentList swaps in a new list and refreshes the pager.
 */
package com.solvitor.commonlib.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 添加viewpager
 */

public class CommonFragmentPagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * Kept by reference; changing the list from outside alters pages, and the pager needs
     * notifyDataSetChanged to see it.
     */
    protected List<Fragment> mFragment;
    private List<String> mTitleList;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragment) {
        super(fm);
        this.mFragment = mFragment;
    }

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragment, List<String> mTitleList) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitleList = mTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must have an entry for every page index, and without titles every page
        // gets an empty title.
        if (mTitleList != null) {
            return mTitleList.get(position);
        }
        return "";
    }

    public void addFragmentList(List<Fragment> mFragment) {
        // Empties the previously held list object first, unless that same list is passed back.
        if (this.mFragment != mFragment) {
            this.mFragment.clear();
        }
        // From here getmFragment returns the new list object, and the refresh rebuilds pages from
        // it.
        this.mFragment = mFragment;
        notifyDataSetChanged();
    }

    public List<Fragment> getmFragment() {
        return mFragment;
    }
}
