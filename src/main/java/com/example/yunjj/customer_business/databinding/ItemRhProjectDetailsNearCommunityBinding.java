/*
 * Binds the item_rh_project_details_near_community layout, whose root is an RhCommunityItemView.
 * Both inflate overloads funnel into bind, which rejects a null root with a NullPointerException
 * and otherwise casts it. The single public field and getRoot return that same view.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.RhCommunityItemView;

public final class ItemRhProjectDetailsNearCommunityBinding implements ViewBinding {
  @NonNull
  private final RhCommunityItemView rootView;

  /**
   * Aliases rootView; no child lookup backs it.
   */
  @NonNull
  public final RhCommunityItemView shCommunityItemView;

  private ItemRhProjectDetailsNearCommunityBinding(@NonNull RhCommunityItemView rootView,
      @NonNull RhCommunityItemView shCommunityItemView) {
    this.rootView = rootView;
    this.shCommunityItemView = shCommunityItemView;
  }

  @Override
  @NonNull
  public RhCommunityItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRhProjectDetailsNearCommunityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhProjectDetailsNearCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take the parent's layout params, while attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.item_rh_project_details_near_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhProjectDetailsNearCommunityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    RhCommunityItemView shCommunityItemView = (RhCommunityItemView) rootView;

    return new ItemRhProjectDetailsNearCommunityBinding((RhCommunityItemView) rootView,
        shCommunityItemView);
  }
}
