/*
 * Binds the reverse_tab_layout_item layout: a LinearLayout root with two ImageView children and
 * one TextView, found by id in bind. inflate builds the tree and delegates to bind. A missing
 * child ends in a NullPointerException carrying its resource name rather than in a binding with a
 * null field.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ReverseTabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftBottomImg;

  @NonNull
  public final ImageView rightBottomImg;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance passes through bind's checks. The two ImageView parameters share a
   * type, so their order must match the call in bind.
   */
  private ReverseTabLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftBottomImg, @NonNull ImageView rightBottomImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.leftBottomImg = leftBottomImg;
    this.rightBottomImg = rightBottomImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReverseTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReverseTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reverse_tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReverseTabLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order leftBottomImg, rightBottomImg, title; when several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.left_bottom_img;
      ImageView leftBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomImg == null) {
        break missingId;
      }

      id = R.id.right_bottom_img;
      ImageView rightBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, after the three lookups, so a root that is not a LinearLayout gives
      // a ClassCastException.
      return new ReverseTabLayoutItemBinding((LinearLayout) rootView, leftBottomImg,
          rightBottomImg, title);
    }
    // id still holds the value set just before the failed lookup, for example R.id.title if only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
