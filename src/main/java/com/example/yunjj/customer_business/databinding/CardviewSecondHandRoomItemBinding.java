/*
 * Binds the cardview_second_hand_room_item layout, whose RelativeLayout root holds a cover image,
 * two further image views, a Lottie animation view, a TagFlowLayout and four text views. inflate
 * always ends in bind, which looks up each child id in turn. The root is also taken as rlItem, so
 * one object fills two fields. A missing child makes bind throw, naming the first absent id.
 */
package com.example.yunjj.customer_business.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;

public final class CardviewSecondHandRoomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHasCheck;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final LottieAnimationView ivVr;

  @NonNull
  public final TagFlowLayout llTags;

  /**
   * Holds the same object as rootView: bind casts the root into this field instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvShTitle;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Only bind calls this constructor, passing the root twice: once as rootView and once as rlItem.
   */
  private CardviewSecondHandRoomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivHasCheck, @NonNull ImageView ivInvalid,
      @NonNull LottieAnimationView ivVr, @NonNull TagFlowLayout llTags,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvRoomNo, @NonNull TextView tvShTitle,
      @NonNull TextView tvSumPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHasCheck = ivHasCheck;
    this.ivInvalid = ivInvalid;
    this.ivVr = ivVr;
    this.llTags = llTags;
    this.rlItem = rlItem;
    this.tvRoomNo = tvRoomNo;
    this.tvShTitle = tvShTitle;
    this.tvSumPrice = tvSumPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewSecondHandRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewSecondHandRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; addView below attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_second_hand_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewSecondHandRoomItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block. The order below decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_has_check;
      ImageView ivHasCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivHasCheck == null) {
        break missingId;
      }

      id = R.id.iv_invalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      // The view found at iv_vr must be a LottieAnimationView; any other view class there fails
      // the assignment with ClassCastException.
      id = R.id.iv_vr;
      LottieAnimationView ivVr = ViewBindings.findChildViewById(rootView, id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      TagFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      // No lookup or null check is made here: the root itself becomes rlItem, and id keeps the
      // previous value, R.id.ll_tags. A RelativeLayout cast is therefore needed here, before the
      // remaining lookups run.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_room_no;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tv_sh_title;
      TextView tvShTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShTitle == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The same rootView cast again, so rootView and rlItem refer to one object; a
      // non-RelativeLayout root would already have failed at the earlier cast.
      return new CardviewSecondHandRoomItemBinding((RelativeLayout) rootView, ivCover, ivHasCheck,
          ivInvalid, ivVr, llTags, rlItem, tvRoomNo, tvShTitle, tvSumPrice, tvUnitPrice);
    }
    // Reached only through a break, with id still set to the failing lookup. For example, a
    // missing tv_sum_price leaves id as R.id.tv_sum_price, and getResourceName turns it into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
