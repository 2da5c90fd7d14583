/*
 * Binds each community item into the row's CommunityItemView and shows its bottom divider on every
 * row except the last data row before any footers.
 */
package com.example.yunjj.customer_business.adapter.list;

import androidx.annotation.NonNull;

import cn.calmeto.http.model.CommunityBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.CommunityItemView;

/**
 * 描述: 小区
 */
public class SmallAreaItemAdapter extends BaseQuickAdapter<CommunityBean, BaseViewHolder> {
    public SmallAreaItemAdapter() {
        super(R.layout.customer_recycle_item_small_area_source);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommunityBean item) {
        CommunityItemView itemView = helper.getView(R.id.item_view);
        itemView.setData(item);
        // getItemCount includes headers and footers, so this picks the last data row. With 1
        // header, 5 items and 1 footer the count is 7, and the row at position 5 hides its line.
        if (helper.getBindingAdapterPosition() == getItemCount() - getFooterLayoutCount() - 1) {
            itemView.setShowBottomLine(false);
        } else {
            itemView.setShowBottomLine(true);
        }
    }
}
