/*
 * Binds the view_periphery_map_tab_item_default layout, whose whole content is a single
 * AppCompatTextView root. The inflate overloads inflate it detached and pass it to bind. bind does
 * no lookups and only casts the root, exposing it both as getRoot() and as text.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

/**
 * rootView and text are the same AppCompatTextView object, so setting text through either changes
 * the one view.
 */
public final class ViewPeripheryMapTabItemDefaultBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ViewPeripheryMapTabItemDefaultBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPeripheryMapTabItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeripheryMapTabItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added afterwards, and a null
    // parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_periphery_map_tab_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewPeripheryMapTabItemDefaultBinding.bind(root);
  }

  @NonNull
  public static ViewPeripheryMapTabItemDefaultBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check gives a null root a clear
    // NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new ViewPeripheryMapTabItemDefaultBinding((AppCompatTextView) rootView, text);
  }
}
