/*
 * Lists the user's entrust records in one row layout, showing the community name, a room label,
 * the entrust text and the expected price. Tapping a row opens EntrustDetailActivity for that
 * record after a debounce check.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.widget.TextView;

import cn.calmeto.http.model.MyEntrustModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.ui.activity.EntrustDetailActivity;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

public class MyEntrustAdapter extends BaseQuickAdapter<MyEntrustModel, BaseViewHolder> {

    public MyEntrustAdapter() {
        super(R.layout.customer_recycle_item_my_entrust);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyEntrustModel item) {
        TextView tvProject = holder.getView(R.id.tv_project);
        TextView tvRoomNo = holder.getView(R.id.tv_room_no);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvPrice = holder.getView(R.id.tv_price);

        CustomerTextUtils.setText(tvProject, item.getCommunityName());
        String building = item.getBuilding();
        // The unit part is built first but used only when the unit isn't "0"; building "3", unit
        // "0" and house "1201" give the building with its suffix, then the house number with its
        // suffix, with no unit part.
        String unit = item.getUnit() + "座";
        CustomerTextUtils.setText(tvRoomNo, building + "幢" + (item.getUnit().equals("0") ? "" : unit) + item.getHouseNumber() + "房");
        tvAddress.setText(item.getEntrustStr());
        // Dividing by 10000f gives the price in units of ten thousand, so an expected price of
        // 1,250,000 becomes 125.0 before formatting and the suffix.
        CustomerTextUtils.setText(tvPrice, NumberUtil.formatLast0(item.getExpectedPrice() / 10000f) + "万元");
        // The listener is replaced on each bind and captures this row's item, so a recycled row
        // opens the record it currently shows.
        holder.getView(R.id.rl_item).setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            EntrustDetailActivity.start(v.getContext(), item);
        });
    }
}
