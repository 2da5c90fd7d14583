/*
 * Binds item_false_house_photo, a ConstraintLayout root holding two ImageViews, ivPic and
 * ivDeletePhoto. inflate creates the tree and attaches it if asked, then bind checks that both
 * images exist. bind returns a binding whose fields are all non-null, or throws with the resource
 * name of the missing id.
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

public final class ItemFalseHousePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final ImageView ivPic;

  private ItemFalseHousePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeletePhoto, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFalseHousePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFalseHousePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_false_house_photo, parent, false);
    // With attachToParent true, parent is dereferenced here, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFalseHousePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run iv_delete_photo first, then iv_pic; if both are absent only iv_delete_photo
      // is reported, since the first break ends the search.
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

      // No field names the root, so it is reachable only through getRoot().
      return new ItemFalseHousePhotoBinding((ConstraintLayout) rootView, ivDeletePhoto, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
