/*
 * Shows a compact second-hand listing row in item_sample_second_hand via SecondHandRoomItemView,
 * with its bottom line always hidden.
 */
package com.example.yunjj.customer_business.adapter;

import cn.calmeto.http.model.ShProjectDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.SecondHandRoomItemView;

public class SHListSampleAdapter extends BaseQuickAdapter<ShProjectDetailModel, BaseViewHolder> {

    public SHListSampleAdapter() {
        super(R.layout.item_sample_second_hand);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShProjectDetailModel model) {
        SecondHandRoomItemView secondHand = (SecondHandRoomItemView) holder.getView(R.id.second_hand);
        secondHand.setData(model);
        secondHand.setShowBottomLine(false);
    }
}
