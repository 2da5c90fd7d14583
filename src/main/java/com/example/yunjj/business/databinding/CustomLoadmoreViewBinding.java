/*
 * Binds the custom_loadmore_view layout, a FrameLayout holding a BallPulseView and a TextView
 * named tvComplete. The two inflate overloads inflate the layout and hand the root to bind. bind
 * looks up ball_pulse_view, then tv_complete. It throws a NullPointerException naming the first
 * absent id instead of returning a partly filled binding.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.BallPulseView;

public final class CustomLoadmoreViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BallPulseView ballPulseView;

  @NonNull
  public final TextView tvComplete;

  private CustomLoadmoreViewBinding(@NonNull FrameLayout rootView,
      @NonNull BallPulseView ballPulseView, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.ballPulseView = ballPulseView;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadmoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadmoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so a non-null parent only supplies layout params, and attaching,
    // when requested, is done by addView below.
    View root = inflater.inflate(R.layout.custom_loadmore_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadmoreViewBinding bind(@NonNull View rootView) {
    int id;
    // If ball_pulse_view is absent the block exits before tv_complete is searched, so each call
    // reports at most one missing id.
    missingId: {
      id = R.id.ball_pulse_view;
      // findChildViewById is generic, so its result is assigned straight to BallPulseView, and a
      // view of another type under this id throws ClassCastException here.
      BallPulseView ballPulseView = ViewBindings.findChildViewById(rootView, id);
      if (ballPulseView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's root is a different
      // type.
      return new CustomLoadmoreViewBinding((FrameLayout) rootView, ballPulseView, tvComplete);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the readable resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
