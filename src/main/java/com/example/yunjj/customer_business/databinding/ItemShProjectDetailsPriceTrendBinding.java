/*
 * Binds the item_sh_project_details_price_trend layout, a ConstraintLayout with three
 * MediumBoldTextView children for a price and two ratios. The inflate overloads create the layout
 * and pass the root to bind. bind looks up the three children by id and builds the binding only
 * when all are present, otherwise it throws naming the missing id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShProjectDetailsPriceTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final MediumBoldTextView tvRatioMonth;

  @NonNull
  public final MediumBoldTextView tvRatioYear;

  private ItemShProjectDetailsPriceTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvPrice, @NonNull MediumBoldTextView tvRatioMonth,
      @NonNull MediumBoldTextView tvRatioYear) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvRatioMonth = tvRatioMonth;
    this.tvRatioYear = tvRatioYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShProjectDetailsPriceTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShProjectDetailsPriceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; adding to it happens below and needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sh_project_details_price_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShProjectDetailsPriceTrendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Checks run tvPrice, tvRatioMonth, tvRatioYear; if tvRatioMonth is the first missing one, id
    // holds R.id.tvRatioMonth at the break.
    missingId: {
      id = R.id.tvPrice;
      MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // Needs the root to be a ConstraintLayout, or the cast throws after all lookups have passed.
      return new ItemShProjectDetailsPriceTrendBinding((ConstraintLayout) rootView, tvPrice,
          tvRatioMonth, tvRatioYear);
    }
    // Turns the numeric id into its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
