/*
 * Binds a special-price room list whose rows are picked by the type on each data item: 0 and 1 are
 * filter bars, 2 is a room card and 3 is an empty-state image. Both filter rows set up a
 * SelectSpecialRoomTitleView from the adapter's selection state and listener field. While no type
 * index is chosen, they restore the titles and location saved on the data item. Room cards format
 * area and prices from the record and open the room's detail screen on tap.
 */
package com.example.yunjj.customer_business.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.adapter.data.UserSpecialPriceRoomTabData;
import com.example.yunjj.business.listener.SelectSpecialTypeListener;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.view.SelectSpecialRoomTitleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.math.BigDecimal;
import java.util.List;

public class UserSpecialPriceRoomTabAdapter extends BaseAdapter<UserSpecialPriceRoomTabData> {

    /**
     * Passed to each filter bar; while it is below 0, the bar takes its titles and location from
     * the row data instead.
     */
    private int selectTypeIndex = -1;
    /**
     * Passed to changeDiscountStyle every time a filter bar is bound.
     */
    private boolean isSelectDiscount = false;
    private SelectSpecialTypeListener selectSpecialTypeListener;

    public UserSpecialPriceRoomTabAdapter(List<UserSpecialPriceRoomTabData> data) {
        super(data);
    }

    /**
     * Dispatches on row type; types outside 0 to 3 bind nothing.
     */
    @Override
    protected void convert(BaseHolder holder, UserSpecialPriceRoomTabData item) {
        if (item.getType() == 1) {
            showSelectBarItem(holder, item);
        } else if (item.getType() == 2) {
            handleItemRoom(holder, item);
        } else if (item.getType() == 0) {
            showBanner(holder, item);
        } else if (item.getType() == 3) {
            showItemNone(holder, item);
        }
    }

    /**
     * The icon depends on BaseCloudRoomApp.isCustomer(): a customer build shows the search-empty
     * drawable, otherwise the wordpad mipmap.
     */
    private void showItemNone(BaseHolder holder, UserSpecialPriceRoomTabData item) {
        ImageView imgNoneIcon = holder.getView(R.id.img_none_icon);
        if (!BaseCloudRoomApp.isCustomer()) {
            imgNoneIcon.setImageResource(R.mipmap.img_empty_page_wordpad1);
        } else {
            imgNoneIcon.setImageResource(R.drawable.iv_search_empty_result_icon);
        }
    }

    private String coverUrl;

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Same setup as showSelectBarItem, plus a white background set through
     * setShapeToolsBackground.
     */
    private void showBanner(BaseHolder holder, UserSpecialPriceRoomTabData item) {
        SelectSpecialRoomTitleView view = holder.getView(R.id.view_select);
        view.setBackground(0);
        view.setShapeToolsBackground(Color.WHITE);
        view.setListener(selectSpecialTypeListener);
        view.changeSelectIndex(selectTypeIndex);
        view.changeDiscountStyle(isSelectDiscount);
        // Saved titles and location are reapplied only while no type index is chosen; once an
        // index is set, the bar keeps the state changeSelectIndex gave it.
        if (selectTypeIndex < 0) {
            view.updateSelectTitleColorExceptLocation(item.getSelectedTitleList());
            view.setSelectLocation(item.getLocation());
        }
    }

