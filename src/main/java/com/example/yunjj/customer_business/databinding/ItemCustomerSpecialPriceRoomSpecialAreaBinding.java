/*
 * Wraps the item_customer_special_price_room_special_area layout: a LinearLayout root holding a
 * HorizontalScrollView and a RecyclerView, both required. The inflate overloads pass the inflated
 * root to bind, which finds the two children by id, scroll view first, and builds the binding only
 * if both are found; otherwise it throws a NullPointerException carrying the missing id's resource
 * name.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemCustomerSpecialPriceRoomSpecialAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView radioGroupFrameLayout;

  @NonNull
  public final RecyclerView recommendRv;

  /**
   * Private so instances come only from bind after both lookups succeed.
   */
  private ItemCustomerSpecialPriceRoomSpecialAreaBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView radioGroupFrameLayout, @NonNull RecyclerView recommendRv) {
    this.rootView = rootView;
    this.radioGroupFrameLayout = radioGroupFrameLayout;
    this.recommendRv = recommendRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomSpecialAreaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomSpecialAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; addView below attaches only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_customer_special_price_room_special_area, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomSpecialAreaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the absent view; with
    // radioGroupFrameLayout missing, recommendRv is never searched and the message names
    // R.id.radioGroupFrameLayout.
    missingId: {
      id = R.id.radioGroupFrameLayout;
      HorizontalScrollView radioGroupFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFrameLayout == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      return new ItemCustomerSpecialPriceRoomSpecialAreaBinding((LinearLayout) rootView,
          radioGroupFrameLayout, recommendRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
