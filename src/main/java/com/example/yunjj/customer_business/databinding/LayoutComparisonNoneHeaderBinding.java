/*
 * Wraps a layout whose root is a LinearLayout and which exposes no child views, so the binding
 * only gives typed access to that root. inflate creates the tree and passes it to bind. bind does
 * no id lookups, only a null check and a cast.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;

public final class LayoutComparisonNoneHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutComparisonNoneHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComparisonNoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComparisonNoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the root is attached below only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comparison_none_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComparisonNoneHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only way bind can report a bad argument.
    // The message is the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutComparisonNoneHeaderBinding((LinearLayout) rootView);
  }
}
