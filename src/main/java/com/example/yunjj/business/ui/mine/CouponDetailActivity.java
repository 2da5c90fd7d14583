/*
 * Shows one subsidy coupon passed in as a Serializable RecordsBean, displaying its title, project
 * name and expiry. The coupon id and project id taken from it drive the two buttons: activating
 * opens ActivateCouponActivity with the coupon id, and tapping the project name opens the customer
 * project detail through Router with a ProjectDetailViewToC. If the extra is missing, both ids
 * stay 0.
 */
package com.example.yunjj.business.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.UserCouponListModel;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.databinding.ActivityCouponDetailBinding;
import com.example.yunjj.business.router.Router;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 补贴券详情
 */
public class CouponDetailActivity extends DefActivity {

    /**
     * Extra key shared by start and initView.
     */
    public static final String USER_COUPON = "userCoupon";
    private ActivityCouponDetailBinding binding;
    private UserCouponListModel.RecordsBean userCoupon;
    private int activateId;
    private int housesId;

    public static void start(Context context, UserCouponListModel.RecordsBean userCoupon) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        // The coupon is read back with getSerializableExtra, so RecordsBean must be Serializable
        // for this round trip.
        intent.putExtra(USER_COUPON, userCoupon);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCouponDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
        userCoupon = (UserCouponListModel.RecordsBean) getIntent().getSerializableExtra(USER_COUPON);
        // Without a coupon, the labels keep their layout text and both ids stay 0, so the buttons
        // would send 0.
        if (userCoupon != null) {
            activateId = userCoupon.getId();
            housesId = userCoupon.getProjectId();
            binding.tvCouponTitle.setText(userCoupon.getTitle());
            binding.tvHouseDeveloper.setText(userCoupon.getProjectName() + " >");
            binding.tvIndate.setText("有效期至" + userCoupon.getEndTime());
            userCoupon.getType();
        }
        // The first step is marked selected whether or not a coupon arrived.
        binding.tvGetCash.setSelected(true);
        binding.viewStepOne.setSelected(true);
    }

    private void initListener() {
        binding.tvActivateCoupon.setOnClickListener(this::toActivateCoupon);
        binding.tvHouseDeveloper.setOnClickListener(this::toHousesDetail);
    }

    private void toActivateCoupon(View v) {
        // 激活优惠券
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // Passes the coupon id read in initView, which is 0 if no coupon was supplied.
        ActivateCouponActivity.start(this, activateId);
    }

    private void toHousesDetail(View v) {
        // 楼盘详情
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        ProjectDetailViewToC viewToC = new ProjectDetailViewToC("4");
        // Opens the customer project detail for the coupon's project id, using the view source
        // built above.
        Router.customer.project.startProjectDetail(this, housesId, viewToC);
    }
}
