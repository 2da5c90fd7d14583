/*
 * Wraps the check-price detail item layout, whose root is a ShadowLayout, in typed view
 * references. inflate builds the view tree and passes its root to bind. bind looks up eleven
 * children by ID in a fixed order and throws on the first one it cannot find. The root is not
 * exposed as a separate field, only through getRoot.
 */
package com.example.yunjj.customer_business.databinding;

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

import com.example.yunjj.business.widget.TextViewItemLayout;
import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class CustomerRecycleItemCheckPriceDetailBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivUs;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout rlContainer;

  /**
   * 购买时点
   */
  @NonNull
  public final TextViewItemLayout tilBuyTime;

  @NonNull
  public final TextView tilDealBasePrice;

  /**
   * 成交单价
   */
  @NonNull
  public final TextViewItemLayout tilDealUnitPrice;

  /**
   * 折扣率
   */
  @NonNull
  public final TextViewItemLayout tilDiscount;

  /**
   * 房屋总价
   */
  @NonNull
  public final TextViewItemLayout tilHousesAllPrice;

  @NonNull
  public final MediumBoldTextView tvButWay;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUsStatus;

  /**
   * Reachable only through bind, which has already checked each argument for null.
   */
  private CustomerRecycleItemCheckPriceDetailBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivUs, @NonNull LinearLayout llRemark, @NonNull LinearLayout rlContainer,
      @NonNull TextViewItemLayout tilBuyTime, @NonNull TextView tilDealBasePrice,
      @NonNull TextViewItemLayout tilDealUnitPrice, @NonNull TextViewItemLayout tilDiscount,
      @NonNull TextViewItemLayout tilHousesAllPrice, @NonNull MediumBoldTextView tvButWay,
      @NonNull TextView tvRemark, @NonNull TextView tvUsStatus) {
    this.rootView = rootView;
    this.ivUs = ivUs;
    this.llRemark = llRemark;
    this.rlContainer = rlContainer;
    this.tilBuyTime = tilBuyTime;
    this.tilDealBasePrice = tilDealBasePrice;
    this.tilDealUnitPrice = tilDealUnitPrice;
    this.tilDiscount = tilDiscount;
    this.tilHousesAllPrice = tilHousesAllPrice;
    this.tvButWay = tvButWay;
    this.tvRemark = tvRemark;
    this.tvUsStatus = tvUsStatus;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemCheckPriceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout_ attributes on the root are ignored. Prefer the three-argument
    // form inside a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemCheckPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the ShadowLayout root itself. The parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.customer_recycle_item_check_price_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with a true attachToParent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemCheckPriceDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the ID of the view that was missing when
    // control leaves the labeled block early.
    int id;
    missingId: {
      id = R.id.iv_us;
      // Returns null when no descendant has this ID, which triggers the labeled break. A matching
      // ID on a view of another class fails at the cast instead.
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
      // Looked up as a TextView. Changing it to TextViewItemLayout in the layout still binds, but
      // the field type would not expose its methods.
      TextView tilDealBasePrice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.til_houses_all_price;
      TextViewItemLayout tilHousesAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilHousesAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_but_way;
      MediumBoldTextView tvButWay = ViewBindings.findChildViewById(rootView, id);
      if (tvButWay == null) {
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

      // Reached only when all eleven views were found.
      return new CustomerRecycleItemCheckPriceDetailBinding((ShadowLayout) rootView, ivUs, llRemark,
          rlContainer, tilBuyTime, tilDealBasePrice, tilDealUnitPrice, tilDiscount,
          tilHousesAllPrice, tvButWay, tvRemark, tvUsStatus);
    }
    // For example, a missing tv_us_status leaves id at R.id.tv_us_status, and the message ends
    // with its full package:id/tv_us_status name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
