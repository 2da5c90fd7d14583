/*
 * Shows each Pair as one row of item_rh_detail_info, with first in tvLabel and second in tvValue.
 */
package com.example.yunjj.customer_business.adapter;

import android.util.Pair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;

public class RHDetailInfoAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {


    public RHDetailInfoAdapter() {
        super(R.layout.item_rh_detail_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, Pair<String, String> item) {
        holder.setText(R.id.tvLabel, item.first);
        holder.setText(R.id.tvValue, item.second);
    }
}
