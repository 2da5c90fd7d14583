/*
 * Hosts a three-tab coupon list: a ViewPager with FragmentTabAdapter is linked to a TabLayout, and
 * each page is a MyCouponFragment built from its tab position. Tab text switches between bold and
 * normal styles. The initial tab is styled directly, and later changes go through the tab-selected
 * listener.
 */
package com.example.yunjj.business.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityMyCouponBinding;
import com.google.android.material.tabs.TabLayout;

//我的优惠卷-activity
public class MyCouponActivity extends DefActivity {

    private ActivityMyCouponBinding binding;
    /**
     * The order sets both the page titles and the page count, and each index is the position
     * passed to MyCouponFragment.newInstance.
     */
    private final String[] tabTitles = {"未使用", "已使用", "已过期"};

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityMyCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Styled by hand because the listener is added after setupWithViewPager has already
        // selected tab 0, so it never reports that first selection.
        setTabStatus(binding.tabLayout, binding.tabLayout.getTabAt(0), true);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStatus(binding.tabLayout, tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStatus(binding.tabLayout, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 设置自定义tab布局中的文本的样式
     */
    private void setTabStatus(TabLayout tabLayout, TabLayout.Tab tab, boolean isSelect) {
        if (tab == null) {
            return;
        }

        // Reaches into TabLayout's own views: child 0 is taken as the strip holding one
        // LinearLayout per tab, indexed by tab position.
        LinearLayout root = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout tabLL = (LinearLayout) root.getChildAt(tab.getPosition());

        // 获取tab中的TextView控件
        TextView tv = (TextView) tabLL.getChildAt(1);
        // Takes child 1 of the tab view as its title TextView, and a cast failure here would
        // throw.
        tv.setTextAppearance(this, isSelect ? R.style.coupon_tab_layout_bold_text_style : R.style.coupon_tab_layout_normal_text_style);
    }

    //启动选项
    public static void start(Context activity) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, MyCouponActivity.class);
        // NEW_TASK lets a non-Activity Context launch this screen, and a null context is ignored.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
    public class FragmentTabAdapter extends FragmentPagerAdapter {

        public FragmentTabAdapter(FragmentManager fm) {
            // Only the visible page's fragment is resumed, so MyCouponFragment.onResume loads a
            // tab's data when it becomes current.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment for each call. The pager's FragmentManager keeps created pages, so
            // this mostly runs the first time a position is shown.
            return MyCouponFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
