/*
 * Wraps the customer_recycle_item_bottom_info layout, whose FrameLayout root has no child views
 * referenced here, so the binding holds just the root.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;

public final class CustomerRecycleItemBottomInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CustomerRecycleItemBottomInfoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_bottom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemBottomInfoBinding bind(@NonNull View rootView) {
    // With no child lookup to touch rootView, this check is what rejects null. A cast of null to
    // FrameLayout would succeed and build a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomerRecycleItemBottomInfoBinding((FrameLayout) rootView);
  }
}
