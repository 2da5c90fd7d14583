/*
 * Builds a RecyclerView of house-type cards from a HouseList passed in the fragment arguments, and
 * is used on both the project detail screen and the house-type list screen. The create methods
 * pack the list, user id, agent id and layout flag into a Bundle. initView reads them back, builds
 * a ProjectHouseTypeAdapter and picks either a two-column grid or a single horizontal row. In both
 * layouts the card width is worked out from the real screen width and passed to the adapter before
 * the adapter is attached. Tapping a card's VR entry opens VrActivity for that item.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.HouseListBean;

import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.business.util.ChatDetailItemDecoration;
import com.example.yunjj.customer_business.adapter.list.ProjectHouseTypeAdapter;
import com.example.yunjj.customer_business.bean.HouseList;
import com.example.yunjj.customer_business.databinding.FragmentProjectHouseTypeBinding;
import com.example.yunjj.customer_business.ui.activity.HouseTypeListActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 项目详情户型,与项目详情户型列表共用界面
 */
public class ProjectHouseTypeFragment extends BaseFragment {

    private FragmentProjectHouseTypeBinding binding;

    private static final String PROJECT_HOUSE_TYPE_FRAGMENT_BEAN = "project_house_type_fragment_bean";
    private static final String PROJECT_HOUSE_TYPE_FRAGMENT_USER_ID = "project_house_type_fragment_user_id";
    private static final String PROJECT_HOUSE_TYPE_FRAGMENT_AGENT_ID = "project_house_type_fragment_agent_id";
    private static final String PROJECT_HOUSE_TYPE_FRAGMENT_IS_TRANSVERSE = "project_house_type_fragment_is_transverse";

    /**
     * Shortcut for the default layout: it delegates with isTransverse set to false, which gives
     * the horizontal row.
     */
    public static ProjectHouseTypeFragment create(HouseList houseList, String userId, String agentId) {
        return create(houseList, userId, agentId, false);
    }

    // 创建户型Fragment,isTransverse表示是否横向显示
    public static ProjectHouseTypeFragment create(HouseList houseList, String userId, String agentId, boolean isTransverse) {
        // All values go into the arguments rather than fields, so they come back when the system
        // recreates the fragment; initView reads the same four keys.
        ProjectHouseTypeFragment fragment = new ProjectHouseTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PROJECT_HOUSE_TYPE_FRAGMENT_BEAN, houseList);
        bundle.putString(PROJECT_HOUSE_TYPE_FRAGMENT_USER_ID, userId);
        bundle.putString(PROJECT_HOUSE_TYPE_FRAGMENT_AGENT_ID, agentId);
        bundle.putBoolean(PROJECT_HOUSE_TYPE_FRAGMENT_IS_TRANSVERSE, isTransverse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentProjectHouseTypeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(@NonNull View view) {
        // If there are no arguments, or the stored object is not a HouseList (null included),
        // nothing is built and the RecyclerView gets no adapter or layout manager.
        if (getArguments() != null) {
            Object houseListObject = getArguments().getSerializable(PROJECT_HOUSE_TYPE_FRAGMENT_BEAN);
            String userId = getArguments().getString(PROJECT_HOUSE_TYPE_FRAGMENT_USER_ID);
            String agentId = getArguments().getString(PROJECT_HOUSE_TYPE_FRAGMENT_AGENT_ID);
            boolean isTransverse = getArguments().getBoolean(PROJECT_HOUSE_TYPE_FRAGMENT_IS_TRANSVERSE);

            if (houseListObject instanceof HouseList) {
                HouseList list = (HouseList) houseListObject;
                List<HouseListBean> houseListBeans = list.getHouseListBeans();

                // The last flag is true only when the host activity is ProjectDetailActivity or
                // HouseTypeListActivity, so the adapter can tell whether it sits on one of those
                // two screens.
                ProjectHouseTypeAdapter projectHouseListAdapter = new ProjectHouseTypeAdapter(houseListBeans, userId, agentId, isTransverse,
                        getActivity() instanceof ProjectDetailActivity || getActivity() instanceof HouseTypeListActivity);
                //点击VR装修效果图查看
                projectHouseListAdapter.setToVrListener((position, houseListBean) -> {
                    // Passes the tapped position and bean through unchanged, together with the
                    // user id read from the arguments.
                    VrActivity.startWithWatching(getActivity(), position, 2, houseListBean, userId);
                });

                if (isTransverse) {
                    //横向显示时使用两列网格布局
                    binding.rvHouse.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    // Decorations and item width are set only when the RecyclerView has no
                    // decoration yet. A second initView on the same view therefore neither stacks
                    // offsets nor recomputes the width.
                    if (binding.rvHouse.getItemDecorationCount() == 0) {
                        binding.rvHouse.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                // Every cell gets 15dp above and 7dp on its left, and no right
                                // offset.
                                outRect.top = DensityUtil.dp2px(15);
                                outRect.left = DensityUtil.dp2px(7);
                            }
                        });

                        {
                            DisplayMetrics dm = new DisplayMetrics();
                            if (getActivity() != null) {
                                // getRealMetrics gives the full display width, not the window
                                // width. For example, on a 1080px screen at density 3, 48dp is
                                // 144px, so each card is (1080 − 144) / 2 = 468px. Nothing is set
                                // while the fragment has no activity.
                                getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                                projectHouseListAdapter.setItemWidth((dm.widthPixels - DensityUtil.dp2px(getActivity(), 48)) / 2f);
                            }
                        }
                    }

                } else {
                    // This mode is one horizontal row, but the cards are still sized to about half
                    // the screen width.
                    binding.rvHouse.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    if (binding.rvHouse.getItemDecorationCount() == 0) {
                        if (getActivity() instanceof ProjectDetailActivity) {
                            // On the project detail screen the decoration is
                            // ChatDetailItemDecoration(11, 8) and 48dp is reserved, the same width
                            // formula as the grid.
                            binding.rvHouse.addItemDecoration(new ChatDetailItemDecoration(11, 8));
                            {
                                DisplayMetrics dm = new DisplayMetrics();
                                if (getActivity() != null) {
                                    getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                                    projectHouseListAdapter.setItemWidth((dm.widthPixels - DensityUtil.dp2px(getActivity(), 48)) / 2f);
                                }
                            }
                        } else {
                            binding.rvHouse.addItemDecoration(new ChatDetailItemDecoration(7, 0));
                            {
                                DisplayMetrics dm = new DisplayMetrics();
                                if (getActivity() != null) {
                                    getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                                    // Any other host uses ChatDetailItemDecoration(7, 0) and
                                    // subtracts 47dp instead. At 1080px and density 3 that gives
                                    // (1080 − 141) / 2 = 469.5px per card.
                                    projectHouseListAdapter.setItemWidth((dm.widthPixels - DensityUtil.dp2px(getActivity(), 47)) / 2f);
                                }
                            }
                        }
                    }
                }
                // The adapter is attached only after the layout manager, decoration and item width
                // have been configured.
                binding.rvHouse.setAdapter(projectHouseListAdapter);
            }
        }
    }
}
