/*
 * Wraps a layout that consists only of a ProjectHouseTypeView, which getRoot and htHouseType both
 * return. inflate builds the view and passes it to bind. bind only checks it for null and casts
 * it, so no child lookup can fail.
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

public final class CustomerRecycleItemHouseDetailHouseTypeBinding implements ViewBinding {
  @NonNull
  private final ProjectHouseTypeView rootView;

  @NonNull
  public final ProjectHouseTypeView htHouseType;

  private CustomerRecycleItemHouseDetailHouseTypeBinding(@NonNull ProjectHouseTypeView rootView,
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
  public static CustomerRecycleItemHouseDetailHouseTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemHouseDetailHouseTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the view itself. The parent only builds layout params, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.customer_recycle_item_house_detail_house_type, parent, false);
    if (attachToParent) {
      // A null parent with a true attachToParent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemHouseDetailHouseTypeBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID search; the root itself is the bound view.
    ProjectHouseTypeView htHouseType = (ProjectHouseTypeView) rootView;

    return new CustomerRecycleItemHouseDetailHouseTypeBinding((ProjectHouseTypeView) rootView,
        htHouseType);
  }
}
