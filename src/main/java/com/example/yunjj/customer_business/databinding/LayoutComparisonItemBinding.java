/*
 * Wraps a comparison item layout with a FrameLayout root and exposes the root twice plus two
 * children. flContent is the root itself, so bind only looks up iv_house_type and tv_title.
 * inflate creates the tree and calls bind; bind can also wrap an existing tree and throws, naming
 * the first child it cannot find.
 */
package com.example.yunjj.customer_business.databinding;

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

import com.example.yunjj.customer_business.R;

public final class LayoutComparisonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHouseType;

  @NonNull
  public final TextView tvTitle;

  private LayoutComparisonItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivHouseType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHouseType = ivHouseType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComparisonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComparisonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below if asked, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_comparison_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComparisonItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before a missing child could be reported. This step sets no id because
      // it cannot produce null.
      FrameLayout flContent = (FrameLayout) rootView;

      // If iv_house_type is absent the block breaks at once and tv_title is not searched, so the
      // message names iv_house_type.
      id = R.id.iv_house_type;
      ImageView ivHouseType = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutComparisonItemBinding((FrameLayout) rootView, flContent, ivHouseType,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
