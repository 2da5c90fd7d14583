/*
 * Wraps the check-price list row layout in typed view references. inflate builds the tree without
 * attaching it by default and hands the root to bind. bind checks eleven child IDs in declaration
 * order, throwing on the first one that is absent. It then casts the root to ShadowLayout, which
 * getRoot returns.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class CustomerRecycleItemCheckPriceListBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumBoldTextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final MediumBoldTextView tvDealPrice;

  @NonNull
  public final TextView tvDealPriceTitle;

  @NonNull
  public final TextView tvDealPriceUnit;

  @NonNull
  public final TextView tvHousesPrice;

  @NonNull
  public final TextView tvHousesPriceTitle;

  @NonNull
  public final TextView tvHousesType;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final View vTranPriceListHelper;

  /**
   * Private, so every instance comes from bind after all lookups succeeded.
   */
  private CustomerRecycleItemCheckPriceListBinding(@NonNull ShadowLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull MediumBoldTextView tvArea,
      @NonNull TextView tvAreaTitle, @NonNull MediumBoldTextView tvDealPrice,
      @NonNull TextView tvDealPriceTitle, @NonNull TextView tvDealPriceUnit,
      @NonNull TextView tvHousesPrice, @NonNull TextView tvHousesPriceTitle,
      @NonNull TextView tvHousesType, @NonNull TextView tvOwner,
      @NonNull View vTranPriceListHelper) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvDealPrice = tvDealPrice;
    this.tvDealPriceTitle = tvDealPriceTitle;
    this.tvDealPriceUnit = tvDealPriceUnit;
    this.tvHousesPrice = tvHousesPrice;
    this.tvHousesPriceTitle = tvHousesPriceTitle;
    this.tvHousesType = tvHousesType;
    this.tvOwner = tvOwner;
    this.vTranPriceListHelper = vTranPriceListHelper;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemCheckPriceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are dropped. Pass the parent through the
    // other overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemCheckPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row root as the return value. The parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.customer_recycle_item_check_price_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemCheckPriceListBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the failure message can name the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.rl_item;
      // A null result breaks out of the labeled block. A view with this ID but another class
      // throws ClassCastException instead.
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_area;
      MediumBoldTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal_price;
      MediumBoldTextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tv_deal_price_title;
      TextView tvDealPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal_price_unit;
      TextView tvDealPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_houses_price;
      TextView tvHousesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHousesPrice == null) {
        break missingId;
      }

      id = R.id.tv_houses_price_title;
      TextView tvHousesPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHousesPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_houses_type;
      TextView tvHousesType = ViewBindings.findChildViewById(rootView, id);
      if (tvHousesType == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.v_tran_price_list_helper;
      // Looked up as a plain View, so any view class with this ID satisfies it.
      View vTranPriceListHelper = ViewBindings.findChildViewById(rootView, id);
      if (vTranPriceListHelper == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new CustomerRecycleItemCheckPriceListBinding((ShadowLayout) rootView, rlItem, tvArea,
          tvAreaTitle, tvDealPrice, tvDealPriceTitle, tvDealPriceUnit, tvHousesPrice,
          tvHousesPriceTitle, tvHousesType, tvOwner, vTranPriceListHelper);
    }
    // Example: a layout without v_tran_price_list_helper gets through ten lookups, then fails here
    // with its full package:id/v_tran_price_list_helper name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
