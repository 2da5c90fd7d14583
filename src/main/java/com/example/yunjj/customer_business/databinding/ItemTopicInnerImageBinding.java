/*
 * Wraps an inflated item_topic_inner_image layout, whose root is a SquareFrameLayout, and exposes
 * its image and "more" tag views as final fields. Both inflate overloads end in bind, and bind
 * checks that each required child exists before it builds an instance.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.SquareFrameLayout;
import com.example.yunjj.customer_business.R;

public final class ItemTopicInnerImageBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final TextView tvMoreTag;

  /**
   * Private, so instances come only from bind, after both children have been found non-null.
   */
  private ItemTopicInnerImageBinding(@NonNull SquareFrameLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull TextView tvMoreTag) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvMoreTag = tvMoreTag;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicInnerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicInnerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching happens in
    // the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_inner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicInnerImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. On a break, the thrown message therefore names the first
    // child that was absent.
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_more_tag;
      TextView tvMoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a SquareFrameLayout.
      return new ItemTopicInnerImageBinding((SquareFrameLayout) rootView, ivImg, tvMoreTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
