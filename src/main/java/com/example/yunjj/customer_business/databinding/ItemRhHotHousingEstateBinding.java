/*
 * Binds the item_rh_hot_housing_estate layout: a ConstraintLayout root with address, name, price
 * and rank texts plus a bottom line view. inflate builds the tree, attaches it only when asked,
 * and calls bind. bind looks up the five children in a fixed order and stops at the first one
 * absent. The name and price lookups are typed as MediumBoldTextView, so the views under those IDs
 * must be of a compatible class.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemRhHotHousingEstateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final View vBottomLine;

  private ItemRhHotHousingEstateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull MediumBoldTextView tvName,
      @NonNull MediumBoldTextView tvPrice, @NonNull TextView tvRank, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRhHotHousingEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhHotHousingEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rh_hot_housing_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhHotHousingEstateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order address, name, price, rank, bottom line. The first null breaks out
    // with id set to that ID, so only the first missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The result is assigned to a MediumBoldTextView, so a view of another class under tv_price
      // throws ClassCastException instead of reaching the missing-view message.
      MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new ItemRhHotHousingEstateBinding((ConstraintLayout) rootView, tvAddress, tvName,
          tvPrice, tvRank, vBottomLine);
    }
    // Turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
