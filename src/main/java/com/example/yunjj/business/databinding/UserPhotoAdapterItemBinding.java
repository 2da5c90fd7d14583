/*
 * Binds a photo item whose ConstraintLayout root holds a picture, a video-play icon and a delete
 * icon. bind looks up the three image views in order and throws naming the first absent one; the
 * fourth field, rlPic, needs no lookup because it is the root itself.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class UserPhotoAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ConstraintLayout rlPic;

  private UserPhotoAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeletePhoto, @NonNull ImageView ivPic, @NonNull ImageView ivVideoPlay,
      @NonNull ConstraintLayout rlPic) {
    this.rootView = rootView;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPic = ivPic;
    this.ivVideoPlay = ivVideoPlay;
    this.rlPic = rlPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhotoAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhotoAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root rather than the parent, which bind casts; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.user_photo_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhotoAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_delete_photo and iv_pic are found but iv_video_play is not, the break leaves id at
    // iv_video_play and the message names it.
    missingId: {
      id = R.id.iv_delete_photo;
      ImageView ivDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // rlPic and rootView refer to the same ConstraintLayout, so getRoot and rlPic return one
      // object.
      ConstraintLayout rlPic = (ConstraintLayout) rootView;

      return new UserPhotoAdapterItemBinding((ConstraintLayout) rootView, ivDeletePhoto, ivPic,
          ivVideoPlay, rlPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
