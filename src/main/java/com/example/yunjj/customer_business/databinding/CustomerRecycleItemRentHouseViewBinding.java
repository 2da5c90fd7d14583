/*
 * Binds a rent house list row under a FrameLayout root, holding an invalid-marker ImageView, a
 * RentHouseItemView, a SwipeMenuLayout and a delete TextView. inflate creates the row from
 * customer_recycle_item_rent_house_view and hands it to bind, which resolves the four child ids in
 * field order. The first id not found ends the lookups and is named in a NullPointerException, so
 * a returned binding has each field non-null.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.util.SwipeMenuLayout;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.RentHouseItemView;

public final class CustomerRecycleItemRentHouseViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final RentHouseItemView shItemView;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  private CustomerRecycleItemRentHouseViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivInvalid, @NonNull RentHouseItemView shItemView,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivInvalid = ivInvalid;
    this.shItemView = shItemView;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemRentHouseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemRentHouseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating. The row joins the parent in the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_recycle_item_rent_house_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemRentHouseViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in the order iv_invalid, sh_item_view, swipeLayout, tv_delete. If only
    // tv_delete were missing, the first three would pass, and id would hold R.id.tv_delete at the
    // break.
    missingId: {
      id = R.id.iv_invalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.sh_item_view;
      RentHouseItemView shItemView = ViewBindings.findChildViewById(rootView, id);
      if (shItemView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeMenuLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout. The four children were already checked
      // for null above.
      return new CustomerRecycleItemRentHouseViewBinding((FrameLayout) rootView, ivInvalid,
          shItemView, swipeLayout, tvDelete);
    }
    // Only a break reaches this line, and id names the failed lookup for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
