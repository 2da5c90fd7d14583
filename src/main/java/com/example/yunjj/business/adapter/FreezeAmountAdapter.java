/*
 * Lists frozen-amount records with the amount, the modification time and a status label whose
 * text, color, trailing arrow and background follow the record's status code. The status view
 * carries the record as its tag and receives the listener set through setUnFreezeClickListener, so
 * that listener can tell which record was tapped. The listener should be set before rows are
 * bound, because each bind copies the field's current value onto the view.
 */
package com.example.yunjj.business.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.model.UserFreezeDetail;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.ColorFilterUtils;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.List;

public class FreezeAmountAdapter extends BaseAdapter<UserFreezeDetail> {

    private View.OnClickListener unFreezeClickListener;

    public FreezeAmountAdapter(List<UserFreezeDetail> data) {
        super(data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseHolder helper, UserFreezeDetail item) {
        TextView tvAmount = helper.getView(R.id.tv_amount);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvFreezeStatus = helper.getView(R.id.tv_freeze_status);
        Context context = tvFreezeStatus.getContext();

        tvAmount.setText("￥ " + NumberUtil.toDouble2String(item.getAmount()));

        String modifyTime = item.getModifyTime();
        if (!TextUtils.isEmpty(modifyTime)) {
            // Cuts at the last colon to drop the seconds, so a time ending in 12:30:45 is shown
            // ending in 12:30.
            tvTime.setText(modifyTime.substring(0, modifyTime.lastIndexOf(":")));
        }

        int status = item.getStatus();
        // 【0：申请解冻、1：已申请待审核、2：审核通过，已解冻、3：审核驳回】
        tvFreezeStatus.setTextColor(Color.parseColor("#333333"));
        tvFreezeStatus.setTag(item);
        if (status == 0) {
            tvFreezeStatus.setText("解冻");
            tvFreezeStatus.setTextColor(Color.WHITE);
            // The apply-to-unfreeze state clears any arrow left from a recycled row and uses the
            // filled theme background with white text.
            tvFreezeStatus.setCompoundDrawables(null, null, null, null);
            tvFreezeStatus.setBackground(
                    ResourcesCompat.getDrawable(
                            context.getResources(),
                            R.drawable.bg_22corner_customer_theme_color,
                            null
                    )
            );
        } else if (status == 1) {
            tvFreezeStatus.setText("审核中");
            tvFreezeStatus.setCompoundDrawables(null, null,
                    ColorFilterUtils.getDrawableSetColor(context, R.drawable.ic_more_right, 6, 10, "#FF333333"), null);
            // Resource id 0 removes the filled background a recycled row may still have.
            tvFreezeStatus.setBackgroundResource(0);
        } else if (status == 2) {
            tvFreezeStatus.setText("审核通过");
            tvFreezeStatus.setCompoundDrawables(null, null,
                    ColorFilterUtils.getDrawableSetColor(context, R.drawable.ic_more_right, 6, 10, "#FF333333"), null);
            tvFreezeStatus.setBackgroundResource(0);
        } else if (status == 3) {
            tvFreezeStatus.setText("审核拒绝");
            tvFreezeStatus.setCompoundDrawables(null, null,
                    ColorFilterUtils.getDrawableSetColor(context, R.drawable.ic_more_right, 6, 10, "#FFFF552E"), null);
            tvFreezeStatus.setTextColor(Color.parseColor("#FF552E"));
            tvFreezeStatus.setBackgroundResource(0);
        }

        // The same listener is attached for every status, so it also receives taps on rows under
        // review, approved or rejected.
        tvFreezeStatus.setOnClickListener(unFreezeClickListener);
    }

    public void setUnFreezeClickListener(View.OnClickListener unFreezeClickListener) {
        this.unFreezeClickListener = unFreezeClickListener;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_freeze_amount_item;
    }
}
