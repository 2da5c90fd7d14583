/*
 * Binds the activity_check_low_price layout, whose root FrameLayout is its only bound view. The
 * inflate methods create that view, and bind casts it without any id lookup.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;

public final class ActivityCheckLowPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlCheckPrice;

  private ActivityCheckLowPriceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlCheckPrice) {
    this.rootView = rootView;
    this.rlCheckPrice = rlCheckPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_low_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckLowPriceBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind performs no lookup that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only field is the root itself, so rlCheckPrice and getRoot() return the same object; a
    // non-FrameLayout root throws ClassCastException.
    FrameLayout rlCheckPrice = (FrameLayout) rootView;

    return new ActivityCheckLowPriceBinding((FrameLayout) rootView, rlCheckPrice);
  }
}
