/*
 * Wraps the view tree of the activity_coupon_detail layout and holds typed references to its
 * RelativeLayout root and fifteen descendant views, so callers reach them without repeated
 * lookups. An instance comes from inflate, which builds the tree from the layout resource and
 * hands it to bind, or from bind called directly on an existing tree. bind resolves every required
 * ID before it constructs the object, so an instance exists only when all views were found.
 * Otherwise bind throws, naming the first ID it could not find.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityCouponDetailBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llActivateStatus;

  @NonNull
  public final RelativeLayout rlActivateDetail;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvActivateCoupon;

  @NonNull
  public final TextView tvActivateTitle;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvGetCash;

  @NonNull
  public final TextView tvGetSuccess;

  @NonNull
  public final TextView tvHouseDeveloper;

  @NonNull
  public final TextView tvIndate;

  /**
   * Declared as TopTitleView, so the view carrying R.id.tv_title must be that widget or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final TopTitleView tvTitle;

  @NonNull
  public final TextView tvUploadReceipt;

  @NonNull
  public final View viewStepOne;

  @NonNull
  public final View viewStepThree;

  @NonNull
  public final View viewStepTwo;

  /**
   * Private, so the only path to an instance is bind, after every reference has been checked
   * non-null. The parameter order must match the argument order at the call in bind, because
   * several neighbouring parameters share the TextView type and a swap would still compile.
   */
  private ActivityCouponDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llActivateStatus, @NonNull RelativeLayout rlActivateDetail,
      @NonNull TextView tvActivate, @NonNull TextView tvActivateCoupon,
      @NonNull TextView tvActivateTitle, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvGetCash, @NonNull TextView tvGetSuccess,
      @NonNull TextView tvHouseDeveloper, @NonNull TextView tvIndate,
      @NonNull TopTitleView tvTitle, @NonNull TextView tvUploadReceipt, @NonNull View viewStepOne,
      @NonNull View viewStepThree, @NonNull View viewStepTwo) {
    this.rootView = rootView;
    this.llActivateStatus = llActivateStatus;
    this.rlActivateDetail = rlActivateDetail;
    this.tvActivate = tvActivate;
    this.tvActivateCoupon = tvActivateCoupon;
    this.tvActivateTitle = tvActivateTitle;
    this.tvCouponTitle = tvCouponTitle;
    this.tvGetCash = tvGetCash;
    this.tvGetSuccess = tvGetSuccess;
    this.tvHouseDeveloper = tvHouseDeveloper;
    this.tvIndate = tvIndate;
    this.tvTitle = tvTitle;
    this.tvUploadReceipt = tvUploadReceipt;
    this.viewStepOne = viewStepOne;
    this.viewStepThree = viewStepThree;
    this.viewStepTwo = viewStepTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left unattached and gets no layout parameters from a
   * container; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here while parent is still passed, so the inflater can
    // build layout params from parent without attaching. Attaching is then done by hand, so bind
    // always receives the layout's own root rather than the parent, which inflate would return if
    // it attached.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, and
    // the code after the block turns that into the error message. Lookups run in field order, so
    // if tv_indate and tv_title were both absent, the message would name tv_indate because it is
    // checked first.
    missingId: {
      id = R.id.ll_activate_status;
      LinearLayout llActivateStatus = ViewBindings.findChildViewById(rootView, id);
      if (llActivateStatus == null) {
        break missingId;
      }

      id = R.id.rl_activate_detail;
      RelativeLayout rlActivateDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlActivateDetail == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_activate_coupon;
      TextView tvActivateCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateCoupon == null) {
        break missingId;
      }

      id = R.id.tv_activate_title;
      TextView tvActivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_cash;
      TextView tvGetCash = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCash == null) {
        break missingId;
      }

      id = R.id.tv_get_success;
      TextView tvGetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSuccess == null) {
        break missingId;
      }

      id = R.id.tv_house_developer;
      TextView tvHouseDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_indate;
      TextView tvIndate = ViewBindings.findChildViewById(rootView, id);
      if (tvIndate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TopTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_receipt;
      TextView tvUploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadReceipt == null) {
        break missingId;
      }

      id = R.id.view_step_one;
      View viewStepOne = ViewBindings.findChildViewById(rootView, id);
      if (viewStepOne == null) {
        break missingId;
      }

      id = R.id.view_step_three;
      View viewStepThree = ViewBindings.findChildViewById(rootView, id);
      if (viewStepThree == null) {
        break missingId;
      }

      id = R.id.view_step_two;
      View viewStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewStepTwo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast happens here, after every
      // child was found.
      return new ActivityCouponDetailBinding((RelativeLayout) rootView, llActivateStatus,
          rlActivateDetail, tvActivate, tvActivateCoupon, tvActivateTitle, tvCouponTitle, tvGetCash,
          tvGetSuccess, tvHouseDeveloper, tvIndate, tvTitle, tvUploadReceipt, viewStepOne,
          viewStepThree, viewStepTwo);
    }
    // getResourceName gives the full package:type/entry name for the ID, so the message names the
    // exact layout ID that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException matches the non-null contract of the fields: a layout lacking any
    // of these IDs cannot produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
