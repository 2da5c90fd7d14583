/*
 * Lists second-hand listings for comparison. The row view is set not clickable, and a check icon
 * reflects each model's selection flag. The bottom divider is shown on every row except the last
 * data row.
 */
package com.example.yunjj.customer_business.adapter;

import cn.calmeto.http.model.ShProjectDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.SecondHandRoomItemView;

public class SHListComparisonAdapter extends BaseQuickAdapter<ShProjectDetailModel, BaseViewHolder> {

    public SHListComparisonAdapter() {
        super(R.layout.item_sh_comparison);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShProjectDetailModel model) {
        SecondHandRoomItemView secondHandRoomItemView = ((SecondHandRoomItemView) holder.getView(R.id.sh_item_view));
        secondHandRoomItemView.setData(model);
        // Done after setData on each bind, so the row view itself doesn't take clicks.
        secondHandRoomItemView.setClickable(false);

        // The last data row is the total count minus footers minus one. With one header, three
        // items and one footer, the count is 5, so position 3 loses its line.
        if (holder.getBindingAdapterPosition() == (getItemCount() - getFooterLayoutCount() - 1)) {
            secondHandRoomItemView.setShowBottomLine(false);
        } else {
            secondHandRoomItemView.setShowBottomLine(true);
        }

        // The check icon's selected state mirrors model.isSelect() and is set both ways for
        // recycled holders.
        if (model.isSelect()) {
            holder.getView(R.id.iv_check).setSelected(true);
        } else {
            holder.getView(R.id.iv_check).setSelected(false);
        }

    }
}
