/*
 * Shows a horizontal strip of house entries passed in through fragment arguments. create packs the
 * list, user id, agent id and a hide-project-name flag into a Bundle, and initView reads them
 * back. initView then picks the adapter by host activity: ProjectHouseTypeAdapter with wider
 * spacing inside CustomerHouseTypeDetailActivity, and HouseListAdapter elsewhere. In both branches
 * the item width comes from the real screen width minus a margin, halved.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.HouseListBean;

import com.example.yunjj.business.util.ChatDetailItemDecoration;
import com.example.yunjj.customer_business.adapter.list.HouseListAdapter;
import com.example.yunjj.customer_business.adapter.list.ProjectHouseTypeAdapter;
import com.example.yunjj.customer_business.databinding.FragmentHousesListBinding;
import com.example.yunjj.customer_business.ui.activity.CustomerHouseTypeDetailActivity;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;

public class HousesListFragment extends BaseFragment {

    private FragmentHousesListBinding binding;
    /**
     * Bundle keys shared by create and initView; changing one on only one side stops the arguments
     * from being read back.
     */
    private static final String HOUSE_LIST = "house_list";
    private static final String HOUSE_LIST_USER_ID = "house_list_user_id";
    private static final String HOUSE_LIST_AGENT_ID = "house_list_agent_id";
    private static final String HOUSE_LIST_HIDE_PROJECT_NAME = "house_list_hide_project_name";
    private ArrayList<HouseListBean> mHouseListBean;
    private OnImageRecyclerListener mOnImageRecyclerListener;

    private String agentId;
    private boolean hideProjectName;
    private String userId;

    /**
     * Building instances through this method keeps the data in the arguments, which survive
     * fragment recreation.
     */
    public static HousesListFragment create(ArrayList<HouseListBean> list, String userId, String agentId, boolean hideProjectName) {
        HousesListFragment fragment = new HousesListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(HOUSE_LIST, list);
        bundle.putString(HOUSE_LIST_USER_ID, userId);
        bundle.putString(HOUSE_LIST_AGENT_ID, agentId);
        bundle.putBoolean(HOUSE_LIST_HIDE_PROJECT_NAME, hideProjectName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentHousesListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // Without arguments, or without a list, the RecyclerView is left with no layout manager or
        // adapter.
        if (getArguments() == null) {
            return;
        }
        mHouseListBean = (ArrayList<HouseListBean>) getArguments().getSerializable(HOUSE_LIST);
        userId = getArguments().getString(HOUSE_LIST_USER_ID);
        agentId = getArguments().getString(HOUSE_LIST_AGENT_ID);
        // Defaults to false if the flag is missing.
        hideProjectName = getArguments().getBoolean(HOUSE_LIST_HIDE_PROJECT_NAME, false);

        if (mHouseListBean == null) {
            return;
        }

        if (getActivity() instanceof CustomerHouseTypeDetailActivity) {
           // The last argument is 2 when the project name is hidden and 3 otherwise.
           ProjectHouseTypeAdapter houseListAdapter =
                    new ProjectHouseTypeAdapter(mHouseListBean, userId, agentId, true, hideProjectName? 2: 3);
            binding.fragmentProjectImageRecView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // The decoration is added only on first setup, and in this branch the item width is
            // also set only then.
            if (binding.fragmentProjectImageRecView.getItemDecorationCount() == 0) {
                DisplayMetrics dm = new DisplayMetrics();
                binding.fragmentProjectImageRecView.addItemDecoration(new ChatDetailItemDecoration(11, 8));
                if (getActivity() != null) {
                    getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                    // Width is the real screen width minus DensityUtil.dp2px(48F), halved: on a
                    // 1080 px screen where that margin is 144 px, each item is 468 px.
                    houseListAdapter.setItemWidth(((float) dm.widthPixels - DensityUtil.dp2px(getActivity(), 48F)) / 2f);
                }
            }
            binding.fragmentProjectImageRecView.setAdapter(houseListAdapter);
        } else {
            HouseListAdapter houseListAdapter = new HouseListAdapter(mHouseListBean, userId, agentId, hideProjectName);
            binding.fragmentProjectImageRecView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            if (binding.fragmentProjectImageRecView.getItemDecorationCount() == 0) {
                // Uses narrower spacing than the CustomerHouseTypeDetailActivity branch.
                binding.fragmentProjectImageRecView.addItemDecoration(new ChatDetailItemDecoration(7, 0));
            }
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                // Same halving with a 41 dp margin: 1080 px minus a 123 px margin gives 478.5 px
                // per item.
                houseListAdapter.setItemWidth((dm.widthPixels - DensityUtil.dp2px(getActivity(), 41F)) / 2f);
            }
            binding.fragmentProjectImageRecView.setAdapter(houseListAdapter);
        }
    }

    /**
     * 滑动监听
     */
    public interface OnImageRecyclerListener {
        void onScrolled();
    }

    /**
     * Returns this so the call can be chained after create.
     */
    public HousesListFragment setOnImageRecyclerListener(OnImageRecyclerListener onImageRecyclerListener) {
        mOnImageRecyclerListener = onImageRecyclerListener;
        return this;
    }
}
