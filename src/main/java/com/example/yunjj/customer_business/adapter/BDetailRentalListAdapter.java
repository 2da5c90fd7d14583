/*
 * Binds rental listings (RHListModel) to RentHouseItemView rows. Each row receives the host
 * Fragment along with its data.
 */
package com.example.yunjj.customer_business.adapter;

import androidx.fragment.app.Fragment;

import cn.calmeto.http.model.RHListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.RentHouseItemView;

public class BDetailRentalListAdapter extends BaseQuickAdapter<RHListModel, BaseViewHolder> {

    /**
     * The Fragment given at construction is passed to every row's setData. The adapter keeps this
     * reference for as long as it lives.
     */
    private Fragment fragment;

    public BDetailRentalListAdapter(Fragment fragment) {
        super(R.layout.item_bdetail_rent_house);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, RHListModel item) {
        // The item layout must contain rent_house. Unlike the findView lookup in the other
        // adapters, there is no null check here.
        RentHouseItemView viewRentHouse = holder.getView(R.id.rent_house);
        viewRentHouse.setData(fragment, item);
    }
}
