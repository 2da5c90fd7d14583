/*
 * Binds the customer_recycle_item_special_detail_rqestion layout: a HorizontalScrollView root
 * holding two QMUIMediumTextView children, tv1 and tv2. inflate builds the tree, optionally
 * attaches it to a parent and hands it to bind. bind finds both children or throws, naming the
 * missing one.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class CustomerRecycleItemSpecialDetailRqestionBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final QMUIMediumTextView tv1;

  @NonNull
  public final QMUIMediumTextView tv2;

  private CustomerRecycleItemSpecialDetailRqestionBinding(
      @NonNull HorizontalScrollView rootView, @NonNull QMUIMediumTextView tv1,
      @NonNull QMUIMediumTextView tv2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemSpecialDetailRqestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemSpecialDetailRqestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // adding it. addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_special_detail_rqestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemSpecialDetailRqestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // tv1 is checked before tv2, so when neither exists the message names tv1.
      id = R.id.tv1;
      QMUIMediumTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      QMUIMediumTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a HorizontalScrollView. Any other root class
      // throws ClassCastException, even though both children were found.
      return new CustomerRecycleItemSpecialDetailRqestionBinding((HorizontalScrollView) rootView,
          tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
