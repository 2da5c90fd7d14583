/*
 * Renders the deal-price records of one project in a two-type list. Items whose layout type is 1
 * get a bottom info layout and nothing bound; all others get a detail card. The card shows time,
 * prices, discount, an optional remark, payment way, and either a subscription image or a secrecy
 * placeholder. A shared click listener reads the image URL from the container's tag and opens a
 * preview.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.DealPriceListModel;

import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.widget.TextViewItemLayout;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class CheckPriceDetailAdapter extends BaseAdapter<DealPriceListModel> {


    public CheckPriceDetailAdapter(List<DealPriceListModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, DealPriceListModel item) {

        int layoutType = item.getLayoutType();
        // Type 1 rows use the bottom info layout, which has none of the views looked up below.
        if (layoutType == 1) return;

        TextViewItemLayout tilBuyTime = holder.getView(R.id.til_buy_time);
        TextView tilDealBasePrice = holder.getView(R.id.til_deal_base_price);
        TextViewItemLayout tilDealUnitPrice = holder.getView(R.id.til_deal_unit_price);
        TextViewItemLayout tilHousesAllPrice = holder.getView(R.id.til_houses_all_price);
        TextViewItemLayout tilDiscount = holder.getView(R.id.til_discount);
        TextView tvUsStatus = holder.getView(R.id.tv_us_status);
        TextView tvRemark = holder.getView(R.id.tv_remark);
        TextView tvButWay = holder.getView(R.id.tv_but_way);
        ImageView ivUs = holder.getView(R.id.iv_us);
        View rlContainer = holder.getView(R.id.rl_container);
        View llRemark = holder.getView(R.id.ll_remark);


        tilBuyTime.setRightText(item.getBuyTime());
        tilDealBasePrice.setText(NumberUtil.formatLast0(item.getDealTotalPrice()) + "万元");
        tilDealUnitPrice.setRightText(item.getDealUnitPrice() + "元/㎡");
        tilHousesAllPrice.setRightText(NumberUtil.formatLast0(item.getProjectTotalPrice()) + "万元");
        tilDiscount.setRightText(item.getDiscountScale());

        String remark = item.getRemark();
        // Both remark views are hidden when the remark is null or empty and shown again otherwise,
        // since rows are reused.
        if (!TextUtils.isEmpty(remark)) {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(remark);
        } else {
            tvRemark.setVisibility(View.GONE);
            llRemark.setVisibility(View.GONE);
        }

        // Only the value 1 means full payment ("全款"); any other value shows loan ("贷款").
        if (item.getButWay() == 1) {
            tvButWay.setText("全款");
        } else {
            tvButWay.setText("贷款");
        }

        // Only the value 1 shows the picture; its URL is stored as the container's tag for the
        // click listener.
        if (item.getIsShowPic() == 1) {
            tvUsStatus.setText("查看认购单");
            AppImageUtil.load(ivUs.getContext(), ivUs, item.getDealPicUrl());
            rlContainer.setTag(item.getDealPicUrl());
            rlContainer.setOnClickListener(onShowPicListener);
        }else {
            tvUsStatus.setText("业主保密");
            ivUs.setImageResource(R.drawable.iv_secret_placeholder_icon);
            // A listener from an earlier binding may still be attached to a reused row, so
            // clearing the tag is what stops this row from opening a preview.
            rlContainer.setTag(null);
        }



    }

    /**
     * Shared by all rows. Returns early when the debounce check rejects the click or no URL is
     * tagged; otherwise opens the preview with a one-element list.
     */
    private View.OnClickListener onShowPicListener = v -> {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        if (null == v.getTag()) return;


        String tag = (String) v.getTag();
        ArrayList<String> strings = new ArrayList<>();
        strings.add(tag);
        PreviewActivity.start(v.getContext(), strings);
    };

    @Override
    public int getItemViewType(int position) {
        // The item's own layout type is the view type, which getLayoutRes maps to a layout.
        return data.get(position).getLayoutType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == 1){
            return R.layout.customer_recycle_item_bottom_info;
        }

        return R.layout.customer_recycle_item_check_price_detail;
    }
}
