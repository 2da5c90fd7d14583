/*
 * Binds the item_special_room_tab_adapter layout, whose root is a ShadowLayout, and exposes that
 * root a second time as shadow alongside one SpecialPriceRoomView child. Both inflate methods hand
 * the inflated view to bind, which resolves the child and throws with the id's name if it is
 * missing.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.SpecialPriceRoomView;

public final class ItemSpecialRoomTabAdapterBinding implements ViewBinding {
  @NonNull
  private final com.lihang.ShadowLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from one cast of the root.
   */
  @NonNull
  public final com.lihang.ShadowLayout shadow;

  @NonNull
  public final SpecialPriceRoomView specialRoomView;

  private ItemSpecialRoomTabAdapterBinding(@NonNull com.lihang.ShadowLayout rootView,
      @NonNull com.lihang.ShadowLayout shadow, @NonNull SpecialPriceRoomView specialRoomView) {
    this.rootView = rootView;
    this.shadow = shadow;
    this.specialRoomView = specialRoomView;
  }

  @Override
  @NonNull
  public com.lihang.ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialRoomTabAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialRoomTabAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_room_tab_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialRoomTabAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is taken as the shadow view directly, without an id lookup, so it can never be
      // reported missing. A root of another type throws ClassCastException here, before any child
      // is checked.
      com.lihang.ShadowLayout shadow = (com.lihang.ShadowLayout) rootView;

      id = R.id.special_room_view;
      SpecialPriceRoomView specialRoomView = ViewBindings.findChildViewById(rootView, id);
      if (specialRoomView == null) {
        break missingId;
      }

      return new ItemSpecialRoomTabAdapterBinding((com.lihang.ShadowLayout) rootView, shadow,
          specialRoomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
