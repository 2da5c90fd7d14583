/*
 * Binds the view_user_special_room_item layout, a RelativeLayout holding a cover image, two price
 * icons and six text views, to typed fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind checks nine children by id, one after another, and builds the holder only
 * when all nine are present. Otherwise it throws with the resource name of the first missing one.
 * llItem is not a separate child: it is the root view itself, so getRoot() and llItem give the
 * same object.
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

public final class ViewUserSpecialRoomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cover is declared as the project's FastRatioImageView, so the layout's iv_cover view must
   * be of that type for the assignment in bind to hold.
   */
  @NonNull
  public final FastRatioImageView ivCover;

  @NonNull
  public final ImageView ivDiscountPriceIcon;

  @NonNull
  public final ImageView ivSpecialPriceIcon;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountPriceTitle;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceTitle;

  @NonNull
  public final TextView tvProjectName;

  private ViewUserSpecialRoomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FastRatioImageView ivCover, @NonNull ImageView ivDiscountPriceIcon,
      @NonNull ImageView ivSpecialPriceIcon, @NonNull RelativeLayout llItem,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountPriceTitle,
      @NonNull TextView tvHouseType, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPriceTitle, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDiscountPriceIcon = ivDiscountPriceIcon;
    this.ivSpecialPriceIcon = ivSpecialPriceIcon;
    this.llItem = llItem;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceTitle = tvDiscountPriceTitle;
    this.tvHouseType = tvHouseType;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceTitle = tvOriginalPriceTitle;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserSpecialRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserSpecialRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only provides layout parameters. Attaching is
    // left to the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_special_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserSpecialRoomItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each of the nine lookups sets id before searching, and any null result breaks out of this
    // block. For example, if tv_house_type is absent, the method skips tv_original_price,
    // tv_original_price_title and tv_project_name and reports tv_house_type.
    missingId: {
      id = R.id.iv_cover;
      FastRatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_discount_price_icon;
      ImageView ivDiscountPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountPriceIcon == null) {
        break missingId;
      }

      id = R.id.iv_special_price_icon;
      ImageView ivSpecialPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialPriceIcon == null) {
        break missingId;
      }

      // This step does no lookup. The root is cast to RelativeLayout and reused as llItem, so a
      // root of another type throws ClassCastException before the remaining text views are
      // checked.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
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

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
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

      // This is reached only when all nine lookups returned non-null views. The root is passed
      // twice, once as rootView and once as llItem.
      return new ViewUserSpecialRoomItemBinding((RelativeLayout) rootView, ivCover,
          ivDiscountPriceIcon, ivSpecialPriceIcon, llItem, tvDiscountPrice, tvDiscountPriceTitle,
          tvHouseType, tvOriginalPrice, tvOriginalPriceTitle, tvProjectName);
    }
    // The int id still holds the view that failed, and getResourceName maps it back to its name,
    // which is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
