/*
 * Wraps the include_broker_list_bottom_tag layout, whose root LinearLayout is also exposed as the
 * container field, so both name one view. The inflate overloads inflate the layout and finish in
 * bind, which only casts the root.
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

public final class IncludeBrokerListBottomTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private IncludeBrokerListBottomTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBrokerListBottomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBrokerListBottomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the caller must give a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.include_broker_list_bottom_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBrokerListBottomTagBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with the message rootView instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout container = (LinearLayout) rootView;

    return new IncludeBrokerListBottomTagBinding((LinearLayout) rootView, container);
  }
}
