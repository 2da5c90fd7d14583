/*
 * Lists plain question strings in one fixed item layout, one string per row.
 */
package com.example.yunjj.customer_business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;

public class RHDetailQuestionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public RHDetailQuestionAdapter() {
        // The layout must hold a view with id tvQuestionContent, because convert looks it up on
        // each bind.
        super(R.layout.item_rhouse_question);
    }

    /**
     * Each question string fills one row.
     */
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvQuestionContent,item);
    }
}
