/*
 * Wraps a second layout resource whose only view is a ProjectHouseTypeView. The view is returned
 * both by getRoot and through htHouseType. inflate builds the view tree from this layout and
 * passes it to bind. bind checks for null and casts, with no child lookups that could fail.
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

public final class CustomerRecycleItemHouseDetailSimHouseTypeBinding implements ViewBinding {
  @NonNull
  private final ProjectHouseTypeView rootView;

  @NonNull
  public final ProjectHouseTypeView htHouseType;

  private CustomerRecycleItemHouseDetailSimHouseTypeBinding(@NonNull ProjectHouseTypeView rootView,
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
  public static CustomerRecycleItemHouseDetailSimHouseTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the root of the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemHouseDetailSimHouseTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to get the view itself back. Any parent only shapes its layout params.
    View root = inflater.inflate(R.layout.customer_recycle_item_house_detail_sim_house_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemHouseDetailSimHouseTypeBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly; no lookup by ID takes place.
    ProjectHouseTypeView htHouseType = (ProjectHouseTypeView) rootView;

    return new CustomerRecycleItemHouseDetailSimHouseTypeBinding((ProjectHouseTypeView) rootView,
        htHouseType);
  }
}
