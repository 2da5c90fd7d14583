/*
 * Turns a tree inflated from layout_poster_customer_special_room into one object with a typed
 * field for each required view. inflate builds the tree from the layout resource, adds it to the
 * parent only on request, and then hands it to bind. bind can also be called directly on a tree
 * that was inflated elsewhere. bind looks up 23 child ids beneath the root and reuses the root
 * itself as containerPosterSpecial. It then passes everything to the private constructor, or
 * throws at the first id it cannot find. Once built, the object only hands out references and
 * keeps no other state.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Holds typed references to the views of layout_poster_customer_special_room. Every field is set
 * once in bind and never reassigned, so each one always points into this inflated tree.
 */
public final class LayoutPosterCustomerSpecialRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same root object here and to
   * containerPosterSpecial, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like bgRoom, vProjectNameDivider and vWhiteBg. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View bgPrice;

  @NonNull
  public final View bgRoom;

  /**
   * This is the same object as rootView. The layout's root element carries this id, so bind reuses
   * the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout containerPosterSpecial;

  @NonNull
  public final FrameLayout flBottomQrCode;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivDecoration;

  @NonNull
  public final AppCompatImageView ivLogoTitle;

  @NonNull
  public final AppCompatTextView tvAspect;

  /**
   * The lookup's generic result is cast to this field's type when bind assigns it. If the layout
   * element with this id is not a MediumBoldTextView or a subclass, bind throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final MediumBoldTextView tvContent1;

  @NonNull
  public final MediumBoldTextView tvContent2;

  @NonNull
  public final MediumBoldTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvDecorationState;

  @NonNull
  public final AppCompatTextView tvDownPrice;

  @NonNull
  public final AppCompatTextView tvDownTip;

  @NonNull
  public final AppCompatTextView tvGoodPriceYkj;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  @NonNull
  public final AppCompatTextView tvProjectAddress;

  /**
   * Declared as TextView while most text fields here are AppCompatTextView. A field type must be
   * the element's class or a superclass of it, or the cast in bind fails.
   */
  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSaleText;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final View vProjectNameDivider;

  @NonNull
  public final View vWhiteBg;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument
   * first. Parameters are assigned by name, so their order only has to match the call in bind.
   */
  private LayoutPosterCustomerSpecialRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgPrice, @NonNull View bgRoom,
      @NonNull ConstraintLayout containerPosterSpecial, @NonNull FrameLayout flBottomQrCode,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivDecoration,
      @NonNull AppCompatImageView ivLogoTitle, @NonNull AppCompatTextView tvAspect,
      @NonNull MediumBoldTextView tvContent1, @NonNull MediumBoldTextView tvContent2,
      @NonNull MediumBoldTextView tvContent3, @NonNull AppCompatTextView tvDecorationState,
      @NonNull AppCompatTextView tvDownPrice, @NonNull AppCompatTextView tvDownTip,
      @NonNull AppCompatTextView tvGoodPriceYkj, @NonNull AppCompatTextView tvPriceUnit,
      @NonNull AppCompatTextView tvProjectAddress, @NonNull TextView tvProjectName,
      @NonNull TextView tvSaleText, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3,
      @NonNull View vProjectNameDivider, @NonNull View vWhiteBg) {
    // bind passes the root twice, here and as containerPosterSpecial, so changing one field's view
    // changes what the other sees.
    this.rootView = rootView;
    this.bgPrice = bgPrice;
    this.bgRoom = bgRoom;
    this.containerPosterSpecial = containerPosterSpecial;
    this.flBottomQrCode = flBottomQrCode;
    this.ivCover = ivCover;
    this.ivDecoration = ivDecoration;
    this.ivLogoTitle = ivLogoTitle;
    this.tvAspect = tvAspect;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvDecorationState = tvDecorationState;
    this.tvDownPrice = tvDownPrice;
    this.tvDownTip = tvDownTip;
    this.tvGoodPriceYkj = tvGoodPriceYkj;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProjectAddress = tvProjectAddress;
    this.tvProjectName = tvProjectName;
    this.tvSaleText = tvSaleText;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vProjectNameDivider = vProjectNameDivider;
    this.vWhiteBg = vWhiteBg;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers need
   * no cast to reach ConstraintLayout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater creates no LayoutParams for the root element's layout_
   * attributes. Whatever container later receives the root has to supply its own.
   */
  @NonNull
  public static LayoutPosterCustomerSpecialRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterCustomerSpecialRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when the caller asks for it; the view is added below
    // instead. The parent is still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_poster_customer_special_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      // The root is added using the LayoutParams that the inflater generated from this same
      // parent, so the root's layout_ attributes still apply after the deferred attach.
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // root is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPosterCustomerSpecialRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the code after the block can still read the id
    // of the failed lookup.
    int id;
    // Each step stores its id before the lookup. Breaking out of this block therefore leaves id
    // naming the first view that was not found, and later ids are never checked.
    missingId: {
      id = R.id.bg_price;
      View bgPrice = ViewBindings.findChildViewById(rootView, id);
      // Leaving the block skips every later lookup and the constructor. For example, a missing
      // bg_price ends bind after one search with id equal to R.id.bg_price.
      if (bgPrice == null) {
        break missingId;
      }

      id = R.id.bg_room;
      View bgRoom = ViewBindings.findChildViewById(rootView, id);
      if (bgRoom == null) {
        break missingId;
      }

      // No lookup is needed, because the root view is this container.
      ConstraintLayout containerPosterSpecial = (ConstraintLayout) rootView;

      id = R.id.fl_bottom_qr_code;
      FrameLayout flBottomQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flBottomQrCode == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      AppCompatImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.iv_logo_title;
      AppCompatImageView ivLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTitle == null) {
        break missingId;
      }

      id = R.id.tv_aspect;
      AppCompatTextView tvAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvAspect == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      MediumBoldTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      MediumBoldTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      MediumBoldTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_decoration_state;
      AppCompatTextView tvDecorationState = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorationState == null) {
        break missingId;
      }

      id = R.id.tv_down_price;
      AppCompatTextView tvDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPrice == null) {
        break missingId;
      }

      id = R.id.tv_down_tip;
      AppCompatTextView tvDownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTip == null) {
        break missingId;
      }

      id = R.id.tv_good_price_ykj;
      AppCompatTextView tvGoodPriceYkj = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPriceYkj == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      AppCompatTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_project_address;
      AppCompatTextView tvProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAddress == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_sale_text;
      TextView tvSaleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleText == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.v_project_name_divider;
      View vProjectNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (vProjectNameDivider == null) {
        break missingId;
      }

      id = R.id.v_white_bg;
      View vWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteBg == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view, so no argument is null.
      return new LayoutPosterCustomerSpecialRoomBinding((ConstraintLayout) rootView, bgPrice,
          bgRoom, containerPosterSpecial, flBottomQrCode, ivCover, ivDecoration, ivLogoTitle,
          tvAspect, tvContent1, tvContent2, tvContent3, tvDecorationState, tvDownPrice, tvDownTip,
          tvGoodPriceYkj, tvPriceUnit, tvProjectAddress, tvProjectName, tvSaleText, tvTitle1,
          tvTitle2, tvTitle3, vProjectNameDivider, vWhiteBg);
    }
    // Turns the numeric id into its resource name for the message, so a missing tv_title_2 is
    // reported by that name. Throwing instead of returning null keeps every @NonNull field honest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
