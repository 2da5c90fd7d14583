/*
 * Binds the item_rhouse_child_rental_footer layout: a QMUIFrameLayout root with one
 * QMUIMediumTextView for the count. inflate builds the tree, optionally attaches it, and calls
 * bind, which requires that single child by ID.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class ItemRhouseChildRentalFooterBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final QMUIMediumTextView tvRentalCount;

  private ItemRhouseChildRentalFooterBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull QMUIMediumTextView tvRentalCount) {
    this.rootView = rootView;
    this.tvRentalCount = tvRentalCount;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRhouseChildRentalFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhouseChildRentalFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; attaching happens below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_rhouse_child_rental_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhouseChildRentalFooterBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means tvRentalCount was not found, so the message
    // always names that ID.
    missingId: {
      id = R.id.tvRentalCount;
      // Assigned as a QMUIMediumTextView; a child of another class under this ID throws
      // ClassCastException.
      QMUIMediumTextView tvRentalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalCount == null) {
        break missingId;
      }

      return new ItemRhouseChildRentalFooterBinding((QMUIFrameLayout) rootView, tvRentalCount);
    }
    // getResourceName gives the ID's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
