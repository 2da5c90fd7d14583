/*
 * Binds the item_rent_house layout, whose root view is a RentHouseItemView exposed through both
 * getRoot and rentHouse. Both inflate overloads end in bind, which rejects a null root and casts
 * it; there are no child IDs to check.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.RentHouseItemView;

public final class ItemRentHouseBinding implements ViewBinding {
  @NonNull
  private final RentHouseItemView rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RentHouseItemView rentHouse;

  private ItemRentHouseBinding(@NonNull RentHouseItemView rootView,
      @NonNull RentHouseItemView rentHouse) {
    this.rootView = rootView;
    this.rentHouse = rentHouse;
  }

  @Override
  @NonNull
  public RentHouseItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rent_house, parent, false);
    // When this is true, parent must be non-null; the one-argument inflate passes null with false,
    // so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentHouseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RentHouseItemView.
    RentHouseItemView rentHouse = (RentHouseItemView) rootView;

    return new ItemRentHouseBinding((RentHouseItemView) rootView, rentHouse);
  }
}
