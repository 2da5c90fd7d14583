/*
 * Binds a list of strings into numbered rows, one per item, each showing its 1-based position
 * beside the text.
 */
package com.example.yunjj.business.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class ActivityCouponAdapter extends BaseAdapter<String> {


    public ActivityCouponAdapter(List<String> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_coupon_text_item;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseHolder helper, String item) {
        ((TextView) helper.getView(R.id.position)).setText(new StringBuffer(helper.getAdapterPosition() + 1 + "."));
        ((TextView) helper.getView(R.id.content)).setText(item);

    }
}
