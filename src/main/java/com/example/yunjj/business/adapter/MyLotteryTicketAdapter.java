/*
 * Binds ticket records into item_ticket rows; the expired state is fixed per adapter instance by
 * the constructor's couponType. Each row shows price, project name and a start-to-end time range.
 * It then picks button, status icon and background from couponType 2 or, otherwise, from the
 * record's own status.
 */
package com.example.yunjj.business.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.calmeto.http.model.AgentTicketListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.util.TimeUtil;

public class MyLotteryTicketAdapter extends BaseQuickAdapter<AgentTicketListModel.RecordsBean, BaseViewHolder> {

    private int couponType;

    public MyLotteryTicketAdapter(int couponType) {
        super(R.layout.item_ticket);
        this.couponType = couponType;
    }


    @Override
    protected void convert(BaseViewHolder helper, AgentTicketListModel.RecordsBean item) {
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvProjectName = helper.getView(R.id.tv_project_name);
        TextView tvOutDateTime = helper.getView(R.id.tv_out_date_time);
        TextView tvActivate = helper.getView(R.id.tv_activate);
        ImageView ivStatus = helper.getView(R.id.iv_status);
        RelativeLayout rlItem = helper.getView(R.id.rl_item);


        // The currency sign and the trailing label are each wrapped in three nested small tags, so
        // they render smaller than the price between them.
        tvPrice.setText(Html.fromHtml("<font><small><small><small>￥</small></small></small></font>" + item.getPrice() + "<font><small><small><small>带看奖</small></small></small></font>"));

        tvProjectName.setText(item.getProjectName());


        // The start and end strings are parsed to millis and formatted again without seconds,
        // joined by a hyphen.
        tvOutDateTime.setText(TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(item.getStartTime())) + "-" + TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(item.getEndTime())));
        // couponType 2 overrides the record's status completely.
        if (couponType == 2) {
            //已过期
            tvActivate.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ticket_stale);
            rlItem.setBackgroundResource(R.mipmap.ticket_stale_bg);
        } else {

            int status = item.getStatus();
            // Statuses other than 1 and 2 set nothing, so a recycled row keeps the visibility and
            // background its previous bind left.
            if (status == 1) {
                //待使用
                tvActivate.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.GONE);
                rlItem.setBackgroundResource(R.mipmap.ticket_no_used_bg);
            } else if (status == 2) {
                //已使用
                tvActivate.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.ticket_used);
                rlItem.setBackgroundResource(R.mipmap.ticket_used_bg);
            }
        }
    }
}
