/*
 * Draws a row of community name chips with one selected index. The selected value is compared with
 * each holder's binding adapter position, so header rows would count. setSelected redraws the
 * whole list. convert truncates long names and colors the chip that matches the selection.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.calmeto.http.model.ShCommunityListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;

public class SHCommunityNameAdapter extends BaseQuickAdapter<ShCommunityListModel, BaseViewHolder> {

    /**
     * Binding adapter position of the highlighted chip; starts at the first row and is not
     * range-checked.
     */
    private int selected = 0;
    private int color_999999;
    private int color_ff4a2e;

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        // Redraws every row, since the old selection is not remembered here.
        notifyDataSetChanged();
    }

    public SHCommunityNameAdapter(Context context) {
        super(R.layout.item_sh_community_name);

        color_999999 = context.getResources().getColor(R.color.color_999999);
        color_ff4a2e = context.getResources().getColor(R.color.color_ff4a2e);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShCommunityListModel model) {
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);

        // Names of 7 or more characters are cut to their first 5 plus "...", e.g. a 7-character
        // name shows 5 characters and the dots; 6-character names stay whole. Empty or null names
        // skip the cut.
        if (!TextUtils.isEmpty(model.communityName) && model.communityName.length() >= 7) {
            tvContent.setText(model.communityName.substring(0, 5) + "...");
        } else {
            tvContent.setText(model.communityName);
        }

        // The selected chip gets color_ff4a2e on bg_2corner_fff4f2, others color_999999 on
        // bg_2corner_f7f7f7.
        if (holder.getBindingAdapterPosition() == selected) {
            tvContent.setTextColor(color_ff4a2e);
            tvContent.setBackgroundResource(R.drawable.bg_2corner_fff4f2);
        } else {
            tvContent.setBackgroundResource(R.drawable.bg_2corner_f7f7f7);
            tvContent.setTextColor(color_999999);
        }
    }
}
