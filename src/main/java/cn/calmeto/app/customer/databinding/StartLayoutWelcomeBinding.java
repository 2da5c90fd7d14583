/*
 * Binds a layout whose FrameLayout root exposes no child views, so the binding carries only that
 * root. inflate builds the tree and passes it to bind, which checks the view for null and casts
 * it.
 */
package cn.calmeto.app.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.customer.R;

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
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_layout_welcome, parent, false);
    // attachToParent true calls addView on the parent directly, so the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLayoutWelcomeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only missing-view guard. It throws
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new StartLayoutWelcomeBinding((FrameLayout) rootView);
  }
}
