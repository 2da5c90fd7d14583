/*
 * Binds each ticket item of PayingTicketListModel to one fixed row layout: customer name and phone
 * on the left and right of one two-sided line, the project name in a plain text view, and the
 * agent name beside the trade time, formatted by TimeUtil at day precision.
 */
package com.example.yunjj.business.adapter;

import android.widget.TextView;

import cn.calmeto.http.model.PayingTicketListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.widget.TextViewItemLayout;

public class WaitClearingAdapter extends BaseQuickAdapter<PayingTicketListModel.ItemsBean, BaseViewHolder> {


    public WaitClearingAdapter() {
        // Only one layout is registered, so every item uses the same row.
        super(R.layout.fragment_wait_clearing_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayingTicketListModel.ItemsBean item) {
        TextViewItemLayout nameAndPhoneView = helper.getView(R.id.tv_name_and_phone);
        TextView buildingNameView = helper.getView(R.id.tv_building_name);

        TextViewItemLayout nameAndTimeView = helper.getView(R.id.tv_name_and_time);

        nameAndPhoneView.setLeftText(item.getCustomerName());
        nameAndPhoneView.setRightText(item.getCustomerPhone());

        buildingNameView.setText(item.getProjectName());

        nameAndTimeView.setLeftText(item.getAgentName());
        nameAndTimeView.setRightText(TimeUtil.formatTime(
                item.getTradeTime(), TimeUtil.TIME_DAY));
    }
}
