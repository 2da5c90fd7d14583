/*
 * Binds the layout customer_recycle_item_moment, whose root is itself the only bound view: an
 * ImageView. No child lookups happen, so bind cannot report a missing id; it only checks for null
 * and casts.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;

public final class CustomerRecycleItemMomentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivProjectMoment;

  private CustomerRecycleItemMomentBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivProjectMoment) {
    this.rootView = rootView;
    this.ivProjectMoment = ivProjectMoment;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_recycle_item_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemMomentBinding bind(@NonNull View rootView) {
    // An explicit null guard despite the NonNull annotation, so a null root fails here with the
    // message rootView instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, so rootView and ivProjectMoment are always identical; a
    // root of another type throws ClassCastException.
    ImageView ivProjectMoment = (ImageView) rootView;

    return new CustomerRecycleItemMomentBinding((ImageView) rootView, ivProjectMoment);
  }
}
