/*
 * Wraps the layout_broker_status_transparent_bar layout, which has no child ids to resolve. The
 * root view itself serves as statusBarView, so both fields point to one object, and any View type
 * is accepted as the root.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class LayoutBrokerStatusTransparentBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View statusBarView;

  private LayoutBrokerStatusTransparentBarBinding(@NonNull View rootView,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrokerStatusTransparentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrokerStatusTransparentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params; the view is attached only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_broker_status_transparent_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrokerStatusTransparentBarBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check gives a null root a NullPointerException with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so changing its size or visibility changes the whole
    // inflated layout.
    View statusBarView = rootView;

    return new LayoutBrokerStatusTransparentBarBinding((View) rootView, statusBarView);
  }
}
