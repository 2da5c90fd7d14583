/*
 * Shows the user's listed properties on a home-screen card, or an add-property prompt when there
 * are none. newInstance copies the list into the arguments and initView reads it back. A non-empty
 * list fills a banner: its page changes move the page indicator and its item clicks open property
 * management. An empty or missing list shows the add button, which sends logged-out users to login
 * first. Each click path notifies the optional listener set through setOnClickListener after
 * navigating.
 */
package com.example.yunjj.customer_business.ui.fragment.second_hand;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AppShIndexModel;

import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.customer_business.adapter.banner.SecondHandRoomManageAdapter;
import com.example.yunjj.customer_business.databinding.FragmentSecondHandRoomManageBinding;
import com.example.yunjj.customer_business.ui.activity.ShPropertyAddActivity;
import com.example.yunjj.customer_business.ui.activity.ShPropertyManageActivity;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecondHandHomeRoomManageFragment extends BaseFragment {

    private final static String DATA_BUNDLE_KEY = "DATA_BUNDLE_KEY";

    private FragmentSecondHandRoomManageBinding binding;

    /**
     * Filled from the arguments in initView; null or empty selects the add-button layout.
     */
    public List<AppShIndexModel.EstateListBean> estateListBeans;

    private IOnClickListener onClickListener;

    public static SecondHandHomeRoomManageFragment newInstance(List<AppShIndexModel.EstateListBean> estateListBean) {

        SecondHandHomeRoomManageFragment secondHandHomeRoomManageFragment = new SecondHandHomeRoomManageFragment();

        Bundle bundle = new Bundle();

        // Copying into an ArrayList gives the Bundle a Serializable value whatever List type the
        // caller passed. A null list throws here, since the ArrayList constructor needs a
        // collection.
        bundle.putSerializable(DATA_BUNDLE_KEY, new ArrayList<>(estateListBean));

        secondHandHomeRoomManageFragment.setArguments(bundle);

        return secondHandHomeRoomManageFragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSecondHandRoomManageBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {

        if (getArguments() != null) {

            Serializable bundle = getArguments().getSerializable(DATA_BUNDLE_KEY);

            // The element type cannot be checked at runtime, so only the list type is tested
            // before the cast.
            if (bundle instanceof ArrayList) {

                this.estateListBeans = (List<AppShIndexModel.EstateListBean>) bundle;

            }
        }

        if (estateListBeans != null && !estateListBeans.isEmpty()) {

            //添加房源按钮设置不可见
            binding.addRoomSourceButton.setVisibility(View.GONE);

            binding.addRoomSourceText.setVisibility(View.GONE);

            binding.banner.setVisibility(View.VISIBLE);

            //实例化Banner的Adapter
            binding.banner.setAdapter(new SecondHandRoomManageAdapter(estateListBeans));

            // Only EstateListBean items open management. The item is not passed on, so every
            // property opens the same page.
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {

                    if (data instanceof AppShIndexModel.EstateListBean) {

                        //跳转物业管理
                        ShPropertyManageActivity.start(getContext());

                        if (onClickListener != null) {
                            onClickListener.roomSourceButton();
                        }
                    }
                }
            });


            // The indicator shows only for two or more items. With one item it is INVISIBLE and
            // keeps its space, while the empty case below uses GONE.
            if (estateListBeans.size() > 1) {

                binding.vToolsIndicator.setVisibility(View.VISIBLE);

                binding.vToolsIndicator.initView(estateListBeans.size());

            } else {

                binding.vToolsIndicator.setVisibility(View.INVISIBLE);
            }

            binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // The banner's reported position goes straight to the indicator, which was
                    // sized to the list above.
                    binding.vToolsIndicator.select(position);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


        } else {

            //设置添加房源按钮圆角和颜色
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(DensityUtil.dp2px(2));
            gradientDrawable.setColor(Color.parseColor("#FF552E"));

            //添加房源按钮
            binding.addRoomSourceButton.setVisibility(View.VISIBLE);
            //添加房源按钮设置
            binding.addRoomSourceButton.setBackground(gradientDrawable);

            binding.addRoomSourceText.setVisibility(View.VISIBLE);

            binding.vToolsIndicator.setVisibility(View.GONE);
            binding.banner.setVisibility(View.GONE);


            // The debounce is checked before login, so a rejected tap does nothing at all.
            binding.addRoomSourceButton.setOnClickListener(v -> {

                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                //判断是否登录
                if (!AppUserUtil.isLogin()) {

                    UserOneKeyLoginActivity.start(getContext(), false);
                    return;
                }

                //跳转房源添加页面
                ShPropertyAddActivity.start(getContext());

                // Runs only after the add page has been started.
                if (onClickListener != null) {
                    onClickListener.roomSourceButton();
                }

            });
        }
    }

    public interface IOnClickListener {

        void roomSourceButton();

    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    public SecondHandHomeRoomManageFragment setOnClickListener(IOnClickListener iOnClickListener) {

        this.onClickListener = iOnClickListener;

        return this;
    }

}
