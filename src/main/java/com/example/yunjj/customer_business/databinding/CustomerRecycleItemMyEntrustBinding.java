/*
 * Binds the layout customer_recycle_item_my_entrust, whose root is a ShadowLayout, to six typed
 * child references. inflate creates the tree and passes it to bind, which fetches each child by id
 * in field order and throws on the first one not found; only when all six exist does the private
 * constructor build the holder. getRoot returns the root with its ShadowLayout type, so callers
 * need no cast.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class CustomerRecycleItemMyEntrustBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final MediumBoldTextView tvRoomNo;

  @NonNull
  public final View vTranPriceListHelper;

  private CustomerRecycleItemMyEntrustBinding(@NonNull ShadowLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAddress, @NonNull TextView tvPrice,
      @NonNull TextView tvProject, @NonNull MediumBoldTextView tvRoomNo,
      @NonNull View vTranPriceListHelper) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvProject = tvProject;
    this.tvRoomNo = tvRoomNo;
    this.vTranPriceListHelper = vTranPriceListHelper;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemMyEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemMyEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated ShadowLayout itself, which bind needs;
    // when parent is set, the root still gets that parent's layout params.
    View root = inflater.inflate(R.layout.customer_recycle_item_my_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemMyEntrustBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // The six lookups run in this order: rl_item, tv_address, tv_price, tv_project, tv_room_no,
      // v_tran_price_list_helper. If tv_price is the first absent one, the break leaves id at
      // R.id.tv_price, the two views already found are dropped, and the last three are never
      // searched.
      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_room_no;
      MediumBoldTextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.v_tran_price_list_helper;
      // Declared as plain View, so any view type under this id satisfies the lookup.
      View vTranPriceListHelper = ViewBindings.findChildViewById(rootView, id);
      if (vTranPriceListHelper == null) {
        break missingId;
      }

      // rootView must be a ShadowLayout here, or the cast throws ClassCastException even after all
      // lookups have passed.
      return new CustomerRecycleItemMyEntrustBinding((ShadowLayout) rootView, rlItem, tvAddress,
          tvPrice, tvProject, tvRoomNo, vTranPriceListHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
