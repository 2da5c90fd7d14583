/*
 * Wraps a house type row whose whole layout is a single ProjectHouseTypeView, so there are no
 * child lookups and no missing-id error. inflate creates the row from
 * customer_recycle_item_project_detail_house_type, and bind only casts the root.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.ProjectHouseTypeView;

public final class CustomerRecycleItemProjectDetailHouseTypeBinding implements ViewBinding {
  @NonNull
  private final ProjectHouseTypeView rootView;

  /**
   * This is the same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final ProjectHouseTypeView htHouseType;

  private CustomerRecycleItemProjectDetailHouseTypeBinding(@NonNull ProjectHouseTypeView rootView,
      @NonNull ProjectHouseTypeView htHouseType) {
    this.rootView = rootView;
    this.htHouseType = htHouseType;
  }

  @Override
  @NonNull
  public ProjectHouseTypeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemProjectDetailHouseTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemProjectDetailHouseTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_recycle_item_project_detail_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemProjectDetailHouseTypeBinding bind(@NonNull View rootView) {
    // The check is explicit because there is no child lookup that would fail on a null root. A
    // null rootView throws here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the view passed in is not a ProjectHouseTypeView.
    ProjectHouseTypeView htHouseType = (ProjectHouseTypeView) rootView;

    return new CustomerRecycleItemProjectDetailHouseTypeBinding((ProjectHouseTypeView) rootView,
        htHouseType);
  }
}
