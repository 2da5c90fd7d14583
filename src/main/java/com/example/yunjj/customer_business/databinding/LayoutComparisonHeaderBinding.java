/*
 * Wraps a comparison header layout whose root is a FrameLayout and exposes fifteen child views.
 * One of them, flContent, is the root itself rather than a looked-up child. inflate builds the
 * tree and hands it to bind, which can also wrap an existing tree. bind fetches the remaining
 * fourteen children by id in a fixed order and returns a binding only if all are found. Otherwise
 * it throws with the name of the first missing id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class LayoutComparisonHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  /**
   * Refers to the same object as rootView, so changes through either field affect the same view.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView ivHeadCover;

  @NonNull
  public final ImageView ivItemRankPic;

  @NonNull
  public final ImageView ivPkLeft;

  @NonNull
  public final ImageView ivPkRight;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llNoHouse;

  @NonNull
  public final ShadowLayout slView;

  /**
   * Bound under the camel-case id tvConsult, unlike the snake-case ids of its neighbours.
   */
  @NonNull
  public final QMUIMediumTextView tvConsult;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs this, after every lookup has succeeded.
   */
  private LayoutComparisonHeaderBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbSwitch,
      @NonNull FrameLayout flContent, @NonNull ImageView imgAdd, @NonNull ImageView imgDel,
      @NonNull ImageView ivHeadCover, @NonNull ImageView ivItemRankPic, @NonNull ImageView ivPkLeft,
      @NonNull ImageView ivPkRight, @NonNull LinearLayout llHide, @NonNull LinearLayout llNoHouse,
      @NonNull ShadowLayout slView, @NonNull QMUIMediumTextView tvConsult,
      @NonNull TextView tvPrice, @NonNull TextView tvProjectName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.flContent = flContent;
    this.imgAdd = imgAdd;
    this.imgDel = imgDel;
    this.ivHeadCover = ivHeadCover;
    this.ivItemRankPic = ivItemRankPic;
    this.ivPkLeft = ivPkLeft;
    this.ivPkRight = ivPkRight;
    this.llHide = llHide;
    this.llNoHouse = llNoHouse;
    this.slView = slView;
    this.tvConsult = tvConsult;
    this.tvPrice = tvPrice;
    this.tvProjectName = tvProjectName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComparisonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComparisonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_comparison_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComparisonHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    // cb_switch is the first lookup, so a missing cb_switch is reported before anything else is
    // checked.
    missingId: {
      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      // The root is cast here, before any further lookup, so a root that is not a FrameLayout
      // throws ClassCastException at this point. That means a missing img_add in such a tree is
      // never reported. No id is set for this step because it cannot come back null.
      FrameLayout flContent = (FrameLayout) rootView;

      // The next thirteen lookups follow the same pattern. For example, with everything present
      // except sl_view, nine succeed, the tenth breaks out with id on sl_view, and tvConsult,
      // tv_price, tv_project_name and tv_title are never searched.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.iv_head_cover;
      ImageView ivHeadCover = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCover == null) {
        break missingId;
      }

      id = R.id.iv_item_rank_pic;
      ImageView ivItemRankPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRankPic == null) {
        break missingId;
      }

      id = R.id.iv_pk_left;
      ImageView ivPkLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLeft == null) {
        break missingId;
      }

      id = R.id.iv_pk_right;
      ImageView ivPkRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRight == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_no_house;
      LinearLayout llNoHouse = ViewBindings.findChildViewById(rootView, id);
      if (llNoHouse == null) {
        break missingId;
      }

      id = R.id.sl_view;
      ShadowLayout slView = ViewBindings.findChildViewById(rootView, id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      QMUIMediumTextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and flContent are passed as the same object, so the returned binding holds the
      // root twice under two names.
      return new LayoutComparisonHeaderBinding((FrameLayout) rootView, cbSwitch, flContent, imgAdd,
          imgDel, ivHeadCover, ivItemRankPic, ivPkLeft, ivPkRight, llHide, llNoHouse, slView,
          tvConsult, tvPrice, tvProjectName, tvTitle);
    }
    // Reached only through a break, so id is the id of a child lookup, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
