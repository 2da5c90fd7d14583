/*
 * Binds the customer_recycle_item_special_detail_similar layout, whose views are inflated straight
 * into a caller-supplied parent rather than under a root of their own. The only inflate overload
 * therefore requires a parent, inflates into it and binds the parent itself. getRoot then returns
 * that parent, and the eleven lookups search the parent's descendants. bind can also be called on
 * a parent that already holds these views. Either way it returns a binding with every field set or
 * throws NullPointerException naming the first absent id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class CustomerRecycleItemSpecialDetailSimilarBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever parent the views were inflated into, not a view
   * declared by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bgSaleCard;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView preferSumMoney;

  @NonNull
  public final AppCompatTextView preferSumMoneyUnit;

  @NonNull
  public final Space spaceMargi;

  @NonNull
  public final AppCompatTextView tvBuilding;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvSaleDown;

  @NonNull
  public final AppCompatTextView tvSaleLabel;

  @NonNull
  public final AppCompatTextView tvStructAndArea;

  private CustomerRecycleItemSpecialDetailSimilarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView bgSaleCard, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatTextView preferSumMoney, @NonNull AppCompatTextView preferSumMoneyUnit,
      @NonNull Space spaceMargi, @NonNull AppCompatTextView tvBuilding,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvProjectName,
      @NonNull AppCompatTextView tvSaleDown, @NonNull AppCompatTextView tvSaleLabel,
      @NonNull AppCompatTextView tvStructAndArea) {
    this.rootView = rootView;
    this.bgSaleCard = bgSaleCard;
    this.ivCover = ivCover;
    this.preferSumMoney = preferSumMoney;
    this.preferSumMoneyUnit = preferSumMoneyUnit;
    this.spaceMargi = spaceMargi;
    this.tvBuilding = tvBuilding;
    this.tvMoney = tvMoney;
    this.tvProjectName = tvProjectName;
    this.tvSaleDown = tvSaleDown;
    this.tvSaleLabel = tvSaleLabel;
    this.tvStructAndArea = tvStructAndArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload, because the layout's views are added directly into the given
   * container.
   */
  @NonNull
  public static CustomerRecycleItemSpecialDetailSimilarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at run time, with the message "parent", before the inflater
    // is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    // Calling this twice on the same parent adds a second copy of the views. bind then returns
    // whichever match its search reaches first for each id.
    inflater.inflate(R.layout.customer_recycle_item_special_detail_similar, parent);
    // The parent is bound directly, so rootView is the same container the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static CustomerRecycleItemSpecialDetailSimilarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Eleven ids are checked in field order. For example, if ivCover and tvMoney are both
      // absent, the block breaks at ivCover, the second check, and tvMoney is never looked up.
      id = R.id.bgSaleCard;
      AppCompatImageView bgSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (bgSaleCard == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.preferSumMoney;
      AppCompatTextView preferSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (preferSumMoney == null) {
        break missingId;
      }

      id = R.id.preferSumMoneyUnit;
      AppCompatTextView preferSumMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (preferSumMoneyUnit == null) {
        break missingId;
      }

      id = R.id.spaceMargi;
      Space spaceMargi = ViewBindings.findChildViewById(rootView, id);
      if (spaceMargi == null) {
        break missingId;
      }

      id = R.id.tvBuilding;
      AppCompatTextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvSaleDown;
      AppCompatTextView tvSaleDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDown == null) {
        break missingId;
      }

      id = R.id.tvSaleLabel;
      AppCompatTextView tvSaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleLabel == null) {
        break missingId;
      }

      id = R.id.tvStructAndArea;
      AppCompatTextView tvStructAndArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStructAndArea == null) {
        break missingId;
      }

      // No cast is needed because the binding stores rootView as a plain View.
      return new CustomerRecycleItemSpecialDetailSimilarBinding(rootView, bgSaleCard, ivCover,
          preferSumMoney, preferSumMoneyUnit, spaceMargi, tvBuilding, tvMoney, tvProjectName,
          tvSaleDown, tvSaleLabel, tvStructAndArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
