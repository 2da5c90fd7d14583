/*
 * Wraps the item_customer_special_price_room_screen_view layout and exposes only its FrameLayout
 * root, since bind looks up no children. The inflate overloads inflate the layout and pass the
 * root to bind, which checks it for null and casts it.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;

public final class ItemCustomerSpecialPriceRoomScreenViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCustomerSpecialPriceRoomScreenViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomScreenViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomScreenViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout parameters; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_customer_special_price_room_screen_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomScreenViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemCustomerSpecialPriceRoomScreenViewBinding((FrameLayout) rootView);
  }
}
