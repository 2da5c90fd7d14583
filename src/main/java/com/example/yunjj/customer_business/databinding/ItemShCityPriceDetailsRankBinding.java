/*
 * Holds typed references to the views of the item_sh_city_price_details_rank layout: a
 * ConstraintLayout root with a bottom divider, a rank image, and five MediumBoldTextView fields
 * for rank, area, price and the monthly and yearly ratios. Both inflate overloads end in bind,
 * which looks up each child by resource id and builds the object only once all seven are found, so
 * every public field is non-null. If the layout lacks any of them, bind throws a
 * NullPointerException naming the first missing id in lookup order.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShCityPriceDetailsRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final MediumBoldTextView tvArea;

  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final MediumBoldTextView tvRank;

  @NonNull
  public final MediumBoldTextView tvRatioMonth;

  @NonNull
  public final MediumBoldTextView tvRatioYear;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemShCityPriceDetailsRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull AppCompatImageView ivRank,
      @NonNull MediumBoldTextView tvArea, @NonNull MediumBoldTextView tvPrice,
      @NonNull MediumBoldTextView tvRank, @NonNull MediumBoldTextView tvRatioMonth,
      @NonNull MediumBoldTextView tvRatioYear) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.ivRank = ivRank;
    this.tvArea = tvArea;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.tvRatioMonth = tvRatioMonth;
    this.tvRatioYear = tvRatioYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShCityPriceDetailsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShCityPriceDetailsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_sh_city_price_details_rank, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShCityPriceDetailsRankBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when breaking out.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id naming exactly the missing
      // view; if ivRank is absent, id is R.id.ivRank and the message names that resource.
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tvArea;
      MediumBoldTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRank;
      MediumBoldTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRatioMonth;
      MediumBoldTextView tvRatioMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioMonth == null) {
        break missingId;
      }

      id = R.id.tvRatioYear;
      MediumBoldTextView tvRatioYear = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // as with a root from another layout.
      return new ItemShCityPriceDetailsRankBinding((ConstraintLayout) rootView, dividerBottom,
          ivRank, tvArea, tvPrice, tvRank, tvRatioMonth, tvRatioYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
