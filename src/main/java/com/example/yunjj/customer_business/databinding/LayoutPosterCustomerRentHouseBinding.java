/*
 * Binds the layout_poster_customer_rent_house layout, a ConstraintLayout whose children include
 * image views ivCover and ivLogoTitle, three tvTitle and tvContent text views each, summary,
 * project and area text views, a bottom QR-code frame and an included ic_qr layout. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every view by id in field
 * order and only then calls the private constructor. The included layout is held as a
 * CustomerItemAdvertPosterShareQrCodeBinding rather than a bare view. Because bind stops at the
 * first missing id, every public field of a built binding is non-null.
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

public final class LayoutPosterCustomerRentHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind takes it by casting the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout containerPosterSpecial;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flBottomQrCode;

  /**
   * Holds the binding returned when the view found under R.id.ic_qr is passed to that class's
   * bind, so callers work with that binding rather than the bare included view.
   */
  @NonNull
  public final CustomerItemAdvertPosterShareQrCodeBinding icQr;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLogoTitle;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvProjectAddress;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvSmallAreaName;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvSummaryContent;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final View vWhiteBg;

  private LayoutPosterCustomerRentHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPosterSpecial, @NonNull View divider,
      @NonNull FrameLayout flBottomQrCode, @NonNull CustomerItemAdvertPosterShareQrCodeBinding icQr,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivLogoTitle,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvContent3, @NonNull AppCompatTextView tvProjectAddress,
      @NonNull TextView tvProjectName, @NonNull AppCompatTextView tvSmallAreaName,
      @NonNull AppCompatTextView tvSummary, @NonNull AppCompatTextView tvSummaryContent,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3, @NonNull View vWhiteBg) {
    this.rootView = rootView;
    this.containerPosterSpecial = containerPosterSpecial;
    this.divider = divider;
    this.flBottomQrCode = flBottomQrCode;
    this.icQr = icQr;
    this.ivCover = ivCover;
    this.ivLogoTitle = ivLogoTitle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvProjectAddress = tvProjectAddress;
    this.tvProjectName = tvProjectName;
    this.tvSmallAreaName = tvSmallAreaName;
    this.tvSummary = tvSummary;
    this.tvSummaryContent = tvSummaryContent;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vWhiteBg = vWhiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterCustomerRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterCustomerRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching; the addView below attaches only on
    // request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.layout_poster_customer_rent_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterCustomerRentHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first view that was not
    // found, and that id's resource name goes into the exception message below.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children, not the root itself, so the
      // container that is the root is obtained by casting. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any lookup runs.
      ConstraintLayout containerPosterSpecial = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_bottom_qr_code;
      FrameLayout flBottomQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flBottomQrCode == null) {
        break missingId;
      }

      id = R.id.ic_qr;
      // The included layout's top view is found under the include's id as a plain View, and it is
      // handed to the nested binding's bind only after this null check passes.
      View icQr = ViewBindings.findChildViewById(rootView, id);
      if (icQr == null) {
        break missingId;
      }
      CustomerItemAdvertPosterShareQrCodeBinding binding_icQr = CustomerItemAdvertPosterShareQrCodeBinding.bind(icQr);

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_logo_title;
      AppCompatImageView ivLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      AppCompatTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_project_address;
      AppCompatTextView tvProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAddress == null) {
        break missingId;
      }

      // findChildViewById is generic, so the found view is cast to the variable's type on
      // assignment. A view under this id whose class is not a TextView would throw
      // ClassCastException here rather than take the missing-id path.
      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_small_area_name;
      AppCompatTextView tvSmallAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallAreaName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_summary_content;
      AppCompatTextView tvSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryContent == null) {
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

      id = R.id.v_white_bg;
      View vWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteBg == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many of them share the
      // AppCompatTextView type, so swapping two, for example tvTitle1 into the tvContent1 slot,
      // would still compile but bind the wrong views.
      return new LayoutPosterCustomerRentHouseBinding((ConstraintLayout) rootView,
          containerPosterSpecial, divider, flBottomQrCode, binding_icQr, ivCover, ivLogoTitle,
          tvContent1, tvContent2, tvContent3, tvProjectAddress, tvProjectName, tvSmallAreaName,
          tvSummary, tvSummaryContent, tvTitle1, tvTitle2, tvTitle3, vWhiteBg);
    }
    // This line is reached only through a break, so id names a lookup that returned null. For
    // example, a layout lacking both tv_summary and v_white_bg reports tv_summary, the earlier
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
