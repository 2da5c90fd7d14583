/*
 * Holds typed references to the item_home_real_time_info_vertical_scroll_card layout: its
 * ConstraintLayout root (also exposed as llItem), two text views, and two plain View fields named
 * vSpot1 and vSpot2. The inflate overloads inflate that layout and defer to bind. bind resolves
 * the four children by id and constructs the holder only when all are present, otherwise throwing
 * with the first absent id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemHomeRealTimeInfoVerticalScrollCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final View vSpot1;

  @NonNull
  public final View vSpot2;

  private ItemHomeRealTimeInfoVerticalScrollCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull View vSpot1, @NonNull View vSpot2) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.vSpot1 = vSpot1;
    this.vSpot2 = vSpot2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRealTimeInfoVerticalScrollCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRealTimeInfoVerticalScrollCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_real_time_info_vertical_scroll_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRealTimeInfoVerticalScrollCardBinding bind(@NonNull View rootView) {
    // llItem is the root itself rather than a looked-up child, because findChildViewById searches
    // only beneath rootView. As a result, llItem and getRoot return the same object. This cast
    // runs before any lookup, so a root of another type throws ClassCastException before missing
    // children are checked.
    ConstraintLayout llItem = (ConstraintLayout) rootView;

    int id;
    // Lookups run tv_content1, tv_content2, v_spot1, v_spot2 in that order. If v_spot1 is absent,
    // the break leaves id at v_spot1 and the message names it, and v_spot2 is never checked.
    missingId: {
      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.v_spot1;
      View vSpot1 = ViewBindings.findChildViewById(rootView, id);
      if (vSpot1 == null) {
        break missingId;
      }

      id = R.id.v_spot2;
      View vSpot2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpot2 == null) {
        break missingId;
      }

      return new ItemHomeRealTimeInfoVerticalScrollCardBinding((ConstraintLayout) rootView, llItem,
          tvContent1, tvContent2, vSpot1, vSpot2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
