/*
 * Shows four list pages (ProjectListFragment, SecondHandRoomListFragment, RentHouseListFragment,
 * SubscriptionListFragment) in a ViewPager, with a matching row of tabs. Tab taps and page swipes
 * both go through setCurrentItem, which restyles every tab and moves the pager only when it is not
 * already on that page. The tab holders in changeViewHolderList are kept in the same order as the
 * fragments, so a list index and a page position are the same number.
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

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityCustomerMyInterestBinding;
import com.example.yunjj.customer_business.ui.fragment.ProjectListFragment;
import com.example.yunjj.customer_business.ui.fragment.RentHouseListFragment;
import com.example.yunjj.customer_business.ui.fragment.SecondHandRoomListFragment;
import com.example.yunjj.customer_business.ui.fragment.SubscriptionListFragment;
import com.solvitor.commonlib.base.CommonFragmentPagerAdapter;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomerMyInterestActivity extends DefActivity {
    /**
     * A null context is ignored instead of building an Intent with it.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CustomerMyInterestActivity.class);
        context.startActivity(intent);
    }

    private ActivityCustomerMyInterestBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCustomerMyInterestBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
        ArrayList<Fragment> list = new ArrayList<>();
        // This order fixes the page positions 0 to 3 that onClick and the tab holders depend on.
        list.add(ProjectListFragment.newInstance(1));
        list.add(SecondHandRoomListFragment.newInstance(1));
        list.add(RentHouseListFragment.newInstance(1));
        list.add(SubscriptionListFragment.newInstance());
        binding.viewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), list));
        // A limit of 3 keeps the other three pages alive beside the shown one, so none of the four
        // fragments is torn down while switching.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styling in step with swipes; the guard in setCurrentItem stops
                // this from setting the pager again.
                setCurrentItem(position);
            }
        });


        // Holders must be added in fragment order, because setCurrentItem matches list index to
        // pager position.
        changeViewHolderList.add(new ChangeViewHolder(binding.vNewHouse, binding.tvNewHouseTitle));
        changeViewHolderList.add(new ChangeViewHolder(binding.vShHouse, binding.tvShHouseTitle));
        changeViewHolderList.add(new ChangeViewHolder(binding.vRhHouse, binding.tvRhHouseTitle));
        changeViewHolderList.add(new ChangeViewHolder(binding.vSubscription, binding.tvSubscriptionTitle));
        // Must come after the holder list is filled, or the loop would style no tab.
        setCurrentItem(0);
    }

    private void initListener() {
        binding.rlNewHouse.setOnClickListener(this::onClick);
        binding.rlShHouse.setOnClickListener(this::onClick);
        binding.rlRhHouse.setOnClickListener(this::onClick);
        binding.rlSubscription.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v == binding.rlNewHouse) {
            setCurrentItem(0);
        } else if (v == binding.rlShHouse) {
            setCurrentItem(1);
        } else if (v == binding.rlRhHouse) {
            setCurrentItem(2);
        } else if (v == binding.rlSubscription) {
            setCurrentItem(3);
        }
    }

    /**
     * Every holder is restyled on each call: the selected one gets the orange marker and a 17sp
     * bold dark title, and the rest get a transparent marker (color 0) and a 15sp plain grey
     * title. For example, tapping rlRhHouse gives position 2, which highlights vRhHouse and jumps
     * the pager to page 2 without animation.
     */
    private void setCurrentItem(int position) {
        for (int i = 0; i < changeViewHolderList.size(); i++) {
            ChangeViewHolder changeViewHolder = changeViewHolderList.get(i);
            if (position == i) {
                changeViewHolder.decor.setBackgroundColor(getResources().getColor(R.color.color_ff7113));
                changeViewHolder.title.setTextSize(17);
                changeViewHolder.title.setTypeface(Typeface.DEFAULT_BOLD);
                changeViewHolder.title.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                changeViewHolder.decor.setBackgroundColor(0);
                changeViewHolder.title.setTextSize(15);
                changeViewHolder.title.setTypeface(Typeface.DEFAULT);
                changeViewHolder.title.setTextColor(getResources().getColor(R.color.color_999999));
            }
        }
        // Skipping an equal position avoids a redundant pager change when the call came from
        // onPageSelected.
        if (binding.viewPager.getCurrentItem() != position) {
            binding.viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Pairs a tab's marker view with its title so setCurrentItem can style both together.
     */
    private static final class ChangeViewHolder {
        final View decor;
        final TextView title;

        public ChangeViewHolder(View decor, TextView title) {
            this.decor = decor;
            this.title = title;
        }
    }

    private final List<ChangeViewHolder> changeViewHolderList = new ArrayList<>();
}
