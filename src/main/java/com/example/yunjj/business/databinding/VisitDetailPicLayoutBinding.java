/*
 * Binds the visit_detail_pic_layout layout, a RelativeLayout holding one ImageView and one
 * TextView, to typed fields. The inflate overloads build the tree and pass its root to bind. bind
 * looks up both children by id and either returns the holder or throws naming the first one it
 * could not find.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class VisitDetailPicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvOriginalPrice;

  private VisitDetailPicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitDetailPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitDetailPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the new view, and parent only shapes its layout
    // parameters. The addView call below attaches it when requested, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.visit_detail_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitDetailPicLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // iv_cover is checked before tv_original_price. If both are missing, only iv_cover is named in
    // the exception.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // Unlike the other fields, the root is not stored a second time. It is only cast, so a root
      // that is not a RelativeLayout fails with ClassCastException.
      return new VisitDetailPicLayoutBinding((RelativeLayout) rootView, ivCover, tvOriginalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
