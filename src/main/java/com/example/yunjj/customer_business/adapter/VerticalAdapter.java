/*
 * Shows deal-price beans as banner pages. The banner base class asks onCreateHolder for a card
 * holder that caches the card's four TextViews, then calls onBindView with the bean for each
 * position to fill the title and three figures. The holder fields are the only state shared
 * between the two calls.
 */
package com.example.yunjj.customer_business.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.HomeHeadDataModel;

import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.util.NumberUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Banner adapter that fills one view_main_scroll_card per deal-price item.
 */
public class VerticalAdapter extends BannerAdapter<HomeHeadDataModel.DealPriceProjectListBean, VerticalAdapter.BannerViewHolder> {


    /**
     * Items reach onBindView one per position in this list, so its order is the page order.
     */
    public VerticalAdapter(List<HomeHeadDataModel.DealPriceProjectListBean> data) {
        super(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Child views are looked up once in the holder constructor, not on every bind.
        View view = BannerUtils.getView(parent, R.layout.view_main_scroll_card);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeHeadDataModel.DealPriceProjectListBean data, int position, int size) {
        // Title shows struct. Price slots 1–3 show unit price, area and total price, each passed
        // through NumberUtil.formatLast0.
        CustomerTextUtils.setText(holder.tvTitle2,data.getStruct());
        // Every slot is set on each bind, so a reused card never keeps text from an earlier bean.
        CustomerTextUtils.setText(holder.tvPrice1,NumberUtil.formatLast0(data.getDealUnitPrice()));
        CustomerTextUtils.setText(holder.tvPrice2,NumberUtil.formatLast0(data.getArea()));
        CustomerTextUtils.setText(holder.tvPrice3,NumberUtil.formatLast0(data.getProjectTotalPrice()));
    }


    static class BannerViewHolder extends RecyclerView.ViewHolder {
        TextView tvPrice1;
        TextView tvPrice2;
        TextView tvPrice3;
        TextView tvTitle2;
        public BannerViewHolder(View view) {
            super(view);
            // findViewById returns null for an id that view_main_scroll_card lacks, so the layout
            // must keep tv_title2 and tv_price1 to tv_price3 for binding to reach them.
            tvTitle2 = view.findViewById(R.id.tv_title2);
            tvPrice1 = view.findViewById(R.id.tv_price1);
            tvPrice2 = view.findViewById(R.id.tv_price2);
            tvPrice3 = view.findViewById(R.id.tv_price3);
        }
    }
}
