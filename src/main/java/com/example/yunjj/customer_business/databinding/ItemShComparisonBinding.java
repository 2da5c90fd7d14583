/*
 * Holds typed references to a check ImageView and an embedded SecondHandRoomItemView inside the
 * ConstraintLayout root of item_sh_comparison. The inflate overloads produce the layout and pass
 * its root to bind. bind finds iv_check and then sh_item_view by id and returns a binding only
 * when both exist; otherwise it throws a NullPointerException that names the missing resource.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.SecondHandRoomItemView;

public final class ItemShComparisonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * A child of the root, found by id, so this field and getRoot() are different views.
   */
  @NonNull
  public final SecondHandRoomItemView shItemView;

  private ItemShComparisonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull SecondHandRoomItemView shItemView) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.shItemView = shItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sh_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShComparisonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when breaking out.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.sh_item_view;
      // The assignment casts the found view, so a view with this id of another type throws
      // ClassCastException instead of being reported as missing.
      SecondHandRoomItemView shItemView = ViewBindings.findChildViewById(rootView, id);
      if (shItemView == null) {
        break missingId;
      }

      return new ItemShComparisonBinding((ConstraintLayout) rootView, ivCheck, shItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
