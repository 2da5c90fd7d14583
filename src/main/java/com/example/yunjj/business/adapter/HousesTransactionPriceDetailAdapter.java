/*
 * Binds one recorded deal per row: buy date, total deal price and project price in 万, unit price
 * in 元/㎡, and discount text. The remark line is hidden when empty. When isShowPic is 1, the
 * subscription picture loads and tapping the container opens it in PreviewActivity through a
 * shared listener that reads the URL from the view tag. Otherwise a placeholder shows and the tag
 * is cleared.
 */
package com.example.yunjj.business.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.calmeto.http.model.DealPriceListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.widget.TextViewItemLayout;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class HousesTransactionPriceDetailAdapter extends BaseQuickAdapter<DealPriceListModel, BaseViewHolder> {

    /**
     * One listener serves every row; the URL comes from the tapped view's tag and is wrapped in a
     * one-item list for the preview screen.
     */
    private View.OnClickListener onShowPicListener = view -> {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        // A row shown as secret keeps any listener from an earlier bind, but its tag is null, so
        // the tap ends here.
        if (view.getTag() == null) return;
        String url = (String) view.getTag();
        ArrayList<String> objects = new ArrayList<>();
        objects.add(url);
        PreviewActivity.start(view.getContext(), objects);
    };

    public HousesTransactionPriceDetailAdapter(List<DealPriceListModel> models) {
        super(R.layout.activity_houses_transaction_price_detail_item, models);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DealPriceListModel item) {

        TextViewItemLayout buyTime = helper.getView(R.id.til_buy_time);
        TextViewItemLayout dealBasePrice = helper.getView(R.id.til_deal_base_price);
        TextViewItemLayout dealUnitPrice = helper.getView(R.id.til_deal_unit_price);
        TextViewItemLayout housesAllPrice = helper.getView(R.id.til_houses_all_price);
        TextViewItemLayout discount = helper.getView(R.id.til_discount);
        TextView usStatus = helper.getView(R.id.tv_us_status);
        TextView remark = helper.getView(R.id.tv_remark);
        ImageView us = helper.getView(R.id.iv_us);
        View rlContainer = helper.getView(R.id.rl_container);

        buyTime.setRightText(item.getBuyTime());
        // Units are appended as plain text to whatever the getters return.
        dealBasePrice.setRightText(item.getDealTotalPrice() + "万");
        dealUnitPrice.setRightText(item.getDealUnitPrice() + "元/㎡");
        housesAllPrice.setRightText(item.getProjectTotalPrice() + "万");
        discount.setRightText(item.getDiscountScale());

        String remarkStr = item.getRemark();
        // TextUtils.isEmpty treats both null and "" as no remark.
        if (!TextUtils.isEmpty(remarkStr)) {
            remark.setVisibility(View.VISIBLE);
            remark.setText(remarkStr);
        } else {
            remark.setVisibility(View.GONE);
        }

        if (item.getIsShowPic() == 1) {
            usStatus.setText("查看认购单");

            AppImageUtil.load(us.getContext(), us, item.getDealPicUrl());
            rlContainer.setTag(item.getDealPicUrl());
            rlContainer.setOnClickListener(onShowPicListener);
        } else {
            usStatus.setText("业主保密");
            us.setImageResource(R.drawable.iv_secret_placeholder_icon);
            // Clearing the tag disables the listener a reused holder may still have attached.
            rlContainer.setTag(null);
        }

    }
}
