/*
 * Binds the preview layout, whose root is also its only bound view, a HackyViewPager. inflate
 * inflates the resource and passes the root to bind, which does no child lookups.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.HackyViewPager;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final HackyViewPager rootView;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityPreviewBinding(@NonNull HackyViewPager rootView,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HackyViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView below attaches the root, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // An explicit check throws a NullPointerException with the parameter name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the pager, so viewPager and rootView are the same object. A root of another type
    // throws ClassCastException.
    HackyViewPager viewPager = (HackyViewPager) rootView;

    return new ActivityPreviewBinding((HackyViewPager) rootView, viewPager);
  }
}
