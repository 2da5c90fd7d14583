/*
 * Binds the start_layout_welcome_bottom_adapter layout and keeps only its FrameLayout root;
 * inflate creates the view and bind wraps it, with no child lookups.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class StartLayoutWelcomeBottomAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private StartLayoutWelcomeBottomAdapterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartLayoutWelcomeBottomAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLayoutWelcomeBottomAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach stays false lets the inflater give the root layout
    // parameters for that parent without adding it yet.
    View root = inflater.inflate(R.layout.start_layout_welcome_bottom_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLayoutWelcomeBottomAdapterBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so a null root would otherwise produce a
    // binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StartLayoutWelcomeBottomAdapterBinding((FrameLayout) rootView);
  }
}
