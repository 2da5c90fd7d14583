/*
 * Builds or wraps one list-item layout and exposes its root and two image views as typed fields.
 * The inflate methods create the view tree and pass it to bind. bind can also be called directly
 * on a tree that already exists. It looks up each required child by id and throws, naming the
 * first id it cannot find.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemWeiBoMsgContentDetailsImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView play;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemWeiBoMsgContentDetailsImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView play) {
    this.rootView = rootView;
    this.img = img;
    this.play = play;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeiBoMsgContentDetailsImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets layout params suited to it, but
   * attachToRoot is false, so attaching happens only in the step below. Asking to attach with a
   * null parent fails at addView.
   */
  @NonNull
  public static ItemWeiBoMsgContentDetailsImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wei_bo_msg_content_details_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeiBoMsgContentDetailsImgBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Breaking out of this labelled block skips the return and jumps to the error path. At that
    // point id still names the lookup that failed. img is searched before play, so when both are
    // missing the message names img.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemWeiBoMsgContentDetailsImgBinding((ConstraintLayout) rootView, img, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
