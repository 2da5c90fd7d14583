/*
 * Wraps the same-small-area room item layout, whose root is a ShadowLayout, and exposes seven of
 * its child views as typed final fields. The one-argument inflate builds a detached view. The
 * three-argument form inflates against the given parent, optionally adds the result to it, and
 * then calls bind. bind looks up each child in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding has every field set.
 */
package com.example.yunjj.customer_business.databinding;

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

import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewSameSmallAreaRoomItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TagFlowLayout llTags;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final MediumBoldTextView tvShTitle;

  @NonNull
  public final MediumBoldTextView tvSumPrice;

  @NonNull
  public final TextView tvUnitPrice;

  private ViewSameSmallAreaRoomItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout llItem, @NonNull TagFlowLayout llTags,
      @NonNull TextView tvRoomNo, @NonNull MediumBoldTextView tvShTitle,
      @NonNull MediumBoldTextView tvSumPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llItem = llItem;
    this.llTags = llTags;
    this.tvRoomNo = tvRoomNo;
    this.tvShTitle = tvShTitle;
    this.tvSumPrice = tvSumPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSameSmallAreaRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no parent layout params are applied and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSameSmallAreaRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, so inflate returns the new root
    // rather than the parent. The parent still supplies the layout params, and the attach happens
    // on the next lines.
    View root = inflater.inflate(R.layout.view_same_small_area_room_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSameSmallAreaRoomItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the failing id behind for the error message.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      TagFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_room_no;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tv_sh_title;
      MediumBoldTextView tvShTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShTitle == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      MediumBoldTextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ShadowLayout throws
      // ClassCastException here, and only after all seven lookups have passed.
      return new ViewSameSmallAreaRoomItemBinding((ShadowLayout) rootView, ivCover, llItem, llTags,
          tvRoomNo, tvShTitle, tvSumPrice, tvUnitPrice);
    }
    // getResourceName turns the numeric id into its package:id/name string; for example, the
    // message ends in id/tv_sum_price when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
