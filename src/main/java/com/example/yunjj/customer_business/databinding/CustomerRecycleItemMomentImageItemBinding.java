/*
 * Holds typed references for the layout customer_recycle_item_moment_image_item: the root
 * FrameLayout, also exposed as flBody, and the ImageView ivVr inside it. inflate feeds the
 * inflated tree to bind, which casts the root, finds ivVr among its children and throws a
 * NullPointerException naming iv_vr if it is absent.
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

public final class CustomerRecycleItemMomentImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final ImageView ivVr;

  private CustomerRecycleItemMomentImageItemBinding(@NonNull FrameLayout rootView,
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
  public static CustomerRecycleItemMomentImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemMomentImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root itself rather than parent,
    // which is what bind needs; attaching, if asked, is done by hand next.
    View root = inflater.inflate(R.layout.customer_recycle_item_moment_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemMomentImageItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // flBody is the root itself, so it comes from a cast, not a lookup; findChildViewById
      // searches only beneath the root and would not match it.
      FrameLayout flBody = (FrameLayout) rootView;

      id = R.id.iv_vr;
      ImageView ivVr = ViewBindings.findChildViewById(rootView, id);
      if (ivVr == null) {
        break missingId;
      }

      // rootView and flBody are the same object here, stored twice.
      return new CustomerRecycleItemMomentImageItemBinding((FrameLayout) rootView, flBody, ivVr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
