/*
 * Wraps the item_banner_second_hand_room_manage layout: a FrameLayout root holding ten required
 * children, among them a ConstraintLayout Barrier, a plain View, a TriangleView and several text
 * views, each exposed as a public final field. Both inflate overloads route the inflated root into
 * bind, which searches for the ten children by id in declaration order and constructs the binding
 * only after every one is found. A missing child ends the search at once with a
 * NullPointerException naming that child's resource id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.TriangleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemBannerSecondHandRoomManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, yet bind requires it like the others;
   * findChildViewById searches the root's descendants, so these views need not be direct children
   * of the FrameLayout.
   */
  @NonNull
  public final Barrier b1;

  @NonNull
  public final View splitLine1;

  @NonNull
  public final TriangleView tlvMonthRingRatioText;

  @NonNull
  public final AppCompatTextView tvAveragePrice;

  @NonNull
  public final AppCompatTextView tvAveragePriceText;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvMonthRingRatio;

  @NonNull
  public final AppCompatTextView tvMonthRingRatioText;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final MediumBoldTextView tvNull;

  /**
   * Private so only bind, after every lookup succeeds, can build an instance; the parameter order
   * matches the lookup order in bind.
   */
  private ItemBannerSecondHandRoomManageBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier b1, @NonNull View splitLine1,
      @NonNull TriangleView tlvMonthRingRatioText, @NonNull AppCompatTextView tvAveragePrice,
      @NonNull AppCompatTextView tvAveragePriceText, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvMonthRingRatio,
      @NonNull AppCompatTextView tvMonthRingRatioText, @NonNull MediumBoldTextView tvName,
      @NonNull MediumBoldTextView tvNull) {
    this.rootView = rootView;
    this.b1 = b1;
    this.splitLine1 = splitLine1;
    this.tlvMonthRingRatioText = tlvMonthRingRatioText;
    this.tvAveragePrice = tvAveragePrice;
    this.tvAveragePriceText = tvAveragePriceText;
    this.tvDetail = tvDetail;
    this.tvMonthRingRatio = tvMonthRingRatio;
    this.tvMonthRingRatioText = tvMonthRingRatioText;
    this.tvName = tvName;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSecondHandRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSecondHandRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent only provides layout parameters here, and addView below attaches
    // only when attachToParent is true, requiring a non-null parent then.
    View root = inflater.inflate(R.layout.item_banner_second_hand_room_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSecondHandRoomManageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id on the failed view; if tvDetail
    // were absent, the four lookups after it would be skipped and the error would name the
    // resource of R.id.tvDetail.
    missingId: {
      id = R.id.b1;
      // The local is named barrier while the field is b1; the constructor call below maps it
      // across.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.splitLine1;
      View splitLine1 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.tlvMonthRingRatioText;
      TriangleView tlvMonthRingRatioText = ViewBindings.findChildViewById(rootView, id);
      if (tlvMonthRingRatioText == null) {
        break missingId;
      }

      id = R.id.tvAveragePrice;
      AppCompatTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tvAveragePriceText;
      AppCompatTextView tvAveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePriceText == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvMonthRingRatio;
      AppCompatTextView tvMonthRingRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRingRatio == null) {
        break missingId;
      }

      id = R.id.tvMonthRingRatioText;
      AppCompatTextView tvMonthRingRatioText = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRingRatioText == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNull;
      MediumBoldTextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new ItemBannerSecondHandRoomManageBinding((FrameLayout) rootView, barrier, splitLine1,
          tlvMonthRingRatioText, tvAveragePrice, tvAveragePriceText, tvDetail, tvMonthRingRatio,
          tvMonthRingRatioText, tvName, tvNull);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
