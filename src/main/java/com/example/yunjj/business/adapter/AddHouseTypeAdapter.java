/*
 * Shows each house-type model as one line of text built from its room, living-room and bathroom
 * counts plus its floor area.
 */
package com.example.yunjj.business.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import cn.calmeto.http.model.UserProjectHousesListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;

/**
 * 楼盘户型列表
 */
public class AddHouseTypeAdapter extends BaseQuickAdapter<UserProjectHousesListModel, BaseViewHolder> {

    public AddHouseTypeAdapter() {
        super(R.layout.activity_add_house_type_item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, UserProjectHousesListModel item) {
        TextView textView = helper.getView(R.id.tv_house_type);
        // With 3 rooms, 2 parlours, 1 bathroom and area 89 the text reads 3房2厅1卫（89㎡）, the
        // full-width brackets wrapping the area and its unit.
        StringBuilder buffer = new StringBuilder().append(item.getRoom()).append("房")
                .append(item.getParlour()).append("厅")
                .append(item.getBathroom()).append("卫（").append(item.getArea()).append("㎡）");
        textView.setText(buffer);
    }


}
