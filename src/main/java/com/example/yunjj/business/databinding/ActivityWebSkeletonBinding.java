/*
 * Wraps the activity_web_skeleton layout, whose root is a LinearLayout, and exposes only that root
 * because the binding holds no child views. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an existing view straight to bind.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class ActivityWebSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWebSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, and the
    // addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_web_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebSkeletonBinding bind(@NonNull View rootView) {
    // Without this guard a null view would pass the cast below unchanged, and the binding would
    // hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the bound view is not a LinearLayout.
    return new ActivityWebSkeletonBinding((LinearLayout) rootView);
  }
}
