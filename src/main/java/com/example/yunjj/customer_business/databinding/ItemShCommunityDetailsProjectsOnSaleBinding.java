/*
 * Wraps the item_sh_community_details_projects_on_sale layout, whose root is itself a
 * SecondHandRoomItemView, so there are no child lookups. bind casts the root once and stores that
 * same object both as rootView and as shRoomItemView.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.SecondHandRoomItemView;

public final class ItemShCommunityDetailsProjectsOnSaleBinding implements ViewBinding {
  @NonNull
  private final SecondHandRoomItemView rootView;

  /**
   * Refers to the same instance that getRoot returns.
   */
  @NonNull
  public final SecondHandRoomItemView shRoomItemView;

  private ItemShCommunityDetailsProjectsOnSaleBinding(
      @NonNull SecondHandRoomItemView rootView, @NonNull SecondHandRoomItemView shRoomItemView) {
    this.rootView = rootView;
    this.shRoomItemView = shRoomItemView;
  }

  @Override
  @NonNull
  public SecondHandRoomItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShCommunityDetailsProjectsOnSaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShCommunityDetailsProjectsOnSaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sh_community_details_projects_on_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShCommunityDetailsProjectsOnSaleBinding bind(@NonNull View rootView) {
    // Checks explicitly so that a null argument fails with a message naming the parameter instead
    // of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a SecondHandRoomItemView, such as a
    // root from another layout.
    SecondHandRoomItemView shRoomItemView = (SecondHandRoomItemView) rootView;

    return new ItemShCommunityDetailsProjectsOnSaleBinding((SecondHandRoomItemView) rootView,
        shRoomItemView);
  }
}
