package com.example.yunjj.customer_business.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the WeiBo ("无忧生活") main screen: feed, news and my page, one fragment each, in the
 * order given.
 */
public class WeiBoMainAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public WeiBoMainAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                            List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