    private void handleItemRoom(BaseHolder holder, UserSpecialPriceRoomTabData item) {
        UserSpecialOrProjectRecordBean data = item.getData();
        ImageView ivCover = holder.getView(R.id.iv_cover);
        TextView tvProjectName = holder.getView(R.id.tv_project_name);
        TextView tvRoomNo = holder.getView(R.id.tv_room_no);
        TextView tvHouseType = holder.getView(R.id.tv_house_type);
        TextView tvDiscountPriceTitle = holder.getView(R.id.tv_discount_price_title);
        TextView tvOriginalPriceTitle = holder.getView(R.id.tv_original_price_title);

        TextView preferSumMoney = holder.getView(R.id.preferSumMoney);
        TextView preferSumMoneyUnit = holder.getView(R.id.preferSumMoneyUnit);
        TextView tvSaleDown = holder.getView(R.id.tvSaleDown);
        TextView tvSaleLabel = holder.getView(R.id.tvSaleLabel);
        // Views are looked up first, but a row without a record returns before any text or
        // listener is set.
        if (data == null) {
            return;
        }

        AppImageUtil.loadRadio(ivCover, data.getCoverUrl());
        tvProjectName.setText(data.getProjectName());
        tvRoomNo.setText(data.getRoomNo());
        // Joins rooms, baths, area and district with separators. An empty area string is replaced
        // by "0" so Float.parseFloat always gets a number, and NumberUtil.formatLast0 formats the
        // result.
        tvHouseType.setText(data.getRoom() + "房" + data.getBathroom() + "卫 | "
                + NumberUtil.formatLast0(Float.parseFloat(TextUtils.isEmpty(data.getArea()) ? "0" : data.getArea())) + "㎡ | "
                + data.getAreaName());
        tvDiscountPriceTitle.setText(Html.fromHtml("现价: " + data.getGoodSumMoney() + "万"));
        tvOriginalPriceTitle.setText(Html.fromHtml("原价: " + data.getSumMoney() + "万"));
        // The unit is written inline into the amount text below, so the separate unit view always
        // stays hidden.
        preferSumMoneyUnit.setVisibility(View.GONE);

        // Amounts below 0.00001 count as zero: tvSaleDown shows, and both the amount and its label
        // are hidden. For example, "0" shows tvSaleDown, while "12.5" shows 12.5 followed by a
        // small-font unit built with HTML.
        if (Double.parseDouble(data.getPreferSumMoney()) < 0.00001) {
            tvSaleDown.setVisibility(View.VISIBLE);
            preferSumMoney.setVisibility(View.GONE);
            tvSaleLabel.setVisibility(View.GONE);
        } else {
            tvSaleDown.setVisibility(View.GONE);
            preferSumMoney.setVisibility(View.VISIBLE);
            tvSaleLabel.setVisibility(View.VISIBLE);
            preferSumMoney.setText(Html.fromHtml(data.getPreferSumMoney() + "<font>" + "<small>" + "萬" + "</small>" + "</font>"));
        }

        // The listener is reattached on each bind and captures this row's record, so a recycled
        // row opens the room it now shows; debounced taps are ignored.
        holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DebouncedHelper.isDeBounceTrack(v)){
                    return;
                }
                Router.customer.project.startSpecialPriceRoomDetailActivity(v.getContext(), data.getRoomId());
            }
        });
    }


    private String double2Str(double price) {
        if (price <= 0) {
            return "";
        }
        if (price < 10000) {
            return price + "";
        }
        BigDecimal bigDecimal = new BigDecimal(price / 10000);
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "万";
    }


    private void showSelectBarItem(BaseHolder holder, UserSpecialPriceRoomTabData item) {
        SelectSpecialRoomTitleView view = holder.getView(R.id.view_select);
        view.setBackground(0);
        view.setListener(selectSpecialTypeListener);
        view.changeSelectIndex(selectTypeIndex);
        view.changeDiscountStyle(isSelectDiscount);
        if (selectTypeIndex < 0) {
            view.updateSelectTitleColorExceptLocation(item.getSelectedTitleList());
            view.setSelectLocation(item.getLocation());
        }
    }


    /**
     * The row type doubles as the view type; getLayoutRes maps 0 to 3 and leaves any other value
     * to the base adapter.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == 0) {
            return R.layout.item_customer_special_tab_banner;
        } else if (1 == viewType) {
            return R.layout.item_customer_special_tab_select;
        } else if (2 == viewType) {
            return R.layout.view_special_price_room;
        } else if (3 == viewType) {
            return R.layout.item_customer_special_price_room_special_item;
        }
        return super.getLayoutRes(viewType);
    }
}
