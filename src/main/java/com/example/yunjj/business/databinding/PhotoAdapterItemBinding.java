/*
 * Binds the photo_adapter_item layout to typed fields for its delete, picture and video-play
 * images. Callers either inflate, which creates the view tree and then calls bind, or call bind on
 * a tree that already exists. bind looks up each required child by id and stops at the first one
 * that is not found, reporting its resource name. The root ConstraintLayout also serves as rlPic.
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

public final class PhotoAdapterItemBinding implements ViewBinding {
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

  private PhotoAdapterItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PhotoAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout parameters to
    // the root without adding it. The view is added only when attachToParent is true, and that
    // case then needs a non-null parent.
    View view = inflater.inflate(R.layout.photo_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PhotoAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id of the
    // first missing view. The code after the block turns that id into the error message.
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

      // rlPic is the root itself, not a child; this cast and the one below throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rlPic = (ConstraintLayout) rootView;

      return new PhotoAdapterItemBinding((ConstraintLayout) rootView, ivDeletePhoto, ivPic,
          ivVideoPlay, rlPic);
    }
    // getResourceName gives the full package:type/entry name, so a missing picture view is
    // reported with a name ending in id/iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
