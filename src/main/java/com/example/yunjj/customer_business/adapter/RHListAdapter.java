/*
 * Binds each rental listing by finding the RentHouseItemView with id rent_house in item_rent_house
 * and passing the whole model to its setData.
 */
package com.example.yunjj.customer_business.adapter;

import cn.calmeto.http.model.RHListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.RentHouseItemView;

public class RHListAdapter extends BaseQuickAdapter<RHListModel, BaseViewHolder> {

    public RHListAdapter() {
        super(R.layout.item_rent_house);
    }

    @Override
    protected void convert(BaseViewHolder holder, RHListModel item) {
        RHListModel houseModel = item;

        RentHouseItemView itemView = holder.getView(R.id.rent_house);
        itemView.setData(houseModel);
    }
}
