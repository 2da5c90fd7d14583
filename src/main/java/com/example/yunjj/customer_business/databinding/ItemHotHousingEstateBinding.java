/*
 * Holds typed references to the ConstraintLayout root of the item_hot_housing_estate layout and
 * its five children: address, name, price and rank text views, plus a View named vBottomLine. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves each child by id
 * and fails with one message naming the first absent view.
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

public final class ItemHotHousingEstateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final View vBottomLine;

  private ItemHotHousingEstateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull MediumBoldTextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRank, @NonNull View vBottomLine) {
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
  public static ItemHotHousingEstateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the form to use when the caller adds the root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotHousingEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout params matching the container.
    // Attachment then happens only through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_hot_housing_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotHousingEstateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_address, tv_name, tv_price, tv_rank, v_bottom_line. tv_name must resolve to a
    // MediumBoldTextView, or the assignment throws ClassCastException instead of reaching the
    // missing-view message.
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
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast comes after all lookups, so a root of the wrong type is reported only once
      // every child was found.
      return new ItemHotHousingEstateBinding((ConstraintLayout) rootView, tvAddress, tvName,
          tvPrice, tvRank, vBottomLine);
    }
    // The id left from the failed lookup is turned into its resource name; for example, a missing
    // tv_price yields a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
