/*
 * Binds the item_customer_special_price_room_special_title layout to typed fields: a FrameLayout
 * root and the ProjectTitleView ptvAllRoom. Both inflate overloads end in bind. bind can also take
 * a view inflated elsewhere, and it throws if the child is absent.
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

import com.example.yunjj.business.view.ProjectTitleView;
import com.example.yunjj.customer_business.R;

public final class ItemCustomerSpecialPriceRoomSpecialTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProjectTitleView ptvAllRoom;

  private ItemCustomerSpecialPriceRoomSpecialTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ProjectTitleView ptvAllRoom) {
    this.rootView = rootView;
    this.ptvAllRoom = ptvAllRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomSpecialTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes apply only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomSpecialTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_customer_special_price_room_special_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSpecialPriceRoomSpecialTitleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ptv_all_room;
      ProjectTitleView ptvAllRoom = ViewBindings.findChildViewById(rootView, id);
      if (ptvAllRoom == null) {
        break missingId;
      }

      // Runs only after the lookup succeeded, and the cast requires the layout root to be a
      // FrameLayout.
      return new ItemCustomerSpecialPriceRoomSpecialTitleBinding((FrameLayout) rootView,
          ptvAllRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
