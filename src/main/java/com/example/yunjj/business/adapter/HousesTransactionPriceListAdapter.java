/*
 * Binds one floor-plan summary row: room, parlour and bathroom counts, area, deal price and
 * project price ranges, and how many owners supplied data. Each price is built as HTML so the 万
 * unit renders smaller, and shows a low-high range only when the two ends differ and the low end
 * is positive.
 */
package com.example.yunjj.business.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.calmeto.http.model.DealPriceHouseListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;

public class HousesTransactionPriceListAdapter extends BaseQuickAdapter<DealPriceHouseListModel, BaseViewHolder> {

    public HousesTransactionPriceListAdapter() {
        super(R.layout.activity_houses_transaction_price_list_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DealPriceHouseListModel item) {
        TextView housesType = holder.getView(R.id.tv_houses_type);
        TextView area = holder.getView(R.id.tv_area);
        TextView dealPrice = holder.getView(R.id.tv_deal_price);
        TextView housesPrice = holder.getView(R.id.tv_houses_price);
        TextView owner = holder.getView(R.id.tv_owner);

        // For example, 3, 2 and 1 produce "3房2厅1卫".
        housesType.setText(item.getRoom() + "房" + item.getParlour() + "厅" + item.getBathroom() + "卫");
        area.setText(item.getArea());

        StringBuilder dealPriceStr = new StringBuilder();
        // Lowest 98.6 and highest 120.4 give "98-120" because the int cast drops the fraction;
        // lowest 0 and highest 120 give just "120".
        if (item.getHighestDealPrice() != item.getLowestDealPrice() && item.getLowestDealPrice() > 0) {
            dealPriceStr
                    .append((int) item.getLowestDealPrice())
                    .append("-")
                    .append((int) item.getHighestDealPrice())
                    .append("<small>万</small>");
        } else {
            dealPriceStr
                    .append((int) item.getHighestDealPrice())
                    .append("<small>万</small>");
        }
        // Html.fromHtml turns the small tags into a smaller-size span for the unit.
        dealPrice.setText(Html.fromHtml(dealPriceStr.toString()));

        StringBuilder housesPriceStr = new StringBuilder();
        // Same range rule as the deal price, applied to the project's prices.
        if (item.getHighestProjectPrice() != item.getLowestProjectPrice() && item.getLowestProjectPrice() > 0) {
            housesPriceStr
                    .append((int) item.getLowestProjectPrice())
                    .append("-")
                    .append((int) item.getHighestProjectPrice())
                    .append("<small>万</small>");
        } else {
            housesPriceStr
                    .append((int) item.getHighestProjectPrice())
                    .append("<small>万</small>");
        }
        housesPrice.setText(Html.fromHtml(housesPriceStr.toString()));
        int ownerCount = item.getOwnerCount();
        // Zero or a negative count shows the no-owners text instead of a number.
        if (ownerCount > 0) {
            owner.setText(ownerCount + "位业主提供");
        } else {
            owner.setText("暂无业主提供");
        }
    }
}
