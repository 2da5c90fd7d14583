/*
 * Binds the start_layout_welcome layout, whose FrameLayout root is the only view the binding
 * keeps; no child ids are looked up.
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

public final class StartLayoutWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private StartLayoutWelcomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartLayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_layout_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLayoutWelcomeBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without checking any children, so a root that is not a FrameLayout throws a
    // ClassCastException.
    return new StartLayoutWelcomeBinding((FrameLayout) rootView);
  }
}
