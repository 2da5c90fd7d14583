/*
 * Binds the item_customer_special_tab_select layout, a FrameLayout root with a
 * SelectSellRoomTitleView viewSelect, to typed fields. The inflate overloads end in bind, which
 * looks up the one child and throws a NullPointerException naming view_select if it is absent.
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

import com.example.yunjj.business.view.SelectSellRoomTitleView;
import com.example.yunjj.customer_business.R;

public final class ItemCustomerSpecialTabSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectSellRoomTitleView viewSelect;

  private ItemCustomerSpecialTabSelectBinding(@NonNull FrameLayout rootView,
      @NonNull SelectSellRoomTitleView viewSelect) {
    this.rootView = rootView;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSpecialTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSpecialTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_special_tab_select, parent, false);
    // Requires a non-null parent. The root is attached before bind runs, so it stays attached even
    // if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSpecialTabSelectBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // With a single lookup, id is always R.id.view_select when the error below is reached.
      id = R.id.view_select;
      SelectSellRoomTitleView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemCustomerSpecialTabSelectBinding((FrameLayout) rootView, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
