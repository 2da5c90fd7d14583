/*
 * Binds the customer_recycle_item_special_price_area_tab layout: a ShadowLayout root whose
 * descendants include an image, several price and title texts, sale label texts and three
 * container layouts. inflate creates the tree, optionally attaches it and passes it to bind. bind
 * looks up twelve children in a fixed order and returns a binding only when every one is found;
 * otherwise it throws NullPointerException naming the first absent id. Fields on a returned
 * binding are therefore never null.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;

public final class CustomerRecycleItemSpecialPriceAreaTabBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView addressAndAreaAndRoom;

  @NonNull
  public final TextView goodSumMoney;

  /**
   * Each lookup is typed by its field. A view of another class under this id fails with
   * ClassCastException on assignment, not with the missing-id message.
   */
  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final RelativeLayout packageLl;

  @NonNull
  public final AppCompatTextView preferSumMoney;

  @NonNull
  public final TextView preferSumMoneyUnit;

  @NonNull
  public final LinearLayout referralCenterContentLl;

  /**
   * Backed by the resource id rl_top_tip, so a missing view is reported as rl_top_tip, not
   * rlTopTip.
   */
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

  private CustomerRecycleItemSpecialPriceAreaTabBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView addressAndAreaAndRoom, @NonNull TextView goodSumMoney,
      @NonNull ImageFilterView image, @NonNull RelativeLayout packageLl,
      @NonNull AppCompatTextView preferSumMoney, @NonNull TextView preferSumMoneyUnit,
      @NonNull LinearLayout referralCenterContentLl, @NonNull ConstraintLayout rlTopTip,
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
    this.rlTopTip = rlTopTip;
    this.sumMoney = sumMoney;
    this.titleAndRoomNo = titleAndRoomNo;
    this.tvSaleDown = tvSaleDown;
    this.tvSaleLabel = tvSaleLabel;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemSpecialPriceAreaTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemSpecialPriceAreaTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the parent supply layout parameters while
    // the root itself is still returned. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.customer_recycle_item_special_price_area_tab, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemSpecialPriceAreaTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error. If goodSumMoney and sumMoney are both absent, the block
      // breaks at the second check and names goodSumMoney; sumMoney, the ninth, is never searched.
      id = R.id.addressAndAreaAndRoom;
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
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires a ShadowLayout root. Any other root class throws ClassCastException
      // here, after all twelve lookups have succeeded.
      return new CustomerRecycleItemSpecialPriceAreaTabBinding((ShadowLayout) rootView,
          addressAndAreaAndRoom, goodSumMoney, image, packageLl, preferSumMoney, preferSumMoneyUnit,
          referralCenterContentLl, rlTopTip, sumMoney, titleAndRoomNo, tvSaleDown, tvSaleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
