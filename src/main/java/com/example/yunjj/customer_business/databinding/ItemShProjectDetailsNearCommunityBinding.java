/*
 * Wraps the item_sh_project_details_near_community layout, whose root is itself a
 * CommunityItemView, in a typed holder. bind does no child lookups and only casts the root, so
 * rootView and shCommunityItemView are the same object.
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

public final class ItemShProjectDetailsNearCommunityBinding implements ViewBinding {
  @NonNull
  private final CommunityItemView rootView;

  /**
   * Same object as getRoot(); bind fills it from the root cast, not from a child lookup.
   */
  @NonNull
  public final CommunityItemView shCommunityItemView;

  private ItemShProjectDetailsNearCommunityBinding(@NonNull CommunityItemView rootView,
      @NonNull CommunityItemView shCommunityItemView) {
    this.rootView = rootView;
    this.shCommunityItemView = shCommunityItemView;
  }

  @Override
  @NonNull
  public CommunityItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShProjectDetailsNearCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShProjectDetailsNearCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the CommunityItemView root reaches bind; attaching afterward
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sh_project_details_near_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShProjectDetailsNearCommunityBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only missing-view case checked here; it
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    CommunityItemView shCommunityItemView = (CommunityItemView) rootView;

    return new ItemShProjectDetailsNearCommunityBinding((CommunityItemView) rootView,
        shCommunityItemView);
  }
}
