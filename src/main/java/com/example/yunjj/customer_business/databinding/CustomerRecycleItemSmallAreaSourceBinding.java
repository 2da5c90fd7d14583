/*
 * Binds the customer_recycle_item_small_area_source layout, whose root is itself a
 * CommunityItemView. There are no child lookups: bind only checks for null and casts.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.CommunityItemView;

public final class CustomerRecycleItemSmallAreaSourceBinding implements ViewBinding {
  @NonNull
  private final CommunityItemView rootView;

  /**
   * The same object as rootView, reachable through this public field as well as through getRoot.
   */
  @NonNull
  public final CommunityItemView itemView;

  private CustomerRecycleItemSmallAreaSourceBinding(@NonNull CommunityItemView rootView,
      @NonNull CommunityItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public CommunityItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemSmallAreaSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemSmallAreaSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back with layout parameters from parent but stays unattached unless
    // attachToParent is set.
    View root = inflater.inflate(R.layout.customer_recycle_item_small_area_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemSmallAreaSourceBinding bind(@NonNull View rootView) {
    // A null root fails with the bare message "rootView" rather than a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException. No id is checked, so the view's own id
    // does not matter.
    CommunityItemView itemView = (CommunityItemView) rootView;

    return new CustomerRecycleItemSmallAreaSourceBinding((CommunityItemView) rootView, itemView);
  }
}
