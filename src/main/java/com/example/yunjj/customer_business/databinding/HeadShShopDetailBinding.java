/*
 * Binds the views of the head_sh_shop_detail layout to typed final fields, so callers can reach
 * them without repeating id lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind finds each required child by id in a fixed order and calls the private constructor
 * only after all of them are found, so no field of a returned instance is null. A missing child
 * ends binding with a NullPointerException naming that id, and the root must be a ConstraintLayout
 * because bind casts it. The binding holds only these view references and no other state.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.example.yunjj.business.view.TitleSmallLineView;
import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class HeadShShopDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers rather than drawn content, yet bind requires
   * them like every other view, so deleting one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final FrameLayout flMoreCommunity;

  @NonNull
  public final Group groupCommunity;

  @NonNull
  public final Group groupExcellent;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBgServe;

  @NonNull
  public final ImageView ivLabelBrand;

  @NonNull
  public final ImageView ivLabelIdcard;

  @NonNull
  public final ImageView ivShopNavigation;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final NoScrollRecyclerView rvExcellent;

  @NonNull
  public final TitleSmallLineView tslvRent;

  @NonNull
  public final TitleSmallLineView tslvSh;

  /**
   * Declared as QMUISpanTouchFixTextView, so the view at tv_address must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvAddress;

  @NonNull
  public final TextView tvLabelExcellent;

  @NonNull
  public final TextView tvLabelLevel;

  @NonNull
  public final TextView tvLabelServer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRentalNumber;

  @NonNull
  public final TextView tvRentalTips;

  @NonNull
  public final TextView tvSellNumber;

  @NonNull
  public final TextView tvSellTips;

  @NonNull
  public final TextView tvServeNumber;

  @NonNull
  public final TextView tvServeTips;

  @NonNull
  public final TextView tvShopAge;

  @NonNull
  public final View vLineWithSaleNumAndRentalNum;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewServeMidline;

  @NonNull
  public final View viewShopServeTop;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after checking
   * every id; each argument is stored unchanged in its matching field.
   */
  private HeadShShopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull FrameLayout flMoreCommunity, @NonNull Group groupCommunity,
      @NonNull Group groupExcellent, @NonNull ImageView ivAddress, @NonNull ImageView ivBgServe,
      @NonNull ImageView ivLabelBrand, @NonNull ImageView ivLabelIdcard,
      @NonNull ImageView ivShopNavigation, @NonNull RecyclerView rvCommunity,
      @NonNull NoScrollRecyclerView rvExcellent, @NonNull TitleSmallLineView tslvRent,
      @NonNull TitleSmallLineView tslvSh, @NonNull QMUISpanTouchFixTextView tvAddress,
      @NonNull TextView tvLabelExcellent, @NonNull TextView tvLabelLevel,
      @NonNull TextView tvLabelServer, @NonNull TextView tvName, @NonNull TextView tvRentalNumber,
      @NonNull TextView tvRentalTips, @NonNull TextView tvSellNumber, @NonNull TextView tvSellTips,
      @NonNull TextView tvServeNumber, @NonNull TextView tvServeTips, @NonNull TextView tvShopAge,
      @NonNull View vLineWithSaleNumAndRentalNum, @NonNull View viewBg,
      @NonNull View viewServeMidline, @NonNull View viewShopServeTop) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.flMoreCommunity = flMoreCommunity;
    this.groupCommunity = groupCommunity;
    this.groupExcellent = groupExcellent;
    this.ivAddress = ivAddress;
    this.ivBgServe = ivBgServe;
    this.ivLabelBrand = ivLabelBrand;
    this.ivLabelIdcard = ivLabelIdcard;
    this.ivShopNavigation = ivShopNavigation;
    this.rvCommunity = rvCommunity;
    this.rvExcellent = rvExcellent;
    this.tslvRent = tslvRent;
    this.tslvSh = tslvSh;
    this.tvAddress = tvAddress;
    this.tvLabelExcellent = tvLabelExcellent;
    this.tvLabelLevel = tvLabelLevel;
    this.tvLabelServer = tvLabelServer;
    this.tvName = tvName;
    this.tvRentalNumber = tvRentalNumber;
    this.tvRentalTips = tvRentalTips;
    this.tvSellNumber = tvSellNumber;
    this.tvSellTips = tvSellTips;
    this.tvServeNumber = tvServeNumber;
    this.tvServeTips = tvServeTips;
    this.tvShopAge = tvShopAge;
    this.vLineWithSaleNumAndRentalNum = vLineWithSaleNumAndRentalNum;
    this.viewBg = viewBg;
    this.viewServeMidline = viewServeMidline;
    this.viewShopServeTop = viewShopServeTop;
  }

  /**
   * Returns the same root that was passed to bind. After the one-argument inflate it has no parent
   * until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent to derive layout params
   * from, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static HeadShShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and attaches by hand afterwards. LayoutInflater.inflate
   * returns the parent, not the layout root, when it attaches, and bind needs the layout root. The
   * parent is still passed so the inflater can build layout params for the root from it.
   */
  @NonNull
  public static HeadShShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_sh_shop_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // When attaching, bind runs after addView, so a missing child throws after the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ConstraintLayout holding all 30 ids checked
   * below, for example a view inflated elsewhere from this layout.
   */
  @NonNull
  public static HeadShShopDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The checks run in field order and stop at the first null, so only one id is ever reported.
      // If both barrier1 and tv_name were absent, the message would name barrier1.
      id = R.id.barrier1;
      // findChildViewById is generic, so the target type comes from this assignment. A view that
      // exists but has a different class fails here with a ClassCastException instead of taking
      // the missing-id path.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.fl_more_community;
      FrameLayout flMoreCommunity = ViewBindings.findChildViewById(rootView, id);
      if (flMoreCommunity == null) {
        break missingId;
      }

      id = R.id.group_community;
      Group groupCommunity = ViewBindings.findChildViewById(rootView, id);
      if (groupCommunity == null) {
        break missingId;
      }

      id = R.id.group_excellent;
      Group groupExcellent = ViewBindings.findChildViewById(rootView, id);
      if (groupExcellent == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_bg_serve;
      ImageView ivBgServe = ViewBindings.findChildViewById(rootView, id);
      if (ivBgServe == null) {
        break missingId;
      }

      id = R.id.iv_label_brand;
      ImageView ivLabelBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelBrand == null) {
        break missingId;
      }

      id = R.id.iv_label_idcard;
      ImageView ivLabelIdcard = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelIdcard == null) {
        break missingId;
      }

      id = R.id.iv_shop_navigation;
      ImageView ivShopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivShopNavigation == null) {
        break missingId;
      }

      id = R.id.rv_community;
      RecyclerView rvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.rv_excellent;
      // rvExcellent is typed NoScrollRecyclerView while rvCommunity is a plain RecyclerView, so
      // each id needs its own matching class in the layout.
      NoScrollRecyclerView rvExcellent = ViewBindings.findChildViewById(rootView, id);
      if (rvExcellent == null) {
        break missingId;
      }

      id = R.id.tslvRent;
      TitleSmallLineView tslvRent = ViewBindings.findChildViewById(rootView, id);
      if (tslvRent == null) {
        break missingId;
      }

      id = R.id.tslvSh;
      TitleSmallLineView tslvSh = ViewBindings.findChildViewById(rootView, id);
      if (tslvSh == null) {
        break missingId;
      }

      id = R.id.tv_address;
      QMUISpanTouchFixTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_label_excellent;
      TextView tvLabelExcellent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExcellent == null) {
        break missingId;
      }

      id = R.id.tv_label_level;
      TextView tvLabelLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLevel == null) {
        break missingId;
      }

      id = R.id.tv_label_server;
      TextView tvLabelServer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelServer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rental_number;
      TextView tvRentalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalNumber == null) {
        break missingId;
      }

      id = R.id.tv_rental_tips;
      TextView tvRentalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalTips == null) {
        break missingId;
      }

      id = R.id.tv_sell_number;
      TextView tvSellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNumber == null) {
        break missingId;
      }

      id = R.id.tv_sell_tips;
      TextView tvSellTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTips == null) {
        break missingId;
      }

      id = R.id.tv_serve_number;
      TextView tvServeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServeNumber == null) {
        break missingId;
      }

      id = R.id.tv_serve_tips;
      TextView tvServeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvServeTips == null) {
        break missingId;
      }

      id = R.id.tv_shop_age;
      TextView tvShopAge = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAge == null) {
        break missingId;
      }

      id = R.id.vLineWithSaleNumAndRentalNum;
      View vLineWithSaleNumAndRentalNum = ViewBindings.findChildViewById(rootView, id);
      if (vLineWithSaleNumAndRentalNum == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_serve_midline;
      View viewServeMidline = ViewBindings.findChildViewById(rootView, id);
      if (viewServeMidline == null) {
        break missingId;
      }

      id = R.id.view_shop_serve_top;
      View viewShopServeTop = ViewBindings.findChildViewById(rootView, id);
      if (viewShopServeTop == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null. The cast still throws a
      // ClassCastException if the root itself is not a ConstraintLayout.
      return new HeadShShopDetailBinding((ConstraintLayout) rootView, barrier1, barrier2,
          flMoreCommunity, groupCommunity, groupExcellent, ivAddress, ivBgServe, ivLabelBrand,
          ivLabelIdcard, ivShopNavigation, rvCommunity, rvExcellent, tslvRent, tslvSh, tvAddress,
          tvLabelExcellent, tvLabelLevel, tvLabelServer, tvName, tvRentalNumber, tvRentalTips,
          tvSellNumber, tvSellTips, tvServeNumber, tvServeTips, tvShopAge,
          vLineWithSaleNumAndRentalNum, viewBg, viewServeMidline, viewShopServeTop);
    }
    // Turns the integer id into its resource name, such as "<package>:id/tv_name", so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is kept from a failed call, so a later bind on a corrected tree starts again from
    // barrier1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
