/*
 * Binds wallet fund records. Each row shows the apply time, a title, the amount and a status line,
 * and tapping the row opens bill details for the record id. tradeType picks the title: 10 and 13
 * give the project name plus a subsidy label, 11 and 20 give fixed labels, and any other value
 * keeps the server title. State and tradeType together pick the status text, its color, and
 * whether the amount gets a sign.
 */
package com.example.yunjj.business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.model.UserFundRecord;

import com.example.yunjj.business.R;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

/**
 * 我的钱包
 */
public class UserMyWalletAdapter extends BaseAdapter<UserFundRecord> {
    public UserMyWalletAdapter(List<UserFundRecord> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, UserFundRecord item) {
        TextView title = helper.getView(R.id.tv_title);
        TextView time = helper.getView(R.id.tv_time);
        TextView fundType = helper.getView(R.id.tv_fund_type);
        time.setText(TimeUtil.formatTime(item.getApplyTime(), TimeUtil.TIME_DETIAL2, TimeUtil.TIME_DETIAL2));
        title.setText(item.getTitle());
        helper.getView(R.id.rl_box).setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            Router.customer.wallet.startBillDetailsActivity(v.getContext(), item.getId());
        });

        TextView status = helper.getView(R.id.tv_status);
        Context context = status.getContext();
        int state = item.getStatus();
        int tradeType = item.getTradeType();
        // Color and text are reset before the branches because rows are recycled; without the
        // reset, a row could keep an earlier failure color or status.
        status.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_999999, null));
        String amountText = NumberUtil.toDouble2String(item.getAmount());
        // The unsigned amount is the default. With state 10, tradeType 11 gets a leading plus and
        // tradeType 20 a leading minus, while tradeType 10 and 13 stay unsigned.
        fundType.setText(amountText);
        // Any tradeType other than 10, 11, 13 and 20 keeps the record's own title set above.
        if (tradeType == 10 || tradeType == 13) {
            title.setText(item.getProjectName() + "购房补贴到账");
        } else if (tradeType == 11) {
            title.setText("解冻");
        } else if (tradeType == 20) {
            title.setText("提现");
        }
        status.setText("");
        // Status text is set only for the listed state and tradeType pairs; any other pair leaves
        // the status text empty.
        if (state == 10) {
            if (tradeType == 11) {
                status.setText("审核通过，扣税" + NumberUtil.formatLast0(item.getTaxAmount()) + "元");
                fundType.setText(new StringBuffer("+").append(amountText));
            }
            if (tradeType == 10 || tradeType == 13) {
                status.setText("到账成功");
            }
            if (tradeType == 20) {
                fundType.setText(new StringBuffer("-").append(amountText));

                status.setText("提现成功");
            }
        } else if (state == 20 || state == 40 || state == 41) {
            // States 20, 40 and 41 share this branch, and both failure texts use the theme color.
            // tradeType 12 is handled only in this branch.
            if (tradeType == 11) {
                status.setText("审核失败");
                status.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.theme_color, null));
            }
            if (tradeType == 12 || tradeType == 20) {
                status.setText("提现失败");
                status.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.theme_color, null));
            }
        } else if (state == 30 || state == 31) {

            // States 30 and 31 are the in-progress cases, and both of their texts use
            // customer_sub_theme_color3.
            if (tradeType == 11) {
                status.setText("审核中");
                status.setTextColor(ResourcesCompat.getColor(context.getResources(),R.color.customer_sub_theme_color3,null));
            }
            if (tradeType == 20) {
                status.setText("提现中");
                status.setTextColor(ResourcesCompat.getColor(context.getResources(),R.color.customer_sub_theme_color3,null));
            }
        }
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_my_wallet_item;
    }
}
