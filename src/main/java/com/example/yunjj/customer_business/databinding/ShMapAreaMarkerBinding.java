/*
 * Holds typed references to the background image and text view of a map area marker layout. The
 * layout is obtained either through inflate, which always finishes in bind, or by passing an
 * already inflated tree to bind. bind verifies both children in turn and throws on the first one
 * missing, so a constructed binding always has both. getRoot returns the ConstraintLayout the
 * children sit in.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ShMapAreaMarkerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final QMUITextView text;

  private ShMapAreaMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull QMUITextView text) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShMapAreaMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShMapAreaMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means parent only provides layout params. With attachToParent set to true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.sh_map_area_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShMapAreaMarkerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivBackground;
      // The lookup order fixes which id is reported when several children are missing:
      // ivBackground is checked first.
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.text;
      QMUITextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ShMapAreaMarkerBinding((ConstraintLayout) rootView, ivBackground, text);
    }
    // For example, a tree with neither child stops at the first check, so id is R.id.ivBackground
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
