/*
 * Wraps the item_bdetail_rent_house layout, whose root view is a RentHouseItemView that the
 * rentHouse field also references, so both names reach one object. The inflate overloads funnel
 * into bind, which casts the root rather than searching children.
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

public final class ItemBdetailRentHouseBinding implements ViewBinding {
  @NonNull
  private final RentHouseItemView rootView;

  @NonNull
  public final RentHouseItemView rentHouse;

  private ItemBdetailRentHouseBinding(@NonNull RentHouseItemView rootView,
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
  public static ItemBdetailRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBdetailRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment is left to addView below; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_bdetail_rent_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBdetailRentHouseBinding bind(@NonNull View rootView) {
    // The explicit null check gives the failure the message rootView before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RentHouseItemView rentHouse = (RentHouseItemView) rootView;

    return new ItemBdetailRentHouseBinding((RentHouseItemView) rootView, rentHouse);
  }
}
