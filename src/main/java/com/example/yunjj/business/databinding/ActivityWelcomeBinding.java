/*
 * Binds the activity_welcome layout, rooted in a FrameLayout, to typed fields for two
 * FrameLayouts, an advert ImageView and a TextView. It also holds a nested binding for an included
 * layout. bind looks up the five ids in order, and for the include it passes the found view to
 * StartLayoutWelcomeBottomAdapterBinding.bind, so callers reach that layout's children through
 * includeBottomAdapter. The first absent id aborts with a NullPointerException naming it, and both
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flStartLayout;

  /**
   * This holds the nested binding built from the view found under include_bottom_adapter, not that
   * raw view.
   */
  @NonNull
  public final StartLayoutWelcomeBottomAdapterBinding includeBottomAdapter;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final FrameLayout layoutBottomAdapter;

  @NonNull
  public final TextView textNext;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flStartLayout,
      @NonNull StartLayoutWelcomeBottomAdapterBinding includeBottomAdapter,
      @NonNull ImageView ivAdvert, @NonNull FrameLayout layoutBottomAdapter,
      @NonNull TextView textNext) {
    this.rootView = rootView;
    this.flStartLayout = flStartLayout;
    this.includeBottomAdapter = includeBottomAdapter;
    this.ivAdvert = ivAdvert;
    this.layoutBottomAdapter = layoutBottomAdapter;
    this.textNext = textNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so a non-null parent only supplies layout params, and the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the error path with id still set to the
    // missing view, so the reported name is always the first absent id in this order.
    missingId: {
      id = R.id.fl_start_layout;
      FrameLayout flStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (flStartLayout == null) {
        break missingId;
      }

      id = R.id.include_bottom_adapter;
      View includeBottomAdapter = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomAdapter == null) {
        break missingId;
      }
      // The nested bind runs before iv_advert is checked, so any exception it raises propagates
      // from here and the remaining ids are not searched.
      StartLayoutWelcomeBottomAdapterBinding binding_includeBottomAdapter = StartLayoutWelcomeBottomAdapterBinding.bind(includeBottomAdapter);

      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.layout_bottom_adapter;
      FrameLayout layoutBottomAdapter = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAdapter == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a layout with a different root type throws
      // ClassCastException here.
      return new ActivityWelcomeBinding((FrameLayout) rootView, flStartLayout,
          binding_includeBottomAdapter, ivAdvert, layoutBottomAdapter, textNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
