/*
 * Binds the project detail header layout, a LinearLayout root holding eleven TextViewItemLayout
 * rows. inflate inflates the resource and always delegates to bind. bind finds each row by id and
 * constructs the binding only after all eleven are found. The row fields are final and public, so
 * callers read them directly after binding. A missing row makes bind throw a NullPointerException
 * carrying that row's resource name, so no binding with absent rows is ever created.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TextViewItemLayout;

public final class ActivityProjectDetailHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private while the rows are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewItemLayout tvAllBrokerage;

  @NonNull
  public final TextViewItemLayout tvCash;

  @NonNull
  public final TextViewItemLayout tvClientName;

  @NonNull
  public final TextViewItemLayout tvFinishBrokerage;

  @NonNull
  public final TextViewItemLayout tvHousesName;

  @NonNull
  public final TextViewItemLayout tvPreCommission;

  @NonNull
  public final TextViewItemLayout tvShopName;

  @NonNull
  public final TextViewItemLayout tvSufCommission;

  @NonNull
  public final TextViewItemLayout tvTradeMoney;

  @NonNull
  public final TextViewItemLayout tvTradeTime;

  @NonNull
  public final TextViewItemLayout tvUnFinishBrokerage;

  /**
   * Private constructor: bind is its only caller, and it runs only after every lookup has
   * succeeded.
   */
  private ActivityProjectDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewItemLayout tvAllBrokerage, @NonNull TextViewItemLayout tvCash,
      @NonNull TextViewItemLayout tvClientName, @NonNull TextViewItemLayout tvFinishBrokerage,
      @NonNull TextViewItemLayout tvHousesName, @NonNull TextViewItemLayout tvPreCommission,
      @NonNull TextViewItemLayout tvShopName, @NonNull TextViewItemLayout tvSufCommission,
      @NonNull TextViewItemLayout tvTradeMoney, @NonNull TextViewItemLayout tvTradeTime,
      @NonNull TextViewItemLayout tvUnFinishBrokerage) {
    this.rootView = rootView;
    this.tvAllBrokerage = tvAllBrokerage;
    this.tvCash = tvCash;
    this.tvClientName = tvClientName;
    this.tvFinishBrokerage = tvFinishBrokerage;
    this.tvHousesName = tvHousesName;
    this.tvPreCommission = tvPreCommission;
    this.tvShopName = tvShopName;
    this.tvSufCommission = tvSufCommission;
    this.tvTradeMoney = tvTradeMoney;
    this.tvTradeTime = tvTradeTime;
    this.tvUnFinishBrokerage = tvUnFinishBrokerage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the addView below
    // does it, which needs a non-null parent. Passing parent still applies its layout params.
    View root = inflater.inflate(R.layout.activity_project_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any of the eleven rows being absent makes bind throw here instead of returning.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks out with id set to that row's id, and rows
    // after it are not searched.
    missingId: {
      id = R.id.tv_all_brokerage;
      TextViewItemLayout tvAllBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextViewItemLayout tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextViewItemLayout tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_finish_brokerage;
      TextViewItemLayout tvFinishBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_houses_name;
      TextViewItemLayout tvHousesName = ViewBindings.findChildViewById(rootView, id);
      if (tvHousesName == null) {
        break missingId;
      }

      id = R.id.tv_pre_commission;
      TextViewItemLayout tvPreCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCommission == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextViewItemLayout tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_suf_commission;
      TextViewItemLayout tvSufCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvSufCommission == null) {
        break missingId;
      }

      id = R.id.tv_trade_money;
      TextViewItemLayout tvTradeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMoney == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextViewItemLayout tvTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTime == null) {
        break missingId;
      }

      id = R.id.tv_un_finish_brokerage;
      TextViewItemLayout tvUnFinishBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnFinishBrokerage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityProjectDetailHeaderBinding((LinearLayout) rootView, tvAllBrokerage, tvCash,
          tvClientName, tvFinishBrokerage, tvHousesName, tvPreCommission, tvShopName,
          tvSufCommission, tvTradeMoney, tvTradeTime, tvUnFinishBrokerage);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // For example, a missing tv_cash row is reported under that name, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
