/*
 * Gives typed access to the fourteen child views of the second-hand room item layout, including
 * image, animation, tag and price views. inflate needs a parent: it adds the layout's views
 * directly into that parent and then binds the parent, so getRoot returns the caller's container.
 * bind can also wrap an existing root. It looks up each id in a fixed order, stops at the first
 * one it cannot find and reports it in a NullPointerException; only when all fourteen are present
 * does it call the constructor, which stores them once in final fields.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewSecondHandRoomItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate it is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView ivAuthenticatedIcon;

  @NonNull
  public final ImageView ivHouseIcon;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LottieAnimationView ivVr;

  @NonNull
  public final TagFlowLayout llTags;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final MediumBoldTextView tvSumPrice;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final View vBottomLine;

  private ViewSecondHandRoomItemBinding(@NonNull View rootView, @NonNull Barrier barrier2,
      @NonNull ImageView ivAuthenticatedIcon, @NonNull ImageView ivHouseIcon,
      @NonNull ImageView ivInvalid, @NonNull AppCompatImageView ivVideo,
      @NonNull LottieAnimationView ivVr, @NonNull TagFlowLayout llTags, @NonNull Space spaceBottom,
      @NonNull TextView tvCollect, @NonNull AppCompatTextView tvContent,
      @NonNull MediumBoldTextView tvSumPrice, @NonNull MediumBoldTextView tvTitle,
      @NonNull TextView tvUnitPrice, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.ivAuthenticatedIcon = ivAuthenticatedIcon;
    this.ivHouseIcon = ivHouseIcon;
    this.ivInvalid = ivInvalid;
    this.ivVideo = ivVideo;
    this.ivVr = ivVr;
    this.llTags = llTags;
    this.spaceBottom = spaceBottom;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvSumPrice = tvSumPrice;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondHandRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and the same parent is then
    // searched by bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent, and its returned value,
    // parent itself, is not needed.
    inflater.inflate(R.layout.view_second_hand_room_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSecondHandRoomItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. A break skips every later lookup, so fixing one missing id can
      // reveal the next one on the following run.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.iv_authenticated_icon;
      ImageView ivAuthenticatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticatedIcon == null) {
        break missingId;
      }

      id = R.id.iv_house_icon;
      ImageView ivHouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseIcon == null) {
        break missingId;
      }

      id = R.id.iv_invalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Each result is cast to the declared type when it is assigned, so a view found under iv_vr
      // that is not a LottieAnimationView throws ClassCastException instead of being reported as
      // missing.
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

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      MediumBoldTextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so no field of the binding is
      // ever null.
      return new ViewSecondHandRoomItemBinding(rootView, barrier2, ivAuthenticatedIcon, ivHouseIcon,
          ivInvalid, ivVideo, ivVr, llTags, spaceBottom, tvCollect, tvContent, tvSumPrice, tvTitle,
          tvUnitPrice, vBottomLine);
    }
    // Example: if iv_video is absent, four lookups pass first, id holds R.id.iv_video, and the
    // message ends with that id's full resource name; the nine lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
