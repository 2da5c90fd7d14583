/*
 * Wraps the inflated start_layout_welcome_bottom_adapter layout, whose root is a FrameLayout, and
 * exposes that root through getRoot; both inflate overloads end in bind, which builds the wrapper
 * around an existing view.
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
  public static StartLayoutWelcomeBottomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLayoutWelcomeBottomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.start_layout_welcome_bottom_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLayoutWelcomeBottomAdapterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new StartLayoutWelcomeBottomAdapterBinding((FrameLayout) rootView);
  }
}
