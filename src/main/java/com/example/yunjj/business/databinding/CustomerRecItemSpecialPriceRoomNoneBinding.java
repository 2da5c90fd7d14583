/*
 * Binds the customer_rec_item_special_price_room_none layout, a LinearLayout holding a single
 * ImageView exposed as imgNoneIcon. bind resolves img_none_icon and returns the binding, or throws
 * a NullPointerException naming that id when it is absent. Both inflate overloads inflate the
 * layout and route the root through bind.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class CustomerRecItemSpecialPriceRoomNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoneIcon;

  private CustomerRecItemSpecialPriceRoomNoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoneIcon) {
    this.rootView = rootView;
    this.imgNoneIcon = imgNoneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecItemSpecialPriceRoomNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no parent-derived layout params
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecItemSpecialPriceRoomNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent shape the root's layout params, and
    // attachment happens only in the addView below.
    View root = inflater.inflate(R.layout.customer_rec_item_special_price_room_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecItemSpecialPriceRoomNoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_none_icon;
      // This is the only required child, so a null here sends control past the return to the error
      // path.
      ImageView imgNoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNoneIcon == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another type.
      return new CustomerRecItemSpecialPriceRoomNoneBinding((LinearLayout) rootView, imgNoneIcon);
    }
    // Since only one id is checked, the message can only ever name img_none_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
