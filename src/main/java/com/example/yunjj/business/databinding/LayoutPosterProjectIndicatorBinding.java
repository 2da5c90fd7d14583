/*
 * Binds a layout made solely of a CirclePageIndicator, so the root and the indicator field are the
 * same view. No child lookup happens: bind only checks for null and casts.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.CirclePageIndicator;

public final class LayoutPosterProjectIndicatorBinding implements ViewBinding {
  @NonNull
  private final CirclePageIndicator rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  private LayoutPosterProjectIndicatorBinding(@NonNull CirclePageIndicator rootView,
      @NonNull CirclePageIndicator indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public CirclePageIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterProjectIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterProjectIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params, and addView does any attaching.
    View root = inflater.inflate(R.layout.layout_poster_project_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterProjectIndicatorBinding bind(@NonNull View rootView) {
    // Checks the @NonNull parameter at runtime, so a null root gives a NullPointerException with
    // message rootView instead of a failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    CirclePageIndicator indicator = (CirclePageIndicator) rootView;
    return new LayoutPosterProjectIndicatorBinding((CirclePageIndicator) rootView, indicator);
  }
}
