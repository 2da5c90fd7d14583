/*
 * Shows four list fragments in a ViewPager under a custom header of four clickable tabs. Each
 * tab's underline view and title are held in a ChangeViewHolder, and the index in
 * changeViewHolderList matches the page index. setCurrentItem restyles every tab and moves the
 * pager when it is not already on that page. It is the one place that changes selection: a tab tap
 * calls it directly, and a swipe calls it through the page-change listener.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.customer_business.databinding.ActivityBehaviorTrajectoryBinding;
import com.example.yunjj.customer_business.ui.fragment.ProjectListFragment;
import com.example.yunjj.customer_business.ui.fragment.RentHouseListFragment;
import com.example.yunjj.customer_business.ui.fragment.SecondHandRoomListFragment;
import com.example.yunjj.customer_business.ui.fragment.SpecialListFragment;
import com.solvitor.commonlib.base.CommonFragmentPagerAdapter;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class BehaviorTrajectoryActivity extends DefActivity {
    public static void start(Context context) {
        // A null context is ignored and nothing is started.
        if(context == null){
            return;
        }

        context.startActivity(new Intent(context, BehaviorTrajectoryActivity.class));
    }

    private ActivityBehaviorTrajectoryBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityBehaviorTrajectoryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();

        List<Fragment> tabFragmentList = new ArrayList<>();
        // The order of this list fixes the page indexes 0 to 3 that onClick and
        // changeViewHolderList both rely on. Every fragment is created with argument 0.
        tabFragmentList.add(ProjectListFragment.newInstance(0));
        tabFragmentList.add(SpecialListFragment.newInstance(0));
        tabFragmentList.add(SecondHandRoomListFragment.newInstance(0));
        tabFragmentList.add(RentHouseListFragment.newInstance(0));
        binding.viewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), tabFragmentList));
        // A limit of 4 keeps all four pages alive (3 would already cover them), so switching tabs
        // does not rebuild the fragments.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // After a swipe the pager is already on position, so this call only restyles the
                // tabs.
                setCurrentItem(position);
            }
        });

        // These must be added in the same order as the fragments, because holder i is styled as
        // page i.
        changeViewHolderList.add(new ChangeViewHolder(binding.vNewHouse, binding.tvNewHouseTitle));
        changeViewHolderList.add(new ChangeViewHolder(binding.vSpecialHouse, binding.tvSpecialHouseTitle));
        changeViewHolderList.add(new ChangeViewHolder(binding.vShHouse, binding.tvShHouseTitle));
        changeViewHolderList.add(new ChangeViewHolder(binding.vRhHouse, binding.tvRhHouseTitle));
        // Runs after the holders are added, since setCurrentItem does nothing to style an empty
        // list. It starts with the first tab highlighted.
        setCurrentItem(0);
    }

    private void initListener() {
        binding.rlNewHouse.setOnClickListener(this::onClick);
        binding.rlSpecialHouse.setOnClickListener(this::onClick);
        binding.rlShHouse.setOnClickListener(this::onClick);
        binding.rlRhHouse.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        if (view == binding.rlNewHouse) {
            setCurrentItem(0);
        } else if (view == binding.rlSpecialHouse) {
            setCurrentItem(1);
        } else if (view == binding.rlShHouse) {
            setCurrentItem(2);
        } else if (view == binding.rlRhHouse) {
            setCurrentItem(3);
        }
    }

    private final List<ChangeViewHolder> changeViewHolderList = new ArrayList<>();

    /**
     * Pairs a tab's underline view with its title so both can be restyled together.
     */
    private static final class ChangeViewHolder{
        final View decor;
        final TextView title;

        public ChangeViewHolder(View decor, TextView title) {
            this.decor = decor;
            this.title = title;
        }
    }

    /**
     * The selected tab gets the theme color, 21sp bold text; every other tab gets a transparent
     * underline (color 0) and 16sp regular text. For example, position 2 highlights only the third
     * holder.
     */
    private void setCurrentItem(int position) {
        for (int i = 0; i < changeViewHolderList.size(); i++) {
            ChangeViewHolder viewHolder = changeViewHolderList.get(i);

            if (position == i) {
                viewHolder.decor.setBackgroundColor(getResources().getColor(R.color.customer_theme_color));
                viewHolder.title.setTextSize(21);
                viewHolder.title.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                viewHolder.decor.setBackgroundColor(0);
                viewHolder.title.setTextSize(16);
                viewHolder.title.setTypeface(Typeface.DEFAULT);
            }
        }

        // The check skips a redundant set when called from onPageSelected. Passing false jumps
        // without the scroll animation.
        if (binding.viewPager.getCurrentItem() != position) {
            binding.viewPager.setCurrentItem(position, false);
        }
    }
}
