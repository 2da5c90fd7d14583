/*
 * Binds the layout customer_recycle_item_pj_detail_rqestion, whose root is a HorizontalScrollView,
 * to its two required QMUITextView children tv1 and tv2. bind looks them up one after the other
 * and throws a NullPointerException naming the first id not found; otherwise the private
 * constructor stores the root and both views in final fields.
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
import com.qmuiteam.qmui.layout.QMUITextView;

public final class CustomerRecycleItemPjDetailRqestionBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final QMUITextView tv1;

  @NonNull
  public final QMUITextView tv2;

  private CustomerRecycleItemPjDetailRqestionBinding(@NonNull HorizontalScrollView rootView,
      @NonNull QMUITextView tv1, @NonNull QMUITextView tv2) {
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
  public static CustomerRecycleItemPjDetailRqestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemPjDetailRqestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value the inflated HorizontalScrollView rather
    // than parent, so bind receives the right root.
    View root = inflater.inflate(R.layout.customer_recycle_item_pj_detail_rqestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemPjDetailRqestionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.tv1;
      QMUITextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Searched only after tv1 was found; if both are missing, the error names tv1.
      id = R.id.tv2;
      QMUITextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // A root that is not a HorizontalScrollView fails this cast even though both children were
      // found.
      return new CustomerRecycleItemPjDetailRqestionBinding((HorizontalScrollView) rootView, tv1,
          tv2);
    }
    // Reached only through a break; getResourceName gives the full resource name of whichever id
    // was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
