/*
 * A RecyclerView adapter that builds one list out of banner, selection bar, room and empty-result
 * rows. Each row's view type is its data item's getType() value. getLayoutRes maps that type to a
 * layout, createBaseHolder sizes the banner for type 0, and convert sends each bind to a per-type
 * method. The listener, select index, discount flag and banner list are stored by the setters and
 * read only while a row binds, so new values appear the next time the matching row binds.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.calmeto.http.model.AdInfoModel;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.adapter.data.UserSpecialPriceRoomTabData;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.example.yunjj.business.listener.SelectSpecialTypeListener;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.view.BannerCircleView;
import com.example.yunjj.business.view.SelectSpecialRoomTitleNoSearchView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.ui.activity.CustomerSpecialPriceRoomDetailActivity;
import com.example.yunjj.customer_business.view.SpecialPriceRoomView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class UserSpecialPriceRoomFixTabAdapter extends BaseAdapter<UserSpecialPriceRoomTabData> {

    /**
     * Handed to the selection bar each time that row binds; it may still be null if
     * setSelectSpecialTypeListener has not been called.
     */
    private SelectSpecialTypeListener selectSpecialTypeListener;

    /**
     * Stays -1 until setSelectTypeIndex runs, and is passed unchanged to changeSelectIndex on each
     * selection bar bind.
     */
    private int selectTypeIndex = -1;

    private boolean isSelectDiscount = false;

    /**
     * May be null; showBanner treats null the same as an empty list.
     */
    private List<GetBannerModel> bannerData;


    public UserSpecialPriceRoomFixTabAdapter(List<UserSpecialPriceRoomTabData> list) {
        super(list);
    }

    @Override
    protected void createBaseHolder(BaseHolder holder, ViewGroup parent, int viewType) {
        super.createBaseHolder(holder, parent, viewType);
        // Only the banner holder (view type 0) gets margins, a corner radius and a fixed banner
        // height, once per holder at creation time.
        if (viewType == 0) {
            // 13dp side margins and 6dp top and bottom margins, converted to pixels for the
            // parent's display density.
            int sideM = DensityUtil.dp2px(parent.getContext(), 13);
            int topM = DensityUtil.dp2px(parent.getContext(), 6);
            QMUILinearLayout bannerLayout = holder.getView(R.id.banner_layout);
            // The cast requires banner_layout's parent in the layout to be a FrameLayout; any
            // other parent throws ClassCastException.
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bannerLayout.getLayoutParams();
            layoutParams.topMargin = topM;
            layoutParams.bottomMargin = topM;
            layoutParams.leftMargin = sideM;
            layoutParams.rightMargin = sideM;
            bannerLayout.setLayoutParams(layoutParams);

            bannerLayout.setRadius(DensityUtil.dp2px(parent.getContext(), 7f));
            BannerCircleView bannerCircleView = holder.getView(R.id.banner_view);
            // The banner spans the screen width minus both side margins.
            int width = parent.getContext().getResources().getDisplayMetrics().widthPixels;
            width -= sideM * 2;
            // The height keeps a 750:350 ratio, and multiplying before dividing keeps integer
            // precision. Example: a 1080px screen at density 3 gives 1080 - 2*39 = 1002, and
            // 1002*350/750 = 467.
            bannerCircleView.getLayoutParams().height = width * 350 / 750;

            View view = holder.getView(R.id.layout_to_search);
            view.post(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                }
            });
        }
    }

    /**
     * One listener instance is shared by every banner bind; clicks are routed by the banner's type
     * field.
     */
    private BannerCircleView.ImageCycleViewListener mBannerCycleViewListener = new BannerCircleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(AdInfoModel model, int position, View imageView) {
            // A missing wrapper or missing banner model makes the click do nothing.
            if (model == null || model.getBannerModel() == null) {
                return;
            }
            GetBannerModel mBanner = model.getBannerModel();
            // Type 1 needs a non-empty url and opens it in WebActivity with an empty title. Types
            // 2 and 4 need a positive detailId. Any other combination is ignored.
            if (mBanner.type == 1 && !TextUtils.isEmpty(mBanner.url)) {
                WebActivity.start(imageView.getContext(), mBanner.url, "");
            } else if (mBanner.type == 2 && mBanner.detailId > 0) {
                // Both detail routes pass the source string "4" in their view event.
                ProjectDetailViewToC viewToC = new ProjectDetailViewToC("4");
                Router.customer.project.startProjectDetail(imageView.getContext(), mBanner.detailId, viewToC);
            } else if (mBanner.type == 4 && mBanner.detailId > 0) {
                SpecialPriceRoomDetailViewToC viewToC = new SpecialPriceRoomDetailViewToC("4");
                CustomerSpecialPriceRoomDetailActivity.start(imageView.getContext(), mBanner.detailId, viewToC);
            }
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Each banner page image is loaded through AppImageUtil.
            AppImageUtil.load(imageView.getContext(), imageView, imageURL);
        }

        @Override
        public void pageChange(AdInfoModel mBanner) {

        }
    };

    @Override
    protected void convert(BaseHolder holder, UserSpecialPriceRoomTabData item) {
        // The type values here match getLayoutRes. Type 5 has a layout but nothing is bound into
        // it.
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
     * The empty-result icon depends on BaseCloudRoomApp.isCustomer().
     */
    private void showItemNone(BaseHolder holder, UserSpecialPriceRoomTabData item) {
        ImageView icon = holder.getView(R.id.img_none_icon);
        if (BaseCloudRoomApp.isCustomer()) {
            icon.setImageResource(R.drawable.ic_empty);
        } else {
            icon.setImageResource(R.drawable.iv_search_empty_result_icon);
        }
    }

    private void showBanner(BaseHolder holder, UserSpecialPriceRoomTabData item) {
        // The AdInfoModel wrappers are rebuilt from bannerData on every bind.
        List<AdInfoModel> adInfoList = new ArrayList<>();
        if (bannerData != null) {
            for (GetBannerModel bannerModel:bannerData) {
                adInfoList.add(new AdInfoModel(bannerModel));
            }
        }
        // With no banners, the banner view is left as it was before.
        if (!adInfoList.isEmpty()) {
            BannerCircleView bannerCircleView = holder.getView(R.id.banner_view);
            // With exactly one banner, automatic paging is turned off.
            if (adInfoList.size() <= 1) {
                bannerCircleView.setAutoRun(false);
            }
            bannerCircleView.setImageResources(adInfoList, mBannerCycleViewListener);
        }
    }

    private void handleItemRoom(BaseHolder holder, UserSpecialPriceRoomTabData item) {
        UserSpecialOrProjectRecordBean dataBean = item.getData();
        SpecialPriceRoomView view = holder.getView(R.id.special_room_view);
        view.showData(dataBean);
    }

    /**
     * The listener, index and discount style are re-applied on every bind, so a recycled bar shows
     * the adapter's current state.
     */
    private void showSelectBarItem(BaseHolder holder, UserSpecialPriceRoomTabData item) {
        SelectSpecialRoomTitleNoSearchView selectLayout = holder.getView(R.id.view_select);
        selectLayout.setListener(selectSpecialTypeListener);
        selectLayout.changeSelectIndex(selectTypeIndex);
        selectLayout.changeDiscountStyle(isSelectDiscount);
    }

    public void setSelectSpecialTypeListener(SelectSpecialTypeListener selectSpecialTypeListener) {
        this.selectSpecialTypeListener = selectSpecialTypeListener;
    }

    public void setSelectTypeIndex(int selectTypeIndex) {
        this.selectTypeIndex = selectTypeIndex;
    }

    public void setSelectDiscount(boolean selectDiscount) {
        isSelectDiscount = selectDiscount;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so each item type needs a layout case in
        // getLayoutRes.
        return data.get(position).getType();
    }

    /**
     * Types 0–3 and 5 have their own layouts; anything else, such as 4, falls back to the base
     * adapter.
     */
    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == 0) {
            return R.layout.item_customer_special_tab_top_fix;
        } else if (1 == viewType) {
            return R.layout.item_customer_special_tab_select_on_search;
        } else if (2 == viewType) {
            return R.layout.item_special_list_fragment;
        } else if (3 == viewType) {
            return R.layout.customer_rec_item_special_price_room_none;
        } else if (5 == viewType) {
            return R.layout.item_home_tab_feedback;
        }
        return super.getLayoutRes(viewType);
    }

    /**
     * Only the reference is stored; the banner row picks it up the next time it binds.
     */
    public void setBannerData(List<GetBannerModel> bannerData) {
        this.bannerData = bannerData;
    }
}
