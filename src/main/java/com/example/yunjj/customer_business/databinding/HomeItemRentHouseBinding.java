/*
 * Wraps the home_item_rent_house layout, whose root is itself a RentHouseItemView, so getRoot and
 * the rentHouse field return the same view. Both inflate overloads end in bind, which can also
 * wrap a view inflated elsewhere.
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

public final class HomeItemRentHouseBinding implements ViewBinding {
  @NonNull
  private final RentHouseItemView rootView;

  @NonNull
  public final RentHouseItemView rentHouse;

  private HomeItemRentHouseBinding(@NonNull RentHouseItemView rootView,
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
  public static HomeItemRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only lends layout parameters; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.home_item_rent_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRentHouseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and rentHouse are one object; a root of any other view type throws
    // ClassCastException here.
    RentHouseItemView rentHouse = (RentHouseItemView) rootView;

    return new HomeItemRentHouseBinding((RentHouseItemView) rootView, rentHouse);
  }
}
