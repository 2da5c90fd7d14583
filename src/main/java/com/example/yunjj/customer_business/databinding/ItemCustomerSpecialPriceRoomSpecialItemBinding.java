/*
 * Wraps the item_customer_special_price_room_special_item layout, whose root LinearLayout is also
 * exposed as llSpecialList, so both names reach one view. The inflate overloads inflate the layout
 * and finish in bind, which checks and casts the root without any child lookup.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;

public final class ItemCustomerSpecialPriceRoomSpecialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpecialList;

  private ItemCustomerSpecialPriceRoomSpecialItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpecialList) {
    this.rootView = rootView;
    this.llSpecialList = llSpecialList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomSpecialItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomSpecialItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout parameters; attachToParent true with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.item_customer_special_price_room_special_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomSpecialItemBinding bind(@NonNull View rootView) {
    // Explicit null check so a null root fails with the message rootView; a root of another view
    // type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llSpecialList = (LinearLayout) rootView;

    return new ItemCustomerSpecialPriceRoomSpecialItemBinding((LinearLayout) rootView,
        llSpecialList);
  }
}
