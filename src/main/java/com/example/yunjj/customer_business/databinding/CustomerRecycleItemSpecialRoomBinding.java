/*
 * Wraps one inflated list-item layout and exposes its thirteen required child views as typed final
 * fields, so callers reach them without repeated id lookups. Both inflate overloads build the view
 * tree from the layout resource and hand its root to bind. bind resolves every child id in a fixed
 * order and either constructs the binding or throws, naming the first id it could not find.
 * Instances hold nothing beyond these view references, and none of them change after construction.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.FastRatioImageView;
import com.example.yunjj.customer_business.R;

public final class CustomerRecycleItemSpecialRoomBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the view it receives to FrameLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressAndAreaAndRoom;

  @NonNull
  public final TextView goodSumMoney;

  @NonNull
  public final FastRatioImageView image;

  @NonNull
  public final RelativeLayout packageLl;

  @NonNull
  public final AppCompatTextView preferSumMoney;

  @NonNull
  public final TextView preferSumMoneyUnit;

  @NonNull
  public final LinearLayout referralCenterContentLl;

  @NonNull
  public final RelativeLayout referralCenterImgLl;

  @NonNull
  public final ConstraintLayout rlTopTip;

  @NonNull
  public final TextView sumMoney;

  @NonNull
  public final TextView titleAndRoomNo;

  @NonNull
  public final AppCompatTextView tvSaleDown;

  @NonNull
  public final AppCompatTextView tvSaleLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CustomerRecycleItemSpecialRoomBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressAndAreaAndRoom, @NonNull TextView goodSumMoney,
      @NonNull FastRatioImageView image, @NonNull RelativeLayout packageLl,
      @NonNull AppCompatTextView preferSumMoney, @NonNull TextView preferSumMoneyUnit,
      @NonNull LinearLayout referralCenterContentLl,
      @NonNull RelativeLayout referralCenterImgLl, @NonNull ConstraintLayout rlTopTip,
      @NonNull TextView sumMoney, @NonNull TextView titleAndRoomNo,
      @NonNull AppCompatTextView tvSaleDown, @NonNull AppCompatTextView tvSaleLabel) {
    this.rootView = rootView;
    this.addressAndAreaAndRoom = addressAndAreaAndRoom;
    this.goodSumMoney = goodSumMoney;
    this.image = image;
    this.packageLl = packageLl;
    this.preferSumMoney = preferSumMoney;
    this.preferSumMoneyUnit = preferSumMoneyUnit;
    this.referralCenterContentLl = referralCenterContentLl;
    this.referralCenterImgLl = referralCenterImgLl;
    this.rlTopTip = rlTopTip;
    this.sumMoney = sumMoney;
    this.titleAndRoomNo = titleAndRoomNo;
    this.tvSaleDown = tvSaleDown;
    this.tvSaleLabel = tvSaleLabel;
  }

  /**
   * Returns the same FrameLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
   * any container and stays detached.
   */
  @NonNull
  public static CustomerRecycleItemSpecialRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemSpecialRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false here and done below instead, so the call returns the layout's own root rather
    // than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.customer_recycle_item_special_room, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated; rootView must be a FrameLayout with all thirteen ids
   * somewhere below it.
   */
  @NonNull
  public static CustomerRecycleItemSpecialRoomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through toward the return at the end of this block. Any break
    // skips that return and lands on the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.addressAndAreaAndRoom;
      // findChildViewById searches only below rootView, not rootView itself, and gives null when
      // no descendant has the id.
      TextView addressAndAreaAndRoom = ViewBindings.findChildViewById(rootView, id);
      if (addressAndAreaAndRoom == null) {
        break missingId;
      }

      id = R.id.goodSumMoney;
      TextView goodSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodSumMoney == null) {
        break missingId;
      }

      id = R.id.image;
      FastRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.packageLl;
      RelativeLayout packageLl = ViewBindings.findChildViewById(rootView, id);
      if (packageLl == null) {
        break missingId;
      }

      id = R.id.preferSumMoney;
      AppCompatTextView preferSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (preferSumMoney == null) {
        break missingId;
      }

      id = R.id.preferSumMoneyUnit;
      TextView preferSumMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (preferSumMoneyUnit == null) {
        break missingId;
      }

      id = R.id.referralCenterContentLl;
      LinearLayout referralCenterContentLl = ViewBindings.findChildViewById(rootView, id);
      if (referralCenterContentLl == null) {
        break missingId;
      }

      id = R.id.referralCenterImgLl;
      RelativeLayout referralCenterImgLl = ViewBindings.findChildViewById(rootView, id);
      if (referralCenterImgLl == null) {
        break missingId;
      }

      // The resource id is rl_top_tip while the field is rlTopTip, so the two names differ in
      // form.
      id = R.id.rl_top_tip;
      ConstraintLayout rlTopTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTip == null) {
        break missingId;
      }

      id = R.id.sumMoney;
      TextView sumMoney = ViewBindings.findChildViewById(rootView, id);
      if (sumMoney == null) {
        break missingId;
      }

      id = R.id.titleAndRoomNo;
      TextView titleAndRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (titleAndRoomNo == null) {
        break missingId;
      }

      id = R.id.tvSaleDown;
      AppCompatTextView tvSaleDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDown == null) {
        break missingId;
      }

      id = R.id.tvSaleLabel;
      AppCompatTextView tvSaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new CustomerRecycleItemSpecialRoomBinding((FrameLayout) rootView, addressAndAreaAndRoom,
          goodSumMoney, image, packageLl, preferSumMoney, preferSumMoneyUnit,
          referralCenterContentLl, referralCenterImgLl, rlTopTip, sumMoney, titleAndRoomNo,
          tvSaleDown, tvSaleLabel);
    }
    // Reached only through a break. Example: if the first three views exist but packageLl does
    // not, id holds R.id.packageLl, and getResourceName turns it into a name of the form
    // package:id/packageLl.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
