/*
 * Gives typed access to the views of the item_main_tab_head_special_rv layout, whose root is a
 * RelativeLayout. inflate builds the tree, adds it to parent when asked, and passes the root to
 * bind. bind looks up nine child views by id in a fixed order, takes packageRl from the root
 * itself, and then builds the holder. The first lookup that returns null ends the block, and its
 * id is reported by resource name in a NullPointerException, so no partly filled holder is
 * returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.R;
import com.example.yunjj.business.view.EllipsizeLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemMainTabHeadSpecialRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view with id iv_special_title must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivSpecialTitle;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LottieAnimationView ivVr;

  @NonNull
  public final EllipsizeLayout llSpecialTitle;

  /**
   * Holds the same object as rootView; bind assigns it from the root cast rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout packageRl;

  @NonNull
  public final TextView specialAddress;

  @NonNull
  public final ImageView specialImg;

  @NonNull
  public final TextView specialSizeAndPrice;

  @NonNull
  public final MediumBoldTextView specialTitle;

  @NonNull
  public final TextView tvPrice;

  private ItemMainTabHeadSpecialRvBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivSpecialTitle, @NonNull AppCompatImageView ivVideo,
      @NonNull LottieAnimationView ivVr, @NonNull EllipsizeLayout llSpecialTitle,
      @NonNull RelativeLayout packageRl, @NonNull TextView specialAddress,
      @NonNull ImageView specialImg, @NonNull TextView specialSizeAndPrice,
      @NonNull MediumBoldTextView specialTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivSpecialTitle = ivSpecialTitle;
    this.ivVideo = ivVideo;
    this.ivVr = ivVr;
    this.llSpecialTitle = llSpecialTitle;
    this.packageRl = packageRl;
    this.specialAddress = specialAddress;
    this.specialImg = specialImg;
    this.specialSizeAndPrice = specialSizeAndPrice;
    this.specialTitle = specialTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabHeadSpecialRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabHeadSpecialRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true and parent null, the
    // addView call throws.
    View root = inflater.inflate(R.layout.item_main_tab_head_special_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabHeadSpecialRvBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_special_title;
      LottieAnimationView ivSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialTitle == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      LottieAnimationView ivVr = ViewBindings.findChildViewById(rootView, id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.ll_special_title;
      // This is the last lookup before the root cast, so if ll_special_title is missing the
      // NullPointerException is thrown before the root's type is checked.
      EllipsizeLayout llSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialTitle == null) {
        break missingId;
      }

      // The cast comes after four lookups: a root that is not a RelativeLayout but has those four
      // children fails here with ClassCastException, while a missing earlier child gives the
      // NullPointerException instead.
      RelativeLayout packageRl = (RelativeLayout) rootView;

      id = R.id.specialAddress;
      TextView specialAddress = ViewBindings.findChildViewById(rootView, id);
      if (specialAddress == null) {
        break missingId;
      }

      id = R.id.specialImg;
      ImageView specialImg = ViewBindings.findChildViewById(rootView, id);
      if (specialImg == null) {
        break missingId;
      }

      id = R.id.specialSizeAndPrice;
      TextView specialSizeAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (specialSizeAndPrice == null) {
        break missingId;
      }

      id = R.id.specialTitle;
      MediumBoldTextView specialTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemMainTabHeadSpecialRvBinding((RelativeLayout) rootView, ivSpecialTitle, ivVideo,
          ivVr, llSpecialTitle, packageRl, specialAddress, specialImg, specialSizeAndPrice,
          specialTitle, tvPrice);
    }
    // id holds the last value assigned before the break; for example, if everything up to
    // specialTitle is found but tv_price is not, id is R.id.tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
