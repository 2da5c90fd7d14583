/*
 * Shows a list of house types as a tab bar above a ViewPager with one fragment per type. start
 * packs the list, user id and agent id into the intent, and initView unpacks them. initView then
 * builds the fragments and keeps the tab bar and the pager in step in both directions.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.customer_business.bean.HouseList;
import com.example.yunjj.customer_business.databinding.ActivityHouseTypeListBinding;
import com.example.yunjj.customer_business.ui.fragment.ProjectHouseTypeFragment;
import com.solvitor.commonlib.base.CommonFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 户型list页面
 */
public class HouseTypeListActivity extends DefActivity {

    /**
     * Intent keys used only by start and initView to pass the list and the two ids.
     */
    private static final String HOUSE_TYPE_LIST_ACTIVITY_COMB_LIST = "house_type_list_activity_comb_list";
    private static final String HOUSE_TYPE_LIST_ACTIVITY_USER_ID = "house_type_list_activity_user_id";
    private static final String HOUSE_TYPE_LIST_ACTIVITY_AGENT_ID = "house_type_list_activity_agent_id";

    private ArrayList<HouseList> mCombList;
    /**
     * Filled only once, in initView, in the same order as mCombList, so page i holds the fragment
     * for item i.
     */
    private final ArrayList<Fragment> mHouseTypeFragmentList = new ArrayList<>();
    private String mUserId;
    private String mAgentId;
    private ActivityHouseTypeListBinding binding;

    @Override
    public ViewBinding createViewBinding() {
         binding = ActivityHouseTypeListBinding.inflate(getLayoutInflater());
         return binding;
    }

    public static void start(
            Context context,
            ArrayList<HouseList> mCombList,
            String mUserId,
            String mAgentId) {
        Intent intent = new Intent(context, HouseTypeListActivity.class);
        intent.putExtra(HOUSE_TYPE_LIST_ACTIVITY_COMB_LIST, mCombList);
        intent.putExtra(HOUSE_TYPE_LIST_ACTIVITY_USER_ID, mUserId);
        intent.putExtra(HOUSE_TYPE_LIST_ACTIVITY_AGENT_ID, mAgentId);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        // The selected tab uses 17 and the other tabs use 15.
        binding.pttHouseTopTags.setSelectTextSize(17);
        binding.pttHouseTopTags.setNoSelectTextSize(15);

        // If the list extra is missing, nothing below runs and the pager gets no adapter.
        mCombList = (ArrayList<HouseList>) getIntent().getSerializableExtra(HOUSE_TYPE_LIST_ACTIVITY_COMB_LIST);
        mUserId = getIntent().getStringExtra(HOUSE_TYPE_LIST_ACTIVITY_USER_ID);
        mAgentId = getIntent().getStringExtra(HOUSE_TYPE_LIST_ACTIVITY_AGENT_ID);

        if (mCombList != null) {
            for (HouseList item : mCombList) {
                // Each fragment gets its own HouseList item plus the same user id, agent id and
                // true flag.
                mHouseTypeFragmentList.add(ProjectHouseTypeFragment.create(item, mUserId, mAgentId, true));
            }

            binding.pttHouseTopTags.setHouseData(mCombList);
            // A tab click passes its index to the pager, which relies on the pager pages following
            // the mCombList order.
            binding.pttHouseTopTags.addOnItemClick(index -> binding.projectDetailHouseTypeViewPager.setCurrentItem(index));
            // An empty list sets no adapter, so the pager stays blank while the tab bar still gets
            // the empty data.
            if (mHouseTypeFragmentList.size() > 0) {
                binding.projectDetailHouseTypeViewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), mHouseTypeFragmentList));
                binding.projectDetailHouseTypeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Moves the tab selection when the user swipes, the reverse of the tab
                        // click handler above, so both stay on the same index.
                        binding.pttHouseTopTags.setCurrentItem(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }
}
