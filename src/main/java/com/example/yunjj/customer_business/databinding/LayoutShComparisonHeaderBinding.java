/*
 * Binds a tree inflated from layout_sh_comparison_header to typed fields, one per required view.
 * inflate builds the tree from the layout resource, adds it to a parent only on request, and
 * passes it to bind. bind reuses the FrameLayout root as flContent and looks up the other sixteen
 * ids beneath it. If every lookup succeeds, the views go to the private constructor. Otherwise
 * bind throws, naming the first missing id. After construction the object holds only these
 * references and reads them out.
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

/**
 * Binding for layout_sh_comparison_header with a FrameLayout root. flContent is that same root
 * object, and the other sixteen fields are looked up beneath it.
 */
public final class LayoutShComparisonHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. flContent receives this same object in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * If the element with cb_switch is not a CheckBox or a subclass, the typed assignment in bind
   * throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final CheckBox cbSwitch;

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
  public final LinearLayout llContentBox;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llNoHouse;

  /**
   * Typed as the third-party ShadowLayout, so the layout element with sl_view must be that class
   * or a subclass of it, or bind fails its cast.
   */
  @NonNull
  public final ShadowLayout slView;

  /**
   * Must be a QMUIMediumTextView or a subclass, found under the camelCase id R.id.tvConsult.
   */
  @NonNull
  public final QMUIMediumTextView tvConsult;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProjectAddress;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned a view. The
   * constructor only stores its arguments and checks nothing.
   */
  private LayoutShComparisonHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbSwitch, @NonNull FrameLayout flContent, @NonNull ImageView imgAdd,
      @NonNull ImageView imgDel, @NonNull ImageView ivHeadCover, @NonNull ImageView ivItemRankPic,
      @NonNull ImageView ivPkLeft, @NonNull ImageView ivPkRight, @NonNull LinearLayout llContentBox,
      @NonNull LinearLayout llHide, @NonNull LinearLayout llNoHouse, @NonNull ShadowLayout slView,
      @NonNull QMUIMediumTextView tvConsult, @NonNull TextView tvPrice,
      @NonNull TextView tvProjectAddress, @NonNull TextView tvProjectName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    // This receives the same object as rootView, because bind casts the root rather than searching
    // for flContent.
    this.flContent = flContent;
    this.imgAdd = imgAdd;
    this.imgDel = imgDel;
    this.ivHeadCover = ivHeadCover;
    this.ivItemRankPic = ivItemRankPic;
    this.ivPkLeft = ivPkLeft;
    this.ivPkRight = ivPkRight;
    this.llContentBox = llContentBox;
    this.llHide = llHide;
    this.llNoHouse = llNoHouse;
    this.slView = slView;
    this.tvConsult = tvConsult;
    this.tvPrice = tvPrice;
    this.tvProjectAddress = tvProjectAddress;
    this.tvProjectName = tvProjectName;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from its layout_ attributes. The container that
   * later adds it must supply them.
   */
  @NonNull
  public static LayoutShComparisonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShComparisonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies LayoutParams. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_sh_comparison_header, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If a required view is missing, bind throws after the
      // root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShComparisonHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path below it can still read the last id
    // tried.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
    // reported even if several are absent.
    missingId: {
      // Ordering example: if both img_add and tv_title are absent, the block ends at img_add and
      // the message names img_add. tv_title is never searched.
      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      // The root itself carries this id, so the root is reused instead of searched for.
      FrameLayout flContent = (FrameLayout) rootView;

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

      // This id and R.id.tvConsult are camelCase, unlike the snake_case ids around them. The
      // layout must declare exactly these names.
      id = R.id.llContentBox;
      LinearLayout llContentBox = ViewBindings.findChildViewById(rootView, id);
      if (llContentBox == null) {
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

      id = R.id.tv_project_address;
      TextView tvProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAddress == null) {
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

      // The root is cast to FrameLayout a second time for rootView. Because flContent's cast
      // earlier in the block already succeeded, this cast cannot fail here.
      return new LayoutShComparisonHeaderBinding((FrameLayout) rootView, cbSwitch, flContent, imgAdd,
          imgDel, ivHeadCover, ivItemRankPic, ivPkLeft, ivPkRight, llContentBox, llHide, llNoHouse,
          slView, tvConsult, tvPrice, tvProjectAddress, tvProjectName, tvTitle);
    }
    // id holds the id of the view that failed the lookup. Its resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
