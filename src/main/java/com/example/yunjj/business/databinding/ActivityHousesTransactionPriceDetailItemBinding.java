/*
 * Binds the views of one price detail card: a ShadowLayout root containing an image, two
 * LinearLayouts, five TextViewItemLayout rows and two text views. Both inflate overloads inflate
 * the card layout and hand its root to bind. bind looks up ten children by ID in the order the
 * fields are declared. It returns a binding only when all ten are found; otherwise it throws a
 * NullPointerException built from the first absent ID. The constructor is private, so bind is the
 * only way an instance is created and its final fields cannot be swapped later.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TextViewItemLayout;
import com.lihang.ShadowLayout;

public final class ActivityHousesTransactionPriceDetailItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind gets it by casting the passed view, so that view must be a
     * ShadowLayout.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ImageView ivUs;

    @NonNull
    public final LinearLayout llRemark;

    /**
     * findChildViewById is generic, so this assignment casts whatever view carries rl_container to
     * LinearLayout. A view of another type there throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlContainer;

    @NonNull
    public final TextViewItemLayout tilBuyTime;

    @NonNull
    public final TextViewItemLayout tilDealBasePrice;

    @NonNull
    public final TextViewItemLayout tilDealUnitPrice;

    @NonNull
    public final TextViewItemLayout tilDiscount;

    @NonNull
    public final TextViewItemLayout tilHousesAllPrice;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvUsStatus;

    private ActivityHousesTransactionPriceDetailItemBinding(@NonNull ShadowLayout rootView,
            @NonNull ImageView ivUs, @NonNull LinearLayout llRemark,
            @NonNull LinearLayout rlContainer, @NonNull TextViewItemLayout tilBuyTime,
            @NonNull TextViewItemLayout tilDealBasePrice,
            @NonNull TextViewItemLayout tilDealUnitPrice, @NonNull TextViewItemLayout tilDiscount,
            @NonNull TextViewItemLayout tilHousesAllPrice, @NonNull TextView tvRemark,
            @NonNull TextView tvUsStatus) {
        this.rootView = rootView;
        this.ivUs = ivUs;
        this.llRemark = llRemark;
        this.rlContainer = rlContainer;
        this.tilBuyTime = tilBuyTime;
        this.tilDealBasePrice = tilDealBasePrice;
        this.tilDealUnitPrice = tilDealUnitPrice;
        this.tilDiscount = tilDiscount;
        this.tilHousesAllPrice = tilHousesAllPrice;
        this.tvRemark = tvRemark;
        this.tvUsStatus = tvUsStatus;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHousesTransactionPriceDetailItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params at inflation and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHousesTransactionPriceDetailItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The view is added manually below only on request,
        // which requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.activity_houses_transaction_price_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHousesTransactionPriceDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // Every break follows an assignment to id, so the code after the block always reads the ID
        // whose lookup failed.
        missingId: {
            id = R.id.iv_us;
            // Lookups run in field order. When several views are absent, only the first, here
            // iv_us, appears in the exception.
            ImageView ivUs = ViewBindings.findChildViewById(rootView, id);
            if (ivUs == null) {
                break missingId;
            }

            id = R.id.ll_remark;
            LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
            if (llRemark == null) {
                break missingId;
            }

            id = R.id.rl_container;
            LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.til_buy_time;
            TextViewItemLayout tilBuyTime = ViewBindings.findChildViewById(rootView, id);
            if (tilBuyTime == null) {
                break missingId;
            }

            id = R.id.til_deal_base_price;
            TextViewItemLayout tilDealBasePrice = ViewBindings.findChildViewById(rootView, id);
            if (tilDealBasePrice == null) {
                break missingId;
            }

            id = R.id.til_deal_unit_price;
            TextViewItemLayout tilDealUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tilDealUnitPrice == null) {
                break missingId;
            }

            id = R.id.til_discount;
            TextViewItemLayout tilDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tilDiscount == null) {
                break missingId;
            }

            // The target type is TextViewItemLayout. A view with this ID but a plain TextView type
            // fails on the implicit cast, not on the null check.
            id = R.id.til_houses_all_price;
            TextViewItemLayout tilHousesAllPrice = ViewBindings.findChildViewById(rootView, id);
            if (tilHousesAllPrice == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_us_status;
            TextView tvUsStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvUsStatus == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The constructor just stores the
            // references, and the cast to ShadowLayout is the last way this call can still fail.
            return new ActivityHousesTransactionPriceDetailItemBinding((ShadowLayout) rootView, ivUs,
                    llRemark, rlContainer, tilBuyTime, tilDealBasePrice, tilDealUnitPrice, tilDiscount,
                    tilHousesAllPrice, tvRemark, tvUsStatus);
        }
        // The int ID is turned into a readable package:id/name string for the message. A missing
        // tv_us_status would report a name ending in id/tv_us_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
