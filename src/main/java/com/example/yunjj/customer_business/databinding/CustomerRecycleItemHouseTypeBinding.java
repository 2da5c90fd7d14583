/*
 * Gives typed access to the ProjectHouseTypeView inside the layout
 * customer_recycle_item_house_type. inflate creates the view tree and hands it to bind, which
 * finds the one required child and fails fast if it is absent; the holder keeps the root and that
 * child for the life of the item view.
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

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.ProjectHouseTypeView;

public final class CustomerRecycleItemHouseTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProjectHouseTypeView htHouseType;

  private CustomerRecycleItemHouseTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ProjectHouseTypeView htHouseType) {
    this.rootView = rootView;
    this.htHouseType = htHouseType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_recycle_item_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemHouseTypeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.ht_house_type;
      ProjectHouseTypeView htHouseType = ViewBindings.findChildViewById(rootView, id);
      if (htHouseType == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; rootView must be a FrameLayout or the cast throws.
      return new CustomerRecycleItemHouseTypeBinding((FrameLayout) rootView, htHouseType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, e.g.
    // one ending in id/ht_house_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
