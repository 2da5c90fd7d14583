/*
 * Shows second-hand listings by passing each ShProjectDetailModel to the SecondHandRoomItemView in
 * item_second_hand. Each bind turns the verification icon on and the bottom line off.
 */
package com.example.yunjj.customer_business.adapter;

import cn.calmeto.http.model.ShProjectDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.SecondHandRoomItemView;

public class SHListAdapter extends BaseQuickAdapter<ShProjectDetailModel, BaseViewHolder> {

    public SHListAdapter() {
        super(R.layout.item_second_hand);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShProjectDetailModel model) {
        SecondHandRoomItemView secondHand = (SecondHandRoomItemView) holder.getView(R.id.second_hand);
        // The icon flag is set before setData on every bind, and the line flag after it, since
        // holders are reused.
        secondHand.setShowAuthenticatedIcon(true);
        secondHand.setData(model);
        secondHand.setShowBottomLine(false);
    }
}
