/*
 * Renders a mixed list for a rental detail page from RHouseDetailMultiBean items, whose item type
 * picks the layout. Type codes 20 to 24 are registered in the constructor and convert branches on
 * the same numbers. The bean's untyped data field is cast according to that type. Type 24 is
 * registered but has no branch in convert, so its layout is shown as inflated.
 */
package com.example.yunjj.customer_business.adapter;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.RentalDetailModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.bean.RHouseDetailMultiBean;
import com.example.yunjj.customer_business.view.RentHouseItemView;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Locale;

public class RHouseDetailPagerAdapter extends BaseMultiItemQuickAdapter<RHouseDetailMultiBean, BaseViewHolder> {
    private LayoutInflater inflater;
    /**
     * Pixel size, converted from 121 by 84 dp, used to request community cover thumbnails.
     */
    private int communityImgWidth, communityImgHeight;

    public RHouseDetailPagerAdapter(FragmentActivity activity) {
        inflater = activity.getLayoutInflater();

        // These numeric codes must match what RHouseDetailMultiBean.getItemType returns, or a row
        // gets the wrong layout.
        addItemType(20, R.layout.item_rhouse_child_title);
        addItemType(21, R.layout.item_rhouse_child_rental);
        addItemType(22, R.layout.item_rhouse_child_rental_footer);
        addItemType(23, R.layout.item_rhouse_child_community);
        addItemType(24, R.layout.item_rhouse_child_community_footer);

        communityImgWidth = DensityUtil.dp2px(activity, 121);
        communityImgHeight = DensityUtil.dp2px(activity, 84);
    }

    @Override
    protected void convert(BaseViewHolder holder, RHouseDetailMultiBean model) {
        if (model.getItemType() == 20) {
            holder.setText(R.id.tvTitle, model.title);

        } else if (model.getItemType() == 21) {
            ((RentHouseItemView) holder.getView(R.id.rentHouseItemView)).setData((RHListModel) model.data);
            // The divider is hidden when showBottomLine is false, so the bean decides which rental
            // row ends a group.
            holder.setGone(R.id.viewLine, !model.showBottomLine);

        } else if (model.getItemType() == 22) {
            // Here data must hold an Integer, which is unboxed for the count; any other type fails
            // the cast. Locale.CHINA fixes the digit formatting.
            holder.setText(R.id.tvRentalCount, String.format(Locale.CHINA, "查看全部%d套同小区房源", (int) model.data));

        } else if (model.getItemType() == 23) { //小区

            ImageView imageView = holder.getView(R.id.iv_house_icon);

            // For type 23, data must be a RentalCommunity; its rentCount goes into "在租%d套".
            RentalDetailModel.RentalCommunity community = (RentalDetailModel.RentalCommunity) model.data;
            AppImageUtil.loadThumbImage(imageView, community.coverUrl, communityImgWidth, communityImgHeight, AppImageUtil.defaultOptions);
            holder.setText(R.id.tv_community_name, community.communityName);
            holder.setText(R.id.tv_sale_project_num, String.format(Locale.CHINA, "在租%d套", community.rentCount));
            holder.setText(R.id.tv_community_address, community.address);
            holder.setGone(R.id.v_bottom_line, !model.showBottomLine);

        }
    }
}
