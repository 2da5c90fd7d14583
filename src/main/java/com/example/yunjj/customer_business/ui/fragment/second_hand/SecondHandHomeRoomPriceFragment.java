/*
 * Shows a city's second-hand average price with its month-on-month and year-on-year changes.
 * newInstance stores the price bean in the arguments, and initView reads it back. When the bean is
 * present, initView writes the price and both percentages as absolute values, setting an up or
 * down mode and colour for each. It then makes the whole card open the price details for that
 * city. With no bean, the layout is left untouched and no click handler is set.
 */
package com.example.yunjj.customer_business.ui.fragment.second_hand;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AppShIndexModel;

import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.databinding.FragmentSecondHandRoomPriceBinding;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCityPriceDetailsActivity;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;

public class SecondHandHomeRoomPriceFragment extends BaseFragment {

    private final static String DATA_BUNDLE_KEY = "DATA_BUNDLE_KEY";

    private FragmentSecondHandRoomPriceBinding binding;
    /**
     * Restored in initView; null skips all text and the click handler.
     */
    private AppShIndexModel.CityPriceBean cityPriceBean;

    public static SecondHandHomeRoomPriceFragment newInstance(AppShIndexModel.CityPriceBean priceBean) {

        SecondHandHomeRoomPriceFragment secondHandHomeRoomPriceFragment = new SecondHandHomeRoomPriceFragment();

        Bundle bundle = new Bundle();

        bundle.putSerializable(DATA_BUNDLE_KEY, priceBean);

        secondHandHomeRoomPriceFragment.setArguments(bundle);

        return secondHandHomeRoomPriceFragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {

        binding = FragmentSecondHandRoomPriceBinding.inflate(inflater, container, false);

        return binding;
    }

    @Override
    public void initView(View view) {

        if (getArguments() != null) {

            Serializable bundle = getArguments().getSerializable(DATA_BUNDLE_KEY);

            if (bundle instanceof AppShIndexModel.CityPriceBean) {

                this.cityPriceBean = (AppShIndexModel.CityPriceBean) bundle;

            }
        }

        if (cityPriceBean != null) {

            CustomerTextUtils.setText(binding.tvName, cityPriceBean.cityName);

            // The price is cut to an int before display, so 12345.9 shows as 12345, followed by
            // the unit in the smaller size.
            SpanUtils
                    .with(binding.tvAveragePrice)
                    .append(String.valueOf((int) cityPriceBean.price))
                    .append("元/m²")
                    .setFontSize(10, true)
                    .create();
            //月环比
            SpanUtils
                    .with(binding.tvMonthRingRatio)
                    .append(NumberUtil.toDouble2String(Math.abs(cityPriceBean.momPercent)))
                    .append("%")
                    .setFontSize(10, true)
                    .create();

            //二手房
            CustomerTextUtils.setText(binding.tvAveragePriceText, "二手房");

            // Math.abs above drops the sign, so direction shows only through this mode and colour.
            // Only a positive change counts as rising; zero and negative both get mode 0 and the
            // green colour. For example, -2.3 shows as 2.3 with the falling mode.
            if (cityPriceBean.momPercent > 0) {

                //月环比上涨状态
                binding.tlvMonthRingRatioText.setMode(1);
                //月环比上涨颜色
                binding.tlvMonthRingRatioText.setColor(Color.parseColor("#FF552E"));

            } else {
                //月环比下降状态
                binding.tlvMonthRingRatioText.setMode(0);
                //月环比下降颜色
                binding.tlvMonthRingRatioText.setColor(Color.parseColor("#30BC4B"));

            }

            //同比
            SpanUtils
                    .with(binding.tvYearRingRatio)
                    .append(NumberUtil.toDouble2String(Math.abs(cityPriceBean.yoyPercent)))
                    .append("%")
                    .setFontSize(10, true)
                    .create();

            // Same rule for the year-on-year figure: zero is shown as falling.
            if (cityPriceBean.yoyPercent > 0) {

                //同比上涨状态
                binding.tlvYearRingRatioText.setMode(1);
                //同比上涨颜色
                binding.tlvYearRingRatioText.setColor(Color.parseColor("#FF552E"));

            } else {
                //同比下降状态
                binding.tlvYearRingRatioText.setMode(0);
                //同比下降颜色
                binding.tlvYearRingRatioText.setColor(Color.parseColor("#30BC4B"));
            }


            // The whole root view is the click target. baseActivity, from BaseFragment, serves as
            // the start context.
            view.setOnClickListener(v -> {

                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                // cityId from the bean chooses which city's details open.
                SHCityPriceDetailsActivity.start(baseActivity, cityPriceBean.cityId);

            });
        }

    }
}
