/*
 * Inflates activity_video_play, whose root is itself a QJTVideoView, and exposes that view through
 * both getRoot and qjtVideoView. bind performs no child lookups; it checks the root for null and
 * casts it.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.tencentplayer.QJTVideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final QJTVideoView rootView;

  @NonNull
  public final QJTVideoView qjtVideoView;

  private ActivityVideoPlayBinding(@NonNull QJTVideoView rootView,
      @NonNull QJTVideoView qjtVideoView) {
    this.rootView = rootView;
    this.qjtVideoView = qjtVideoView;
  }

  @Override
  @NonNull
  public QJTVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and produce a binding whose fields hold
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The player field is the root itself; a root of any other class throws ClassCastException
    // here.
    QJTVideoView qjtVideoView = (QJTVideoView) rootView;

    // rootView and qjtVideoView receive the same object, so either reference reaches the one
    // player view.
    return new ActivityVideoPlayBinding((QJTVideoView) rootView, qjtVideoView);
  }
}
