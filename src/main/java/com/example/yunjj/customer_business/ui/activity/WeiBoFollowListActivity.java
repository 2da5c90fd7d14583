/*
 * Shows a two-tab list of what a given user follows, with users on one tab and topics on the
 * other. start packs the user id, first tab and city code into Intent extras. beforeInitView reads
 * them back into fields, and initView uses those fields. The title switches on whether the user id
 * matches the logged-in user. TabAdapter hands cityCode and userId to each page's fragment.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.databinding.ActivityWeiBoFollowListBinding;
import com.example.yunjj.customer_business.ui.fragment.WeiboFollowTopicFragment;
import com.example.yunjj.customer_business.ui.fragment.WeiboFollowUserFragment;

public class WeiBoFollowListActivity extends DefActivity {

    /**
     * These keys are shared by start and beforeInitView; changing one side alone makes
     * beforeInitView fall back to its defaults.
     */
    private static final String KEY_POSITION_DEFAULT = "KEY_POSITION_DEFAULT";
    private static final String WEI_BO_CITY_CODE = "WEI_BO_CITY_CODE";
    private static final String WEI_BO_USER_ID = "WEI_BO_USER_ID";
    /**
     * The length of this array sets the tab count. Index 0 must stay the user tab, because
     * createFragment maps 0 to the user fragment and any other position to the topic fragment.
     */
    private static final String[] TITLES = {"用户", "话题"};


    private int defaultPosition;
    private int cityCode;
    private String userId;

    private ActivityWeiBoFollowListBinding binding;

    public static void start(Context context, String userId, int defaultPosition, int cityCode) {
        // A null context makes start a no-op instead of failing.
        if (context == null) return;
        Intent intent = new Intent(context, WeiBoFollowListActivity.class);
        intent.putExtra(KEY_POSITION_DEFAULT, defaultPosition);
        intent.putExtra(WEI_BO_CITY_CODE, cityCode);
        intent.putExtra(WEI_BO_USER_ID, userId);
        context.startActivity(intent);
    }

    /**
     * Opens the logged-in user's own follow list on the first tab, using the current city code.
     */
    public static void start(Context context) {
        start(context, AppUserUtil.getInstance().getUserId(), 0, AppUserUtil.getInstance().getCityCode());
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityWeiBoFollowListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // Missing extras fall back to tab 0 and the logged-in user's city code; a missing user id
        // stays null.
        defaultPosition = getIntent().getIntExtra(KEY_POSITION_DEFAULT, 0);
        cityCode = getIntent().getIntExtra(WEI_BO_CITY_CODE, AppUserUtil.getInstance().getCityCode());
        userId = getIntent().getStringExtra(WEI_BO_USER_ID);
    }


    @Override
    public void initView() {
        super.initView();
        // TextUtils.equals is null-safe. A null userId with a non-null logged-in id takes the else
        // branch and gets the other-user title.
        if (TextUtils.equals(userId, AppUserUtil.getInstance().getUserId())) {
            binding.title.setTextTitle("关注");
        } else {
            binding.title.setTextTitle("TA的关注");
        }

        binding.viewPager.setAdapter(new TabAdapter(this, cityCode, userId));
        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs does not
        // recreate either list.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.slidingTab.setViewPager(binding.viewPager);

        // Only 0 and 1 are applied. Any other value, e.g. 5 or -1, leaves the pager on its first
        // page.
        if (defaultPosition >= 0 && defaultPosition <= 1) {
            binding.viewPager.setCurrentItem(defaultPosition);
        }
    }

    /**
     * Static, so it holds its own copies of cityCode and userId instead of reading the activity's
     * fields.
     */
    public static class TabAdapter extends SlidingTabLayout2.SlidingAdapter {

        private final int cityCode;
        private final String userId;

        public TabAdapter(FragmentActivity fragment, int cityCode, String userId) {
            super(fragment);
            this.cityCode = cityCode;
            this.userId = userId;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getItemCount() {
            return TITLES.length;
        }

        @Override
        public Fragment createFragment(int position) {
            return position == 0 ? new WeiboFollowUserFragment(cityCode, userId) : new WeiboFollowTopicFragment(cityCode, userId);
        }
    }
}
