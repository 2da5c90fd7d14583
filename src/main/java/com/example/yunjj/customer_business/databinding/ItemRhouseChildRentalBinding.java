/*
 * Binds the item_rhouse_child_rental layout: a LinearLayout root containing a RentHouseItemView
 * and a divider view. inflate creates the tree and delegates to bind, which requires both children
 * by ID before it builds the holder. Here the RentHouseItemView is a child rather than the root,
 * so it is found by lookup instead of by casting the root.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.RentHouseItemView;

public final class ItemRhouseChildRentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RentHouseItemView rentHouseItemView;

  @NonNull
  public final View viewLine;

  private ItemRhouseChildRentalBinding(@NonNull LinearLayout rootView,
      @NonNull RentHouseItemView rentHouseItemView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rentHouseItemView = rentHouseItemView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRhouseChildRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhouseChildRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent but left unattached so it gets the parent's layout
    // params; addView attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rhouse_child_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhouseChildRentalBinding bind(@NonNull View rootView) {
    int id;
    // The first absent child breaks out with id naming it; e.g. a missing rentHouseItemView
    // reports that ID, and viewLine is not searched.
    missingId: {
      id = R.id.rentHouseItemView;
      RentHouseItemView rentHouseItemView = ViewBindings.findChildViewById(rootView, id);
      if (rentHouseItemView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after both lookups.
      return new ItemRhouseChildRentalBinding((LinearLayout) rootView, rentHouseItemView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
