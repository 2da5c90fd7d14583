/*
 * Binds a project image row, a FrameLayout that holds an ImageView. inflate builds it from
 * customer_recycle_item_project_img, and bind resolves iv_project_img. When that id is absent, the
 * lookup breaks out and its resource name is thrown in a NullPointerException.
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

public final class CustomerRecycleItemProjectImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProjectImg;

  private CustomerRecycleItemProjectImgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivProjectImg) {
    this.rootView = rootView;
    this.ivProjectImg = ivProjectImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemProjectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemProjectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params during inflation. The row is attached afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_project_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemProjectImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With a single lookup, iv_project_img is the only id this method can report as missing.
      id = R.id.iv_project_img;
      ImageView ivProjectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectImg == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new CustomerRecycleItemProjectImgBinding((FrameLayout) rootView, ivProjectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
