/*
 * Binds the layout customer_recycle_item_moment_vr_item: a FrameLayout root, also held as flBody,
 * with two required ImageViews, ivVr and ivVrGif. Either inflate overload ends in bind, which
 * checks iv_vr then iv_vr_gif and throws for the first one missing; a successful bind returns a
 * holder whose fields never change.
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

public final class CustomerRecycleItemMomentVrItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final ImageView ivVrGif;

  private CustomerRecycleItemMomentVrItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBody, @NonNull ImageView ivVr, @NonNull ImageView ivVrGif) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivVr = ivVr;
    this.ivVrGif = ivVrGif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemMomentVrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemMomentVrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_recycle_item_moment_vr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemMomentVrItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // The root doubles as flBody; it is cast rather than looked up because the id search covers
      // only the root's descendants.
      FrameLayout flBody = (FrameLayout) rootView;

      id = R.id.iv_vr;
      ImageView ivVr = ViewBindings.findChildViewById(rootView, id);
      if (ivVr == null) {
        break missingId;
      }

      // Checked only after iv_vr was found; e.g. a layout holding iv_vr but not iv_vr_gif throws
      // with iv_vr_gif in the message.
      id = R.id.iv_vr_gif;
      ImageView ivVrGif = ViewBindings.findChildViewById(rootView, id);
      if (ivVrGif == null) {
        break missingId;
      }

      return new CustomerRecycleItemMomentVrItemBinding((FrameLayout) rootView, flBody, ivVr,
          ivVrGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
