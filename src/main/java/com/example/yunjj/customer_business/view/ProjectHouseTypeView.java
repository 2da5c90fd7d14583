/*
 * Shows one house-type card for a project: a cover image, total price, area, room layout, an
 * optional VR entry and an optional consultation button. A styled attribute picks one of four
 * layouts at construction, and the same ids are then looked up in whichever layout was inflated.
 * setData fills the card from a HouseListBean and replaces all click listeners with ones bound to
 * that bean, so a reused card always acts on its latest data. hideClickConsultation(false) reads a
 * tag that setData leaves on the bottom bar, so its result depends on the last setData call.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.HouseListBean;

import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.data.event.HouseTypeDetailToC;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.view.RoundImageView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.ui.activity.CustomerHouseTypeDetailActivity;
import com.example.yunjj.customer_business.ui.activity.CustomerSpecialPriceRoomDetailActivity;
import com.example.yunjj.customer_business.ui.activity.HouseTypeListActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

public class ProjectHouseTypeView extends FrameLayout {

    private RoundImageView ivHouseImg;
    private TextView sumMoney;
    private TextView tvHouseArea2;
    private TextView tvHouseRoom2;
    private LinearLayout llBottom;
    private TextView tvClickConsultation;
    private View vDivider;
    private TextView tvGoVr;
    private View lavVr;
    private TextView tvStatus;
    private TextView tvProjectName;
    /**
     * Optional. When set, the VR button goes through it and requires login; when absent, the VR
     * URL opens in WebActivity directly.
     */
    private ToVrListener toVrListener;

    public ProjectHouseTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ProjectHouseTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Reads three boolean attributes and inflates exactly one layout. If several are true, the
     * first in the order project detail, house detail, similar detail wins; with none set, the
     * plain layout is used.
     */
    private void initView(Context context, AttributeSet attrs) {

        boolean isProjectDetail = false;
        boolean isHouseDetail = false;
        boolean isHouseSimilarDetail = false;

        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.ProjectHouseTypeView);
        try {
            isProjectDetail = types.getBoolean(R.styleable.ProjectHouseTypeView_is_project_detail, false);
            isHouseDetail = types.getBoolean(R.styleable.ProjectHouseTypeView_is_house_detail, false);
            isHouseSimilarDetail = types.getBoolean(R.styleable.ProjectHouseTypeView_is_house_similar_detail, false);
        } finally {
            types.recycle();
        }

        if (isProjectDetail) {
            LayoutInflater.from(context).inflate(R.layout.view_project_detail_houst_type, this);
        } else if (isHouseDetail) {
            LayoutInflater.from(context).inflate(R.layout.view_project_house_detail_houst_type, this);
            // tvStatus and tvProjectName are looked up only for the layouts that carry them and
            // stay null otherwise, which is why setData checks them for null.
            tvStatus = findViewById(R.id.tvStatus);
        } else if (isHouseSimilarDetail) {
            LayoutInflater.from(context).inflate(R.layout.view_project_house_similar_detail_houst_type, this);
            tvStatus = findViewById(R.id.tvStatus);
            tvProjectName = findViewById(R.id.tvProjectName);
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_project_houst_type, this);
        }

        // These ids are resolved for every layout variant, and the rest of the class uses them
        // without null checks except sumMoney.
        ivHouseImg = findViewById(R.id.iv_house_img);

        sumMoney = findViewById(R.id.sumMoney);
        tvHouseArea2 = findViewById(R.id.tv_house_area2);
        tvHouseRoom2 = findViewById(R.id.tv_house_room2);
        llBottom = findViewById(R.id.ll_bottom);
        tvClickConsultation = findViewById(R.id.tv_click_consultation);

        vDivider = findViewById(R.id.v_divider);
        tvGoVr = findViewById(R.id.tv_go_vr);
        lavVr = findViewById(R.id.lav_vr);
    }

    /**
     * 设置图片 1:0.83 的比例
     */
    public void setIvHouseImgContour() {

        // The tag marks that the ratio was already applied. Without it a second call would shrink
        // again: 100x100 becomes 100x83, then min(83,100)=83 gives 83x68.
        boolean alreadyHasContour = ivHouseImg.getTag() != null;

        if (alreadyHasContour) {
            return;
        }

        // The cast requires the image's parent to be a RelativeLayout, or it throws
        // ClassCastException. The new params replace the old ones, so layout rules and margins
        // from XML are not carried over.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivHouseImg.getLayoutParams();

        double i = Math.min(layoutParams.height, layoutParams.width);

        RelativeLayout.LayoutParams red = new RelativeLayout.LayoutParams(
                (int) i, (int) (i * 0.83)
        );

        ivHouseImg.setLayoutParams(red);

        ivHouseImg.setTag(true);
    }

    /**
     * Sets the width and a height of 0.83 times it, e.g. 300 gives 300x249. It does not set the
     * tag, so a later setIvHouseImgContour still resizes from these values, giving 249x206.
     */
    public void setIvHouseImgWidth(double width) {
        RelativeLayout.LayoutParams red = new RelativeLayout.LayoutParams(
                (int) (width), (int) (width * 0.83)
        );
        ivHouseImg.setLayoutParams(red);
    }

    /**
     * A null bean leaves the card and its listeners as they were. VR is shown only when both the
     * picture and the URL are non-empty.
     */
    public void setData(@Nullable HouseListBean bean, @Nullable String houseConsultUserId, String projectId) {
        if (bean == null) return;
        if (TextUtils.isEmpty(bean.getvRPic()) || TextUtils.isEmpty(bean.getvRUrl())) {
            lavVr.setVisibility(View.GONE);
            vDivider.setVisibility(GONE);
            tvGoVr.setVisibility(GONE);
        } else {
            lavVr.setVisibility(View.VISIBLE);
            vDivider.setVisibility(VISIBLE);
            tvGoVr.setVisibility(VISIBLE);
        }

        AppImageUtil.loadTopRadio(ivHouseImg.getContext(), ivHouseImg, bean.getCoverUrl());
        if (sumMoney != null) {
            if (bean.getSumPrice() == 0) {
                CustomerTextUtils.setText(sumMoney, "暂无价格");
            } else {
                // This is integer division by ten thousand, so the figure truncates: 1,259,999
                // shows as 125, and a price below 10,000 shows as 0, while exactly 0 takes the
                // no-price text above.
                CustomerTextUtils.setText(sumMoney, String.valueOf((int) bean.getSumPrice() / 10000), "约", "万/套");
            }
        }


        // An empty area is read as 0. Any other non-numeric text makes Float.parseFloat throw
        // NumberFormatException.
        CustomerTextUtils.setText(tvHouseArea2,
                NumberUtil.formatLast0(Float.parseFloat(TextUtils.isEmpty(bean.getArea()) ? "0" : bean.getArea())), "m²"
        );
        CustomerTextUtils.setText(tvHouseRoom2, bean.getStruct());

        // The button is shown only when a consultant id is given.
        if (TextUtils.isEmpty(houseConsultUserId)) {
            tvClickConsultation.setVisibility(GONE);
        } else {
            tvClickConsultation.setVisibility(VISIBLE);
        }

        // The bottom bar hides only when neither VR nor a consultant is available. If an earlier
        // item hid it this way, it is shown again and the tag is reset; otherwise its visibility
        // is left untouched.
        if ((TextUtils.isEmpty(bean.getvRPic()) || TextUtils.isEmpty(bean.getvRUrl()))
                && TextUtils.isEmpty(houseConsultUserId)) {
            llBottom.setVisibility(GONE);
            // The tag tells hideClickConsultation(false) to keep the bar hidden. It is cleared
            // when a later item has VR or a consultant.
            llBottom.setTag(true);
        } else if (Boolean.TRUE.equals(llBottom.getTag())) {
            llBottom.setVisibility(VISIBLE);
            llBottom.setTag(false);
        }

        // The listener captures this bean and id, so a recycled card opens chat for the current
        // item.
        tvClickConsultation.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) return;
            if (TextUtils.isEmpty(houseConsultUserId)) {
                AppToastUtil.toast("无经纪人");

            } else {
                // Builds the chat card payload. sumPrice is set twice, so the raw value set below
                // is what it carries. price keeps the ten-thousand text and is emptied when the
                // price is 0.
                HousesData housesData = new HousesData();
                housesData.setType(3);
                housesData.setSumPrice(NumberUtil.formatLast0(bean.getSumPrice() / 10000d) + "万");
                housesData.setPrice(NumberUtil.formatLast0(bean.getSumPrice() / 10000d) + "万");
                if (bean.getSumPrice() == 0) {
                    housesData.setPrice("");
                }

                // The house id goes into the payload's project id, and the statistics event below
                // reads it back from there.
                housesData.setProjectId(bean.getHouseId());
                housesData.setUserId(houseConsultUserId);
                housesData.setCoverUrl(bean.getCoverUrl());
                housesData.setAddress(bean.getAddress());
                housesData.setSku(bean.getRoom() + "室" + bean.getParlour() + "厅" + bean.getBathroom() + "卫");

                housesData.setProjectName(bean.getProjectName());
                housesData.setSumPrice(String.valueOf(bean.getSumPrice()));
                housesData.setArea(bean.getArea());
                housesData.setStatus(bean.getIsSale());
                housesData.setVrLink(bean.getvRUrl());

                // The statistics source code depends on the host activity. Any host not listed
                // keeps the default of 10, the same value HouseTypeListActivity gets.
                String oTypeDict = "10";
                Context context = getContext();
                if (context instanceof CustomerSpecialPriceRoomDetailActivity) {
                    oTypeDict = "106";
                } else if (context instanceof HouseTypeListActivity) {
                    oTypeDict = "10";
                } else if (context instanceof ProjectDetailActivity) {
                    oTypeDict = "103";
                }

                AppStatisticsManage
                        .getInstance()
                        .event(new UserOnlineConsultation(
                                oTypeDict,
                                housesData.getUserId(),
                                String.valueOf(housesData.getProjectId())
                        ));

                ChatActivity.start(getContext(), housesData.getUserId(), housesData);
            }
        });

        tvGoVr.setOnClickListener(v -> {

            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // With a listener set, a logged-out user is sent to the login screen and the VR is not
            // opened. Without a listener, the URL opens in WebActivity with no login check.
            if (toVrListener != null) {
                if (AppUserUtil.isLogin()) {
                    toVrListener.toVr(bean.getHouseId(), bean.getvRUrl());
                } else {
                    UserOneKeyLoginActivity.start(v.getContext());
                }
            } else {
                WebActivity.start(getContext(), bean.getvRUrl());
            }
        });

        ivHouseImg.setOnClickListener(v -> {

            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // Stays null unless the host is one of the two listed activities.
            String eventSource = null;

            Context context = getContext();
            if (context instanceof CustomerSpecialPriceRoomDetailActivity) {
                eventSource = "2";
            } else if (context instanceof ProjectDetailActivity) {
                eventSource = "1";
            }

            HouseTypeDetailToC event = new HouseTypeDetailToC(eventSource);
            CustomerHouseTypeDetailActivity.start(v.getContext(), bean.getHouseId(), houseConsultUserId, projectId, event);
        });

        if (tvStatus != null) {
            tvStatus.setText(bean.getSaleStatus());
        }

        if (tvProjectName != null) {
            tvProjectName.setText(bean.getProjectName());
        }
    }

    /**
     * true always hides the bar. false shows it unless the last setData hid it for lacking both VR
     * and a consultant, which it marks with a true tag.
     */
    public void hideClickConsultation(boolean isdefault) {
        if (isdefault) {
            llBottom.setVisibility(GONE);
        } else {
            if ((llBottom.getTag() instanceof Boolean) && (boolean) llBottom.getTag()) {
                llBottom.setVisibility(GONE);
            } else {
                llBottom.setVisibility(VISIBLE);
            }
        }
    }

    public void setToVrListener(ToVrListener toVrListener) {
        this.toVrListener = toVrListener;
    }

    public interface ToVrListener {
        void toVr(int projectId, String vrlink);
    }
}
