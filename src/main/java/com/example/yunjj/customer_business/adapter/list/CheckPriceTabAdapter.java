/*
 * Builds a multi-type list for a deal-price tab: each item's type chooses both its layout in
 * getLayoutRes and its binder in convert. The types cover a banner with a search entry, a filter
 * bar, project cards and an empty-state view. The banner and filter rows share one listener and
 * one selected index, both set through the setters, so each row shows the same choice when bound.
 * Project cards open the project's price list for logged-in users and the login screen otherwise.
 * Items of any other type get no binding in convert and take the base class layout.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.DealPriceProjectListModel;

import com.example.yunjj.business.listener.SelectBrokerSellTypeListener;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.view.SelectSellRoomTitleView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.bean.CheckLowPriceTabData;
import com.example.yunjj.customer_business.ui.activity.CheckPriceListActivity;
import com.example.yunjj.customer_business.ui.activity.CheckPriceSearchActivity;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ShapeTools;
import com.calmeto.debounce.DebouncedHelper;

import java.math.BigDecimal;
import java.util.List;

public class CheckPriceTabAdapter extends BaseAdapter<CheckLowPriceTabData> {

    /**
     * Public and read only when the empty row binds, so it must be assigned before that row is
     * bound for the agent info to appear.
     */
    public AgentListBean mAgentListBean;
    private SelectBrokerSellTypeListener selectSpecialTypeListener;
    /**
     * Stays -1 until setSelectTypeIndex is called and is passed unchanged to the selection views.
     */
    private int selectTypeIndex = -1;
    private String coverUrl;
    /**
     * Holds the empty-state view from the most recent binding of an empty row; it is null until
     * such a row is bound.
     */
    public NoneDataAgentView noDataView;
    private boolean isSelectDiscount = false;

    public CheckPriceTabAdapter(List<CheckLowPriceTabData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, CheckLowPriceTabData item) {

        if (item.getType() == CheckLowPriceTabData.ITEM_SELECT_BAR) {
            showSelectBarItem(holder, item);
        } else if (item.getType() == CheckLowPriceTabData.ITEM_ROOM) {
            handleItemRoom(holder, item);
        } else if (item.getType() == CheckLowPriceTabData.ITEM_BANNER) {
            showBanner(holder, item);
        } else if (item.getType() == CheckLowPriceTabData.ITEM_NONE) {
            showItemNone(holder, item);
        }
    }

    private void showItemNone(BaseHolder holder, CheckLowPriceTabData item) {
        // Stored in the public field so code outside the adapter can reach the view after binding.
        noDataView = holder.getView(R.id.no_data_view);
        noDataView.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_PROPERTY);
        noDataView.setSendText(getSendText());
        noDataView.setAgentInfo(mAgentListBean);
    }

    private void showBanner(BaseHolder holder, CheckLowPriceTabData item) {
        SelectSellRoomTitleView selectview = holder.getView(R.id.view_select);
        View viewAction = holder.getView(R.id.layout_to_search);
        // Sets a white rectangular background built with a 22dp value, then lifts the entry by 1
        // in both z translation and elevation.
        ShapeTools.setBackgroundOfVersion(viewAction, ShapeTools.createRectangle(viewAction
                .getContext(), Color.WHITE, Color.WHITE, 1, DensityUtil
                .dp2px(viewAction.getContext(), 22)));
        viewAction.setTranslationZ(1);
        viewAction.setElevation(1);
        viewAction.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Sends the search event, then records the position attribute under the
            // discount_project key before opening the search screen.
            CustomerEventBuild.send("search_project");
            CustomerEventBuild.put("discount_project",
                    new CustomerEventBuild().map("pos", "完成搜索楼盘").create());
            CheckPriceSearchActivity.start(v.getContext());
        });

        // Reapplies the shared listener and index on every bind, so a change made through the
        // setters shows up the next time this row is bound.
        selectview.setListener(selectSpecialTypeListener);
        selectview.changeSelectIndex(selectTypeIndex);

    }


    private void handleItemRoom(BaseHolder holder, CheckLowPriceTabData item) {
        DealPriceProjectListModel data = item.getData();

        TextView tvName = holder.getView(R.id.tv_project_name);
        TextView tvDecrible = holder.getView(R.id.tv_describe);
        TextView tvPrice = holder.getView(R.id.tv_price);
        holder.getView(R.id.cv_project_info).setOnClickListener((v) -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Login is checked at click time, not bind time, so a row bound while logged out still
            // opens the list once the user has logged in.
            if (AppUserUtil.isLogin()) {

                // The project id is stored under discount_project first, and only then is the
                // event of that name sent.
                CustomerEventBuild.put("discount_project",
                        new CustomerEventBuild().map("projectId", String.valueOf(data.getProjectId())).create());
                CustomerEventBuild.send("discount_project");

                CheckPriceListActivity.start(v.getContext(), data.getProjectId(), data.getProjectName(), null);
            } else {
                UserOneKeyLoginActivity.start(v.getContext(), false);
            }
        });
        TextView tvPriceCount = holder.getView(R.id.tv_price_count);
        View tvDiscount = holder.getView(R.id.tv_discount);
        ImageView ivCover = holder.getView(R.id.iv_cover_url);
        ImageView ivCouponView = holder.getView(R.id.iv_coupon_state);

        tvName.setText(data.getProjectName());
        // The average price is shown exactly as returned, with no unit added.
        tvPrice.setText("平均成交价：" + data.getAvgUnitPrice());
        tvDecrible.setText(data.getRooms());
        tvPriceCount.setText("共" + data.getPriceCount() + "条价格");

        AppImageUtil.loadRadio(ivCover, data.getCoverUrl(), 9);

        // Only the value 1 shows the discount label; any other value hides it, which also clears
        // state left over from a reused row.
        if (data.getDiscount() == 1) {
            tvDiscount.setVisibility(View.VISIBLE);
        } else {
            tvDiscount.setVisibility(View.GONE);
        }
        // A special room gets a themed rounded background behind the cover and a coupon icon;
        // otherwise both are removed.
        if (data.getSpecialRoom() == 1) {
            ivCover.setBackgroundResource(com.example.yunjj.business.R.drawable.bg_9corner_customer_theme_color);
            ivCouponView.setVisibility(View.VISIBLE);

        } else {
            ivCover.setBackground(null);
            ivCouponView.setVisibility(View.GONE);
        }

    }

    private String double2Str(double value) {

        if (value <= 0) return "";

        if (value < 10000) return value + "";

        BigDecimal decimal = new BigDecimal(value / 10000d);

        double number1 = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return number1 + "万";
    }


    private void showSelectBarItem(BaseHolder holder, CheckLowPriceTabData item) {

        SelectSellRoomTitleView selectview = holder.getView(R.id.view_select);
        // Uses the same listener and index as the banner row, so whichever of the two rows is
        // shown reflects the current selection.
        selectview.setListener(selectSpecialTypeListener);
        selectview.changeSelectIndex(selectTypeIndex);

    }

    public void setSelectSpecialTypeListener(SelectBrokerSellTypeListener selectSpecialTypeListener) {
        this.selectSpecialTypeListener = selectSpecialTypeListener;
    }

    public void setSelectTypeIndex(int selectTypeIndex) {
        this.selectTypeIndex = selectTypeIndex;
    }

    public void setSelectDiscount(boolean isSelectDiscount) {
        this.isSelectDiscount = isSelectDiscount;
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the item's type constant, which both getLayoutRes and convert branch on.
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == CheckLowPriceTabData.ITEM_BANNER) {
            return R.layout.item_customer_check_price_tab_banner;
        } else if (CheckLowPriceTabData.ITEM_SELECT_BAR == viewType) {
            return R.layout.item_customer_special_tab_select;
        } else if (CheckLowPriceTabData.ITEM_ROOM == viewType) {
            return R.layout.customer_recycle_item_check_price;
        } else if (CheckLowPriceTabData.ITEM_NONE == viewType) {
            return R.layout.item_none_data;
        }
        // A type matching none of the four constants falls back to the base class layout.
        return super.getLayoutRes(viewType);
    }


    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSendText(){
        return null;
    }

}
