/*
 * Binds the item_customer_special_price_room_time_zone layout, a FrameLayout root with sixteen
 * required descendants, to typed final fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up every child in a fixed order and stops at the first one that is
 * absent, reporting its ID; otherwise it hands all of them to the private constructor. Instances
 * hold only references to views in the inflated hierarchy and keep no other state.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemCustomerSpecialPriceRoomTimeZoneBinding implements ViewBinding {
  /**
   * Kept as a FrameLayout so getRoot can return a narrower type than ViewBinding's View, with no
   * cast needed at the call site.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIConstraintLayout clFlashSale;

  @NonNull
  public final ImageView ivFlashSale;

  @NonNull
  public final QMUIFrameLayout leftView;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llFlashSaleAt;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout rlTopTip;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final MediumBoldTextView tvFlashSaleDay;

  @NonNull
  public final TextView tvFlashSaleGoodSumMoney;

  @NonNull
  public final TextView tvFlashSaleHh;

  @NonNull
  public final TextView tvFlashSaleMm;

  @NonNull
  public final TextView tvFlashSaleProjectName;

  @NonNull
  public final TextView tvFlashSaleSs;

  @NonNull
  public final TextView tvFlashSaleSumMoney;

  @NonNull
  public final TextView tvPreferSumMoney;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * in the same order the fields are listed.
   */
  private ItemCustomerSpecialPriceRoomTimeZoneBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIConstraintLayout clFlashSale, @NonNull ImageView ivFlashSale,
      @NonNull QMUIFrameLayout leftView, @NonNull LinearLayout llCountDown,
      @NonNull LinearLayout llFlashSaleAt, @NonNull LinearLayout llMoney,
      @NonNull RelativeLayout rlTopTip, @NonNull TextView tvCountDownTitle,
      @NonNull MediumBoldTextView tvFlashSaleDay, @NonNull TextView tvFlashSaleGoodSumMoney,
      @NonNull TextView tvFlashSaleHh, @NonNull TextView tvFlashSaleMm,
      @NonNull TextView tvFlashSaleProjectName, @NonNull TextView tvFlashSaleSs,
      @NonNull TextView tvFlashSaleSumMoney, @NonNull TextView tvPreferSumMoney) {
    this.rootView = rootView;
    this.clFlashSale = clFlashSale;
    this.ivFlashSale = ivFlashSale;
    this.leftView = leftView;
    this.llCountDown = llCountDown;
    this.llFlashSaleAt = llFlashSaleAt;
    this.llMoney = llMoney;
    this.rlTopTip = rlTopTip;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvFlashSaleDay = tvFlashSaleDay;
    this.tvFlashSaleGoodSumMoney = tvFlashSaleGoodSumMoney;
    this.tvFlashSaleHh = tvFlashSaleHh;
    this.tvFlashSaleMm = tvFlashSaleMm;
    this.tvFlashSaleProjectName = tvFlashSaleProjectName;
    this.tvFlashSaleSs = tvFlashSaleSs;
    this.tvFlashSaleSumMoney = tvFlashSaleSumMoney;
    this.tvPreferSumMoney = tvPreferSumMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomTimeZoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from the inflater and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomTimeZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so layout params match
    // it, and adding happens in the next step.
    View root = inflater.inflate(R.layout.item_customer_special_price_room_time_zone, parent, false);
    // Requires a non-null parent when true. addView happens before bind, so a failed bind still
    // leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomTimeZoneBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the ID that just came back
      // null. Later views are never checked, and only the first missing one in this order is
      // reported.
      id = R.id.clFlashSale;
      // findChildViewById searches among rootView's descendants and returns null when no view has
      // the ID.
      QMUIConstraintLayout clFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (clFlashSale == null) {
        break missingId;
      }

      // For example, if clFlashSale is found but iv_flash_sale is not, the break leaves id equal
      // to R.id.iv_flash_sale. The message names that ID, and the remaining fourteen lookups are
      // skipped.
      id = R.id.iv_flash_sale;
      ImageView ivFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashSale == null) {
        break missingId;
      }

      id = R.id.leftView;
      QMUIFrameLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_flash_sale_at;
      LinearLayout llFlashSaleAt = ViewBindings.findChildViewById(rootView, id);
      if (llFlashSaleAt == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rl_top_tip;
      RelativeLayout rlTopTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTip == null) {
        break missingId;
      }

      id = R.id.tvCountDownTitle;
      TextView tvCountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_day;
      // The result is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException here instead of failing the null check.
      MediumBoldTextView tvFlashSaleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleDay == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_good_sum_money;
      TextView tvFlashSaleGoodSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleGoodSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_hh;
      TextView tvFlashSaleHh = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleHh == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_mm;
      TextView tvFlashSaleMm = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleMm == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_project_name;
      TextView tvFlashSaleProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleProjectName == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_ss;
      TextView tvFlashSaleSs = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleSs == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_sum_money;
      TextView tvFlashSaleSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_prefer_sum_money;
      TextView tvPreferSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferSumMoney == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, and the root cast needs the
      // layout root to be a FrameLayout.
      return new ItemCustomerSpecialPriceRoomTimeZoneBinding((FrameLayout) rootView, clFlashSale,
          ivFlashSale, leftView, llCountDown, llFlashSaleAt, llMoney, rlTopTip, tvCountDownTitle,
          tvFlashSaleDay, tvFlashSaleGoodSumMoney, tvFlashSaleHh, tvFlashSaleMm,
          tvFlashSaleProjectName, tvFlashSaleSs, tvFlashSaleSumMoney, tvPreferSumMoney);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. The exception is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
