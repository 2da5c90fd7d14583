/*
 * Hosts up to two tabs of similar houses, each a HousesListFragment inside a ViewPager. create
 * stores a price list, a space list, a user id and an agent id as arguments, and initView reads
 * them back. initView adds a page for each non-empty list and blanks the title of each empty one,
 * then links the tag bar and the ViewPager so each follows the other. MyPagerAdapter serves the
 * pages from mFragments and the titles from mTitles.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.model.HouseListBean;

import com.example.yunjj.customer_business.databinding.FragmentHousesSimilarListBinding;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;

public class HousesSimilarFragment extends BaseFragment {


    private FragmentHousesSimilarListBinding binding;

    private static final String HOUSE_PRICE_SIMILAR_LIST = "house_price_similar_list";
    private static final String HOUSE_SPACE_SIMILAR_LIST = "house_space_similar_list";
    private static final String HOUSE_SIMILAR_USER_ID = "house_similar_user_id";
    private static final String HOUSE_SIMILAR_AGENT_ID = "house_similar_agent_id";
    //标题
    private final String[] mTitles = {"格局相似", "总价相似"};
    /**
     * Filled from the arguments; either may be null or empty.
     */
    private ArrayList<HouseListBean> mPriceHouseList;
    private ArrayList<HouseListBean> mSpaceHouseList;
    private String agentId;
    private String userId;

    /**
     * Built in initView, where the price page is added before the space page when both exist.
     */
    private ArrayList<Fragment> mFragments;
    private MyPagerAdapter mAdapter;
    private OnImageRecyclerListener mOnImageRecyclerListener;

    public static HousesSimilarFragment create(ArrayList<HouseListBean> houseList, ArrayList<HouseListBean> spaceList, String userId, String agentId) {
        HousesSimilarFragment fragment = new HousesSimilarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(HOUSE_PRICE_SIMILAR_LIST, houseList);
        bundle.putSerializable(HOUSE_SPACE_SIMILAR_LIST, spaceList);
        bundle.putString(HOUSE_SIMILAR_USER_ID, userId);
        bundle.putString(HOUSE_SIMILAR_AGENT_ID, agentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentHousesSimilarListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {

        if (getArguments() == null) {
            return;
        }

        mPriceHouseList = (ArrayList<HouseListBean>) getArguments().getSerializable(HOUSE_PRICE_SIMILAR_LIST);
        mSpaceHouseList = (ArrayList<HouseListBean>) getArguments().getSerializable(HOUSE_SPACE_SIMILAR_LIST);
        userId = getArguments().getString(HOUSE_SIMILAR_USER_ID);
        agentId = getArguments().getString(HOUSE_SIMILAR_AGENT_ID);
        // Rebuilt on each initView call, so pages from an earlier call are not kept.
        mFragments = new ArrayList<>();

        binding.pttHouseTopTags.setSelectTextSize(14);
        binding.pttHouseTopTags.setNoSelectTextSize(13);
        binding.pttHouseTopTags.setStyleBlue();
        // A list that is null or empty gets no page, and its title slot is set to "" instead;
        // mTitles keeps both slots whatever the page count.
        if (mPriceHouseList != null && mPriceHouseList.size() > 0) {
            // The list is copied before it goes into the child fragment's arguments.
            mFragments.add(HousesListFragment.create(new ArrayList<>(mPriceHouseList), userId, agentId, false));
        } else {
            mTitles[0] = "";
        }
        if (mSpaceHouseList != null && mSpaceHouseList.size() > 0) {
            mFragments.add(HousesListFragment.create(new ArrayList<>(mSpaceHouseList), userId, agentId, false));
        } else {
            mTitles[1] = "";
        }
        binding.pttHouseTopTags.setStringData(mTitles);
        // Tapping a tag moves the pager, and the page listener below moves the tag, keeping the
        // two in step.
        binding.pttHouseTopTags.addOnItemClick(position -> {
            binding.vpViewPager.setCurrentItem(position);
        });


        // Uses the child fragment manager, since the pages live inside this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        binding.vpViewPager.setAdapter(mAdapter);
        //viewpager切换
        binding.vpViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.pttHouseTopTags.setCurrentItem(position);
            }
        });
        // Keeps every page alive, so with two pages both stay created while switching tabs.
        binding.vpViewPager.setOffscreenPageLimit(mFragments.size());
    }

    public HousesSimilarFragment setOnImageRecyclerListener(OnImageRecyclerListener onImageRecyclerListener) {
        mOnImageRecyclerListener = onImageRecyclerListener;
        return this;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles by page position, so with one page it returns the first slot, which
            // is "" when the price list was empty.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initView, not a new one.
            return mFragments.get(position);
        }
    }

    /**
     * 监听滚动
     */
    public interface OnImageRecyclerListener{
        void onScrolled();
    }

}
