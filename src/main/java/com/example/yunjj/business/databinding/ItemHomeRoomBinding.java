/*
 * Binds item_home_room, whose ShadowLayout root contains a CustomerHotProjectItemView. bind
 * requires that one child and exposes the root twice, as llItem and through getRoot. If the layout
 * lacks the child, bind throws naming user_houses_item_view.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.user.CustomerHotProjectItemView;
import com.lihang.ShadowLayout;

public final class ItemHomeRoomBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Refers to the same ShadowLayout as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final ShadowLayout llItem;

  @NonNull
  public final CustomerHotProjectItemView userHousesItemView;

  private ItemHomeRoomBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout llItem,
      @NonNull CustomerHotProjectItemView userHousesItemView) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.userHousesItemView = userHousesItemView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs; inflation itself never attaches.
    View root = inflater.inflate(R.layout.item_home_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this cast comes first, a root of another type fails with ClassCastException, not
      // with the missing-view message.
      ShadowLayout llItem = (ShadowLayout) rootView;

      id = R.id.user_houses_item_view;
      CustomerHotProjectItemView userHousesItemView = ViewBindings.findChildViewById(rootView, id);
      if (userHousesItemView == null) {
        break missingId;
      }

      return new ItemHomeRoomBinding((ShadowLayout) rootView, llItem, userHousesItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
