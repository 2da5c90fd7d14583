/*
 * Wraps the home project item layout. Its FrameLayout root is exposed both through getRoot and as
 * cvProjectInfo, and two children are looked up by ID. inflate builds the tree and passes the root
 * to bind, which throws if either child is missing.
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

import com.example.yunjj.business.view.user.CustomerHotProjectItemView;
import com.example.yunjj.customer_business.R;

public final class CustomerRecycleItemHomeProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cvProjectInfo;

  @NonNull
  public final CustomerHotProjectItemView pvCustomerHot;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vBottom;

  private CustomerRecycleItemHomeProjectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cvProjectInfo, @NonNull CustomerHotProjectItemView pvCustomerHot,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.cvProjectInfo = cvProjectInfo;
    this.pvCustomerHot = pvCustomerHot;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemHomeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemHomeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the item root. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.customer_recycle_item_home_project, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemHomeProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a FrameLayout; otherwise this cast throws ClassCastException before any
      // lookup runs.
      FrameLayout cvProjectInfo = (FrameLayout) rootView;

      id = R.id.pv_customer_hot;
      CustomerHotProjectItemView pvCustomerHot = ViewBindings.findChildViewById(rootView, id);
      if (pvCustomerHot == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new CustomerRecycleItemHomeProjectBinding((FrameLayout) rootView, cvProjectInfo,
          pvCustomerHot, vBottom);
    }
    // id still holds whichever of the two IDs failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
