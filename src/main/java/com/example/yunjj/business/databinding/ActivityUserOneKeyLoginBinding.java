/*
 * Inflates activity_user_one_key_login, whose root is a FrameLayout, and exposes that root both
 * through getRoot and through flBg. bind does no child lookups, so it cannot fail on a missing
 * view; it only rejects a null root and casts it.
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

public final class ActivityUserOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  private ActivityUserOneKeyLoginBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBg) {
    this.rootView = rootView;
    this.flBg = flBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOneKeyLoginBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and yield a binding whose fields
    // hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flBg is the root itself, so a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flBg = (FrameLayout) rootView;

    return new ActivityUserOneKeyLoginBinding((FrameLayout) rootView, flBg);
  }
}
