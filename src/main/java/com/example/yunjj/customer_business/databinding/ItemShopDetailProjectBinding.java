/*
 * Wraps the item_shop_detail_project layout, keeping its FrameLayout root and four typed child
 * views so callers can reach them without their own lookups. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both paths end
 * in bind, which finds every child and is the only caller of the private constructor. The binding
 * holds nothing beyond final view references, so it stays valid exactly as long as the view tree
 * it was built from.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.RentHouseItemView;
import com.example.yunjj.customer_business.view.SecondHandRoomItemView;

public final class ItemShopDetailProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRent;

  @NonNull
  public final RentHouseItemView rhItem;

  @NonNull
  public final SecondHandRoomItemView shItem;

  @NonNull
  public final View vRentBottomLine;

  private ItemShopDetailProjectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRent,
      @NonNull RentHouseItemView rhItem, @NonNull SecondHandRoomItemView shItem,
      @NonNull View vRentBottomLine) {
    this.rootView = rootView;
    this.flRent = flRent;
    this.rhItem = rhItem;
    this.shItem = shItem;
    this.vRentBottomLine = vRentBottomLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without layout parameters from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, and
    // attaching is done separately below. A true attachToParent therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_shop_detail_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.flRent;
      FrameLayout flRent = ViewBindings.findChildViewById(rootView, id);
      if (flRent == null) {
        break missingId;
      }

      id = R.id.rhItem;
      RentHouseItemView rhItem = ViewBindings.findChildViewById(rootView, id);
      if (rhItem == null) {
        break missingId;
      }

      id = R.id.shItem;
      SecondHandRoomItemView shItem = ViewBindings.findChildViewById(rootView, id);
      if (shItem == null) {
        break missingId;
      }

      id = R.id.vRentBottomLine;
      View vRentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vRentBottomLine == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a view whose root is another type fails with
      // ClassCastException instead of the missing-id error.
      return new ItemShopDetailProjectBinding((FrameLayout) rootView, flRent, rhItem, shItem,
          vRentBottomLine);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/rhItem. If
    // rhItem and shItem were both missing, only rhItem is named, because the lookups run in field
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
