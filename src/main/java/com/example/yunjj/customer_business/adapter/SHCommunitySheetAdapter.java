/*
 * Lists communities in a sheet, each with its name and, for real entries, a count in parentheses.
 * An entry whose communityId is -1 shows only its name.
 */
package com.example.yunjj.customer_business.adapter;

import android.view.View;
import android.widget.TextView;

import cn.calmeto.http.model.ShCommunityListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;

import java.util.Locale;

public class SHCommunitySheetAdapter extends BaseQuickAdapter<ShCommunityListModel, BaseViewHolder> {

    public SHCommunitySheetAdapter() {
        super(R.layout.item_sh_community_sheet);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShCommunityListModel model) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvNumber = (TextView) holder.getView(R.id.tv_number);

        tvName.setText(model.communityName);
        // communityId -1 hides the count view, and both branches set visibility for recycled rows.
        if (model.communityId != -1) {
            tvNumber.setVisibility(View.VISIBLE);
            // saleNum is preferred; when it is null rentalSaleNum is used, e.g. saleNum null and
            // rentalSaleNum 8 shows "(8)".
            int number = model.saleNum == null ? model.rentalSaleNum : model.saleNum;
            tvNumber.setText(String.format(Locale.CHINA, "(%d)", number));
        } else {
            tvNumber.setVisibility(View.GONE);
        }
    }
}
