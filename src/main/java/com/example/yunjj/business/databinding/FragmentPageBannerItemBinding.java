/*
 * Binds a layout whose root is a FrameLayout holding two ImageViews, a GyroscopeImageViewJava and
 * an inner FrameLayout. inflate builds the tree and hands its root to bind. bind looks the four
 * children up by id in declaration order and constructs the binding only if all are present.
 * Otherwise it throws with the name of the first id it missed, so a returned instance never has a
 * null field.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.GyroscopeImageViewJava;

public final class FragmentPageBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * Typed as the custom GyroscopeImageViewJava; the view under img_coverGIV must be that class or
   * a subclass for the generic lookup's cast to succeed.
   */
  @NonNull
  public final GyroscopeImageViewJava imgCoverGIV;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final FrameLayout layoutVideo;

  private FragmentPageBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCover, @NonNull GyroscopeImageViewJava imgCoverGIV,
      @NonNull ImageView imgPlay, @NonNull FrameLayout layoutVideo) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgCoverGIV = imgCoverGIV;
    this.imgPlay = imgPlay;
    this.layoutVideo = layoutVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's FrameLayout root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_page_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBannerItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; after an early exit it identifies the single failing
    // lookup.
    int id;
    missingId: {
      // Lookups run img_cover, img_coverGIV, img_play, then layout_video. For example, if
      // img_cover exists and img_coverGIV does not, the message names img_coverGIV and the other
      // two are not searched.
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_coverGIV;
      GyroscopeImageViewJava imgCoverGIV = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverGIV == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FrameLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after all four children resolved, so a wrong
      // root type surfaces last.
      return new FragmentPageBannerItemBinding((FrameLayout) rootView, imgCover, imgCoverGIV,
          imgPlay, layoutVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
