/*
 * Binds the customer_recycle_item_second_hand_view layout, whose FrameLayout root holds a
 * SecondHandRoomItemCardView, a SwipeMenuLayout and a delete TextView. Both inflate overloads end
 * in bind, which either fills all three fields or throws. A returned binding therefore never holds
 * a null view.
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
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.SecondHandRoomItemCardView;

public final class CustomerRecycleItemSecondHandViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SecondHandRoomItemCardView shItemView;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  private CustomerRecycleItemSecondHandViewBinding(@NonNull FrameLayout rootView,
      @NonNull SecondHandRoomItemCardView shItemView, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.shItemView = shItemView;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemSecondHandViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemSecondHandViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent. attachToParent then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_second_hand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemSecondHandViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order, so when both sh_item_view and tv_delete are absent, the
      // exception names sh_item_view. The message carries the resource entry name with
      // underscores, not the field name shItemView.
      id = R.id.sh_item_view;
      SecondHandRoomItemCardView shItemView = ViewBindings.findChildViewById(rootView, id);
      if (shItemView == null) {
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

      return new CustomerRecycleItemSecondHandViewBinding((FrameLayout) rootView, shItemView,
          swipeLayout, tvDelete);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
