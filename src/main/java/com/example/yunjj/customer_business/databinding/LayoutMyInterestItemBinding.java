/*
 * Gives typed access to the views of the layout_my_interest_item layout: a FrameLayout root
 * holding a CustomerHotProjectItemView, a SwipeMenuLayout and a TextView. Both inflate overloads
 * end in bind, and callers may also hand bind a root they inflated themselves. bind looks up every
 * child by id before it builds the object, so a constructed binding never holds a null view.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.util.SwipeMenuLayout;
import com.example.yunjj.business.view.user.CustomerHotProjectItemView;
import com.example.yunjj.customer_business.R;

public final class LayoutMyInterestItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomerHotProjectItemView pvCustomerHot;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  private LayoutMyInterestItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomerHotProjectItemView pvCustomerHot, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.pvCustomerHot = pvCustomerHot;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but it is not attached here.
    // The addView below attaches it only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyInterestItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if both swipeLayout and tv_delete are absent, the
    // message names swipeLayout, because it is checked first.
    missingId: {
      id = R.id.pv_customer_hot;
      CustomerHotProjectItemView pvCustomerHot = ViewBindings.findChildViewById(rootView, id);
      if (pvCustomerHot == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeMenuLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // This cast expects the layout's top view to be a FrameLayout; a root of any other type
      // throws ClassCastException here even when every child was found.
      return new LayoutMyInterestItemBinding((FrameLayout) rootView, pvCustomerHot, swipeLayout,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
