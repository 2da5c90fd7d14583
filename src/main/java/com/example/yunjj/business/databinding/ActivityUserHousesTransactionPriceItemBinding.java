/*
 * Inflates the activity_user_houses_transaction_price_item layout and keeps typed references to
 * its views in final fields, so callers do not repeat id lookups. Both inflate overloads end in
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent; otherwise it builds the instance through the private constructor. getRoot hands back
 * the RelativeLayout root.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.FastRatioImageView;

public final class ActivityUserHousesTransactionPriceItemBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same object bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastRatioImageView ivCover;

  @NonNull
  public final ImageView ivHouseIcon;

  /**
   * Not found by lookup: bind assigns the root view itself here, so this field and getRoot() refer
   * to one object.
   */
  @NonNull
  public final RelativeLayout ivPackLl;

  @NonNull
  public final TextView tvAvgUnitPrice;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvDealPriceTitle;

  @NonNull
  public final TextView tvHouseDeveloper;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvPriceMore;

  /**
   * Private, so instances come only from bind, which has already checked every child for null; the
   * constructor only stores what it is given.
   */
  private ActivityUserHousesTransactionPriceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FastRatioImageView ivCover, @NonNull ImageView ivHouseIcon,
      @NonNull RelativeLayout ivPackLl, @NonNull TextView tvAvgUnitPrice,
      @NonNull TextView tvDealPrice, @NonNull TextView tvDealPriceTitle,
      @NonNull TextView tvHouseDeveloper, @NonNull TextView tvHouseType,
      @NonNull TextView tvPriceMore) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHouseIcon = ivHouseIcon;
    this.ivPackLl = ivPackLl;
    this.tvAvgUnitPrice = tvAvgUnitPrice;
    this.tvDealPrice = tvDealPrice;
    this.tvDealPriceTitle = tvDealPriceTitle;
    this.tvHouseDeveloper = tvHouseDeveloper;
    this.tvHouseType = tvHouseType;
    this.tvPriceMore = tvPriceMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHousesTransactionPriceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without parent layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHousesTransactionPriceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root and not the
    // parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_user_houses_transaction_price_item, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserHousesTransactionPriceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so any break leaves id naming the view
    // that was not found; the block ends in a return, so control only gets past it through a
    // break.
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById returns null when no descendant of rootView carries the id, which sends
      // control out of the block.
      FastRatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_house_icon;
      ImageView ivHouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseIcon == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout ivPackLl = (RelativeLayout) rootView;

      id = R.id.tv_avg_unit_price;
      TextView tvAvgUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgUnitPrice == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are absent the message names the earliest
      // one: with both tv_deal_price and tv_price_more gone, it reports tv_deal_price.
      id = R.id.tv_deal_price;
      TextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tv_deal_price_title;
      TextView tvDealPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_developer;
      TextView tvHouseDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_price_more;
      TextView tvPriceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMore == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root goes in twice, as rootView and as
      // ivPackLl.
      return new ActivityUserHousesTransactionPriceItemBinding((RelativeLayout) rootView, ivCover,
          ivHouseIcon, ivPackLl, tvAvgUnitPrice, tvDealPrice, tvDealPriceTitle, tvHouseDeveloper,
          tvHouseType, tvPriceMore);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/iv_cover and not in a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception, so bind never returns a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
