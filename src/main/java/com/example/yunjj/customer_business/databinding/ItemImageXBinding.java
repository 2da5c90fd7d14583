/*
 * Holds typed references to the ConstraintLayout root of the item_image_x layout and its four
 * children: three AppCompatImageView fields, plus ivDelete, which is typed as a FrameLayout. The
 * inflate overloads inflate the layout and call bind, which resolves each child by id and builds
 * the holder. Resource ids here match the field names exactly, so error messages carry names like
 * ivDeleteImg.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemImageXBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final FrameLayout ivDelete;

  @NonNull
  public final AppCompatImageView ivDeleteImg;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemImageXBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull FrameLayout ivDelete,
      @NonNull AppCompatImageView ivDeleteImg, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivDelete = ivDelete;
    this.ivDeleteImg = ivDeleteImg;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below. When attachToParent is true, a null parent throws
    // NullPointerException there before bind runs.
    View root = inflater.inflate(R.layout.item_image_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageXBinding bind(@NonNull View rootView) {
    int id;
    // Checks ivBackground, ivDelete, ivDeleteImg, ivImage in that order and stops at the first
    // missing one. For example, if only ivImage is absent, id ends as R.id.ivImage and that name
    // is what the exception carries.
    missingId: {
      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      // ivDelete must be a FrameLayout in the layout; an image view with this id would throw
      // ClassCastException on assignment.
      FrameLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDeleteImg;
      AppCompatImageView ivDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImg == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemImageXBinding((ConstraintLayout) rootView, ivBackground, ivDelete, ivDeleteImg,
          ivImage);
    }
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling a layout without the required views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
