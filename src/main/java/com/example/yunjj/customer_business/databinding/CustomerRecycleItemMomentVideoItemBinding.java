/*
 * Binds the layout customer_recycle_item_moment_video_item, giving the root FrameLayout, also
 * exposed as flBody, and the required ImageView ivVr. The single-argument inflate delegates to the
 * three-argument one, which inflates, optionally adds the root to parent, then calls bind to
 * validate and wrap the tree.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class CustomerRecycleItemMomentVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final ImageView ivVr;

  private CustomerRecycleItemMomentVideoItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBody, @NonNull ImageView ivVr) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivVr = ivVr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemMomentVideoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemMomentVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root rather than parent;
    // parent still provides layout params, and adding to it happens only if attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_moment_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemMomentVideoItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      FrameLayout flBody = (FrameLayout) rootView;

      id = R.id.iv_vr;
      // A failed lookup jumps to the shared error path with id still set to R.id.iv_vr.
      ImageView ivVr = ViewBindings.findChildViewById(rootView, id);
      if (ivVr == null) {
        break missingId;
      }

      return new CustomerRecycleItemMomentVideoItemBinding((FrameLayout) rootView, flBody, ivVr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
