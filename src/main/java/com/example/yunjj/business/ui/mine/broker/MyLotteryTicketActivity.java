/*
 * Hosts three lottery-ticket tabs (unused, used, expired) in a ViewPager linked to a TabLayout.
 * Each page is a MyLotteryTicketFragment created from its tab index. Only the current page is
 * resumed, so its onResume load runs only for the visible tab. A message type passed to start can
 * preselect the first or second tab, and setTabStatus swaps the text style of tabs as they are
 * selected or unselected.
 */
package com.example.yunjj.business.ui.mine.broker;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityMyLotteryTicketBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * 我的奖券
 */
public class MyLotteryTicketActivity extends DefActivity {
    /**
     * Tab order must match the position-to-type mapping in MyLotteryTicketFragment.onCreate; its
     * length sets the page count.
     */
    private final String[] tabTitles = new String[]{"未使用", "已使用","已过期"};

    private static final String MSG_TYPE = "MSG_TYPE";
    private ActivityMyLotteryTicketBinding binding;

    private int msgType;


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityMyLotteryTicketBinding.inflate(getLayoutInflater());

        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();


        // -1 when the extra is absent, which selects no tab here.
        msgType = getIntent().getIntExtra(MSG_TYPE, -1);
    }

    @Override
    public void initView() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Tab 0 is styled by hand because the selection listener is added after the tabs are
        // built.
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


        // 消息设置默认选中项
        if (msgType == 6 || msgType == 7) {
            // Message type 6 opens tab 0 and 7 opens tab 1; any other value stays on tab 0.
            int position = msgType - 6;
            if (position < tabTitles.length) {
                binding.viewPager.setCurrentItem(position);
            }
        }

    }

    // 设置TAB选中状态
    private void setTabStatus(TabLayout tabLayout, TabLayout.Tab tab, boolean isSelect) {
        if (tab == null) {
            return;
        }
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(tab.getPosition());
        TextView tabText = (TextView) tabView.getChildAt(1);
        tabText.setTextAppearance(this, isSelect ? R.style.tab_layout_bold_text_style : R.style.tab_layout_normal_text_style);
    }


    public class FragmentTabAdapter extends FragmentPagerAdapter {

        public FragmentTabAdapter(FragmentManager fm) {
            // With this behavior only the shown page reaches RESUMED, so hidden pages do not run
            // their onResume reload.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return MyLotteryTicketFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    public static void start(Activity activity) {
        // Starts with -1, so no tab is preselected.
        start(activity, -1);
    }

    public static void start(Activity activity, int msyType) {
        Intent intent = new Intent(activity, MyLotteryTicketActivity.class);
        intent.putExtra(MSG_TYPE, msyType);
        // NEW_TASK is added to every launch, whatever the calling activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
