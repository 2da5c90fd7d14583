/*
 * Feeds a vertical banner in which each page shows up to two scrolling consult titles, each beside
 * a theme-coloured spot. Each holder builds one rounded spot drawable when it is created and
 * reuses it for both spots. onBindView only sets text and visibility.
 */
package com.example.yunjj.customer_business.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.HomeHeadDataModel;

import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ItemHomeRealTimeInfoVerticalScrollCardBinding;
import com.solvitor.commonlib.util.DensityUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Each banner item is a whole page, meaning a list of beans, not a single bean.
 */
public class HomeRealTimeInfoVerticalScrollCardAdapter extends BannerAdapter<List<HomeHeadDataModel.ScrollConsultBean>, HomeRealTimeInfoVerticalScrollCardAdapter.BannerViewHolder> {


    public HomeRealTimeInfoVerticalScrollCardAdapter(List<List<HomeHeadDataModel.ScrollConsultBean>> mData) {
        super(mData);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        ItemHomeRealTimeInfoVerticalScrollCardBinding binding = ItemHomeRealTimeInfoVerticalScrollCardBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, List<HomeHeadDataModel.ScrollConsultBean> datas, int position, int size) {

        // Only the first two titles are shown. A page of three shows items 0 and 1 and skips item
        // 2.
        if (datas.size() > 1) {

            CustomerTextUtils.setText(holder.binding.tvContent1, datas.get(0).title);
            CustomerTextUtils.setText(holder.binding.tvContent2, datas.get(1).title);

            holder.binding.tvContent2.setVisibility(View.VISIBLE);
            holder.binding.vSpot2.setVisibility(View.VISIBLE);

        } else if (datas.size() > 0) {
            CustomerTextUtils.setText(holder.binding.tvContent1, datas.get(0).title);
            holder.binding.tvContent2.setVisibility(View.INVISIBLE);
            holder.binding.vSpot2.setVisibility(View.INVISIBLE);
        }

    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ItemHomeRealTimeInfoVerticalScrollCardBinding binding;

        /**
         * Built once per holder, so binding doesn't allocate drawables.
         */
        GradientDrawable spotDrawable;


        public BannerViewHolder(ItemHomeRealTimeInfoVerticalScrollCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            spotDrawable = new GradientDrawable();
            spotDrawable.setColor(ResourcesCompat.getColor(
                    binding.getRoot().getResources(),
                    R.color.theme_color,
                    null
            ));
            // The rounded corners use a 2 dp radius.
            spotDrawable.setCornerRadius(DensityUtil.dp2px(2));

            // Both spots share one drawable instance with the same colour and shape.
            this.binding.vSpot1.setBackground(spotDrawable);
            this.binding.vSpot2.setBackground(spotDrawable);

        }
    }


}
