/*
 * Binds one deal-price project row: cover, name, average unit price, ratio, price count and room
 * types. The layout is picked once at construction by AppUserUtil.isCustomer. A discount or
 * special-room flag of 1 shows a badge icon whose drawable depends on the same role flag. When the
 * layout contains tv_status, the row also shows the sale status, with a tint for valid or invalid
 * sales, and rebuilds the project name with a leading gap and the subclass's search key
 * highlighted.
 */
package com.example.yunjj.business.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.DealPriceProjectListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.constants.DefColors;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.FastRatioImageView;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.SpanUtils;

public abstract class HousesTransactionPriceAdapter extends BaseQuickAdapter<DealPriceProjectListModel, BaseViewHolder> {

    public HousesTransactionPriceAdapter() {
        // isCustomer is read only here, so a later change to it does not switch layouts for this
        // adapter.
        super(AppUserUtil.isCustomer ? R.layout.activity_user_houses_transaction_price_item :
                R.layout.activity_houses_transaction_price_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DealPriceProjectListModel item) {
        FastRatioImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivHouseIcon = helper.getView(R.id.iv_house_icon);
        TextView developer = helper.getView(R.id.tv_house_developer);
        TextView housesType = helper.getView(R.id.tv_house_type);
        TextView avgUnitPrice = helper.getView(R.id.tv_avg_unit_price);
        TextView dealPrice = helper.getView(R.id.tv_deal_price);
        TextView priceMore = helper.getView(R.id.tv_price_more);

        AppImageUtil.load(ivCover.getContext(), ivCover, item.getCoverUrl());
        developer.setText(item.getProjectName());
        avgUnitPrice.setText("平均单价" + item.getAvgUnitPrice());
        dealPrice.setText(item.getScale());
        priceMore.setText(item.getPriceCount() + "条价格");
        housesType.setText(item.getRooms());

        // A discount flag of 1 shows the badge; customers and agents see different drawables.
        if (item.getDiscount() == 1) {
            ivHouseIcon.setVisibility(View.VISIBLE);
            if (AppUserUtil.isCustomer) {
                ivHouseIcon.setImageResource(R.drawable.ic_special_offer);
            } else {
                ivHouseIcon.setImageResource(R.drawable.iv_discount_icon);
            }
        } else {
            ivHouseIcon.setVisibility(View.GONE);
        }
        // This check runs after the discount one, so specialRoom decides the icon when both are set.
        // When specialRoom is not 1, the icon is hidden only if discount is not 1 either.
        if (item.getSpecialRoom() == 1) {
            ivHouseIcon.setVisibility(View.VISIBLE);
            if (AppUserUtil.isCustomer) {
                ivHouseIcon.setImageResource(R.drawable.ic_special_offer);
            } else {
                ivHouseIcon.setImageResource(R.drawable.icon_app_special_offer);
            }
        } else if (item.getDiscount() != 1) {
            ivHouseIcon.setVisibility(View.GONE);
        }

        // getViewOrNull returns null when the inflated layout lacks tv_status, so only such
        // layouts get the status label and highlight.
        TextView tvStatus = helper.getViewOrNull(R.id.tv_status);
        if (tvStatus != null) {
            tvStatus.setText(item.getSaleStatus());
            ViewCompat.setBackgroundTintList(tvStatus, ColorStateList.valueOf(
                    item.isSellValid() ? DefColors.COLOR_STATUS_SELL_VALID : DefColors.COLOR_STATUS_SELL_INVALID));

            // Reads back the name set earlier so the span can be rebuilt from it.
            String textString = TextViewUtils.getTextString(developer);
            // The dimension is in pixels and is truncated to int, so the name starts after a gap
            // of that width.
            float marginLeft = tvStatus.getContext().getResources().getDimension(R.dimen.space_title_reference_sale_status);
            // Replaces the name text with the gap, the name, and any matches of the search key in
            // the theme color.
            SpanUtils.with(developer)
                    .appendSpace((int) marginLeft)
                    .append(textString)
                    .highLightText(getSearchKey(), ContextCompat.getColor(getContext(), R.color.theme_color))
                    .create();
        }
    }

    /**
     * Supplies the text to highlight in the project name; it is only used when the layout has
     * tv_status.
     */
    protected abstract String getSearchKey();
}
