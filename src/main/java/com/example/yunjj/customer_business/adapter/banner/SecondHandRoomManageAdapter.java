/*
 * Binds each estate entry of a second-hand housing banner to a view-binding holder: onCreateHolder
 * inflates one item layout per page and onBindView fills it. The community name and a
 * rooms/halls/area line are always set. The price block is shown only when the entry carries a
 * price object; otherwise a placeholder view takes its place.
 */
package com.example.yunjj.customer_business.adapter.banner;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.calmeto.http.model.AppShIndexModel;

import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.databinding.ItemBannerSecondHandRoomManageBinding;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class SecondHandRoomManageAdapter extends BannerAdapter<AppShIndexModel.EstateListBean, BindingViewHolder<ItemBannerSecondHandRoomManageBinding>> {
    public SecondHandRoomManageAdapter(List<AppShIndexModel.EstateListBean> datas) {
        super(datas);
    }

    @Override
    public BindingViewHolder<ItemBannerSecondHandRoomManageBinding> onCreateHolder(ViewGroup parent, int viewType) {
        // Passes false for attach so the parent only supplies layout params; the adapter adds the
        // view to the banner itself.
        ItemBannerSecondHandRoomManageBinding binding = ItemBannerSecondHandRoomManageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindView(BindingViewHolder<ItemBannerSecondHandRoomManageBinding> holder, AppShIndexModel.EstateListBean data, int position, int size) {
        CustomerTextUtils.setText(holder.binding.tvName, data.communityName);
        // Builds text such as "3室2厅 " followed by the formatted area and "m²"; room and parlour
        // counts are concatenated exactly as stored.
        CustomerTextUtils.setText(holder.binding.tvDetail, data.room + "室" + data.parlour + "厅 " + NumberUtil.formatLast0(data.area) + "m²");
        AppShIndexModel.EstateListBean.AppShPriceVOBean niceHouseItem = data.appShPriceVO;
        // Both branches set the visibility of all five views, because a holder reused from another
        // page may carry the opposite state.
        if (null != niceHouseItem){
            holder.binding.tvNull.setVisibility(View.GONE);
            holder.binding.tvAveragePrice.setVisibility(View.VISIBLE);
            holder.binding.tvAveragePriceText.setVisibility(View.VISIBLE);
            holder.binding.tlvMonthRingRatioText.setVisibility(View.VISIBLE);
            holder.binding.tvMonthRingRatio.setVisibility(View.VISIBLE);
            // The price is cast to int, so fractions are dropped: 15678.9 shows as 15678, followed
            // by the unit suffix in a smaller font.
            SpanUtils.with(holder.binding.tvAveragePrice)
                    .append(String.valueOf((int)niceHouseItem.price))
                    .append("元/m²").setFontSize(12, true).create();
            CustomerTextUtils.setText(holder.binding.tvAveragePriceText, niceHouseItem.areaName, "均价");
            // Only a strictly positive change counts as rising; zero and negative values take the
            // falling mode and the green colour.
            if (niceHouseItem.momPercent > 0) {
                // 1: rising indicator
                holder.binding.tlvMonthRingRatioText.setMode(1);
                holder.binding.tlvMonthRingRatioText.setColor(Color.parseColor("#FF552E"));
            }else {
                // 0: falling indicator
                holder.binding.tlvMonthRingRatioText.setMode(0);
                holder.binding.tlvMonthRingRatioText.setColor(Color.parseColor("#30BC4B"));
            }
            // Shows only the magnitude, so -2.5 becomes 2.5 before formatting; the direction is
            // already carried by the indicator mode set above.
            SpanUtils.with(holder.binding.tvMonthRingRatio)
                    .append(NumberUtil.toDouble2String(Math.abs(niceHouseItem.momPercent))).append("%").setFontSize(12, true).create();
        }
        else {
            holder.binding.tvNull.setVisibility(View.VISIBLE);
            holder.binding.tvAveragePrice.setVisibility(View.GONE);
            holder.binding.tvAveragePriceText.setVisibility(View.GONE);
            holder.binding.tlvMonthRingRatioText.setVisibility(View.GONE);
            holder.binding.tvMonthRingRatio.setVisibility(View.GONE);
        }
    }
}
