/*
 * Turns the activity_web layout into an object exposing its full-screen container, main frame,
 * progress bar and title view as typed fields. inflate builds the view tree and passes its root to
 * bind, which must find all four children before the private constructor runs. The root is a
 * RelativeLayout kept private and returned by getRoot.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.WebTopTitleView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerFullScreen;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebTopTitleView topTitleView;

  private ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFullScreen, @NonNull FrameLayout layoutMain,
      @NonNull ProgressBar progressBar, @NonNull WebTopTitleView topTitleView) {
    this.rootView = rootView;
    this.containerFullScreen = containerFullScreen;
    this.layoutMain = layoutMain;
    this.progressBar = progressBar;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the layout root; with
    // attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a lookup breaks out of this block it names the
    // child that was missing; a missing layout_main, say, is reported after container_full_screen
    // is found and before progress_bar is tried.
    missingId: {
      id = R.id.container_full_screen;
      FrameLayout containerFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (containerFullScreen == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      WebTopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      return new ActivityWebBinding((RelativeLayout) rootView, containerFullScreen, layoutMain,
          progressBar, topTitleView);
    }
    // getResourceName produces the readable name of that id, which is appended to the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
