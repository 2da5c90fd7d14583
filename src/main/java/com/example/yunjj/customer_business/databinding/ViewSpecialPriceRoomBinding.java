/*
 * Gives typed access to the views of the special price room layout, whose root is a
 * RelativeLayout. The one-argument inflate builds a detached view, while the three-argument form
 * inflates against a parent, optionally adds the result to it, and then binds. bind looks up
 * twelve child ids in order and fails with a NullPointerException naming the first one it cannot
 * find. The thirteenth field, llItem, is not looked up: it is the root itself, cast to
 * RelativeLayout.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ViewSpecialPriceRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivInvalid;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching by id, so
   * llItem and getRoot() return one instance.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final AppCompatTextView preferSumMoney;

  @NonNull
  public final TextView preferSumMoneyUnit;

  @NonNull
  public final ConstraintLayout rlStraightDown;

  @NonNull
  public final TextView tvDiscountPriceTitle;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvOriginalPriceTitle;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final AppCompatTextView tvSaleDown;

  @NonNull
  public final AppCompatTextView tvSaleLabel;

  private ViewSpecialPriceRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivInvalid, @NonNull RelativeLayout llItem,
      @NonNull AppCompatTextView preferSumMoney, @NonNull TextView preferSumMoneyUnit,
      @NonNull ConstraintLayout rlStraightDown, @NonNull TextView tvDiscountPriceTitle,
      @NonNull TextView tvHouseType, @NonNull TextView tvOriginalPriceTitle,
      @NonNull TextView tvProjectName, @NonNull TextView tvRoomNo,
      @NonNull AppCompatTextView tvSaleDown, @NonNull AppCompatTextView tvSaleLabel) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivInvalid = ivInvalid;
    this.llItem = llItem;
    this.preferSumMoney = preferSumMoney;
    this.preferSumMoneyUnit = preferSumMoneyUnit;
    this.rlStraightDown = rlStraightDown;
    this.tvDiscountPriceTitle = tvDiscountPriceTitle;
    this.tvHouseType = tvHouseType;
    this.tvOriginalPriceTitle = tvOriginalPriceTitle;
    this.tvProjectName = tvProjectName;
    this.tvRoomNo = tvRoomNo;
    this.tvSaleDown = tvSaleDown;
    this.tvSaleLabel = tvSaleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialPriceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialPriceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root rather than the parent. The parent, if
    // given, still supplies layout params, and the optional attach is done separately below.
    View root = inflater.inflate(R.layout.view_special_price_room, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialPriceRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the id that failed to the error
      // message.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_invalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      // No id is set for this step, because it cannot report a missing view. A root that is not a
      // RelativeLayout throws ClassCastException here, after iv_cover and iv_invalid were found.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.preferSumMoney;
      AppCompatTextView preferSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (preferSumMoney == null) {
        break missingId;
      }

      id = R.id.preferSumMoneyUnit;
      TextView preferSumMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (preferSumMoneyUnit == null) {
        break missingId;
      }

      id = R.id.rl_straight_down;
      ConstraintLayout rlStraightDown = ViewBindings.findChildViewById(rootView, id);
      if (rlStraightDown == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_title;
      TextView tvDiscountPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_original_price_title;
      TextView tvOriginalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_room_no;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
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

      // The root is cast again here for the root field; it is the same object already stored as
      // llItem.
      return new ViewSpecialPriceRoomBinding((RelativeLayout) rootView, ivCover, ivInvalid, llItem,
          preferSumMoney, preferSumMoneyUnit, rlStraightDown, tvDiscountPriceTitle, tvHouseType,
          tvOriginalPriceTitle, tvProjectName, tvRoomNo, tvSaleDown, tvSaleLabel);
    }
    // Example: if tvSaleLabel is the only missing view, all eleven lookups before it pass, id is
    // R.id.tvSaleLabel, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
