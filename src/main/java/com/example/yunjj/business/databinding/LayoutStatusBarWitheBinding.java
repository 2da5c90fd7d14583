/*
 * Binds the layout_status_bar_withe layout, a single plain View used as both the root and
 * statusBarView. It follows the same pattern as the status bar binding but inflates a different
 * layout resource. bind needs no cast and fails only on a null root.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class LayoutStatusBarWitheBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View statusBarView;

  private LayoutStatusBarWitheBinding(@NonNull View rootView, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBarWitheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBarWitheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true requires it to be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_status_bar_withe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBarWitheBinding bind(@NonNull View rootView) {
    // An explicit null check turns a null argument into a NullPointerException with message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same View, so getRoot and statusBarView refer to one object.
    return new LayoutStatusBarWitheBinding(rootView, rootView);
  }
}
