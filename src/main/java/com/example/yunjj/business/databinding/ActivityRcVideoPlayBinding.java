/*
 * Binds the video-play layout, whose root is a FrameLayout. The binding holds a back icon, a start
 * image and a start RelativeLayout found by id, and also exposes the root itself as rcVodPlayFl.
 * inflate always ends in bind. bind builds the binding only when all three lookups succeed;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityRcVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final FrameLayout rcVodPlayFl;

  @NonNull
  public final ImageView startGif;

  @NonNull
  public final RelativeLayout startRl;

  private ActivityRcVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull FrameLayout rcVodPlayFl,
      @NonNull ImageView startGif, @NonNull RelativeLayout startRl) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcVodPlayFl = rcVodPlayFl;
    this.startGif = startGif;
    this.startRl = startRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRcVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRcVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent relies on the addView below, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_rc_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRcVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view's id, and later lookups are skipped.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // rcVodPlayFl is the root itself, so it cannot be missing and id is left unchanged. The cast
      // requires the root to be a FrameLayout.
      FrameLayout rcVodPlayFl = (FrameLayout) rootView;

      id = R.id.startGif;
      ImageView startGif = ViewBindings.findChildViewById(rootView, id);
      if (startGif == null) {
        break missingId;
      }

      id = R.id.startRl;
      RelativeLayout startRl = ViewBindings.findChildViewById(rootView, id);
      if (startRl == null) {
        break missingId;
      }

      return new ActivityRcVideoPlayBinding((FrameLayout) rootView, ivBack, rcVodPlayFl, startGif,
          startRl);
    }
    // Reached only by a break from the block above; the message names the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
