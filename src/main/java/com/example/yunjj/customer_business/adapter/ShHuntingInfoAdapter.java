/*
 * Shows a list of title and content pairs, one row per Pair, using the item_sh_hunting_info
 * layout.
 */
package com.example.yunjj.customer_business.adapter;

import android.util.Pair;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;

/**
 * Each row shows a Pair: first is the title and second is the content.
 */
public class ShHuntingInfoAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {

    public ShHuntingInfoAdapter() {
        super(R.layout.item_sh_hunting_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, Pair<String, String> item) {
        TextView tvTitle = helper.findView(R.id.tv_title);
        TextView tvContent = helper.findView(R.id.tv_content);

        // A null first or second shows an empty TextView, and the row is still drawn.
        tvTitle.setText(item.first);
        tvContent.setText(item.second);
    }
}
