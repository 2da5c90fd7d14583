/*
 * Binds the item_customer_special_price_room_top_search layout to typed fields: a LinearLayout
 * root holding a ResizableImageView imgCover and a LinearLayout llToSearch. The inflate overloads
 * inflate the layout and pass it to bind, which fills both fields or throws naming the missing ID.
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

import com.example.yunjj.business.view.ResizableImageView;
import com.example.yunjj.customer_business.R;

public final class ItemCustomerSpecialPriceRoomTopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView imgCover;

  @NonNull
  public final LinearLayout llToSearch;

  private ItemCustomerSpecialPriceRoomTopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView imgCover, @NonNull LinearLayout llToSearch) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.llToSearch = llToSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomTopSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomTopSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_special_price_room_top_search, parent, false);
    // parent must be non-null when this is true, and the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomTopSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // img_cover is checked before ll_to_search, and the first null breaks out at once, so if
      // both are absent the error names img_cover.
      id = R.id.img_cover;
      ResizableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ll_to_search;
      LinearLayout llToSearch = ViewBindings.findChildViewById(rootView, id);
      if (llToSearch == null) {
        break missingId;
      }

      // Both children were found. The cast needs the layout root to be a LinearLayout, or a
      // ClassCastException is thrown here.
      return new ItemCustomerSpecialPriceRoomTopSearchBinding((LinearLayout) rootView, imgCover,
          llToSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
