/*
 * Wraps the item_user_sell_room_list layout, whose only bound view is its LinearLayout root. bind
 * does no child lookups: it checks for null and exposes the root both through getRoot and as
 * llItem. Because nothing is looked up, bind on a LinearLayout root never fails for a missing
 * child.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class ItemUserSellRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  private ItemUserSellRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSellRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSellRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_sell_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSellRoomListBinding bind(@NonNull View rootView) {
    // An explicit runtime check, because the @NonNull annotation is not enforced at runtime. A
    // null root fails here with the message "rootView" rather than later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout, for example when bind is called
    // on a view from a different layout.
    LinearLayout llItem = (LinearLayout) rootView;

    return new ItemUserSellRoomListBinding((LinearLayout) rootView, llItem);
  }
}
