/*
 * Binds layout view_project_detail_houst_type, a RelativeLayout root with ten children, to final
 * fields typed with platform, Lottie, QMUI and project view classes. Each inflate overload ends in
 * bind, and callers may also call bind on a tree they inflated themselves. bind looks every child
 * up by id and creates the binding only once all are present; the first missing id stops it with a
 * NullPointerException naming it. Fields are set once and keep pointing at the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.view.RoundImageView;
import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewProjectDetailHoustTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivHouseImg;

  @NonNull
  public final LottieAnimationView lavVr;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Declared as LinearLayout, so the view with id rl_house_type_data must be a LinearLayout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlHouseTypeData;

  @NonNull
  public final QMUITextView tvClickConsultation;

  @NonNull
  public final QMUITextView tvGoVr;

  @NonNull
  public final TextView tvHouseArea2;

  @NonNull
  public final MediumBoldTextView tvHouseRoom2;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  /**
   * Private; instances come only from bind, which passes views it has already found, so nothing
   * here re-checks them.
   */
  private ViewProjectDetailHoustTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivHouseImg, @NonNull LottieAnimationView lavVr,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout rlHouseTypeData,
      @NonNull QMUITextView tvClickConsultation, @NonNull QMUITextView tvGoVr,
      @NonNull TextView tvHouseArea2, @NonNull MediumBoldTextView tvHouseRoom2,
      @NonNull View vDivider, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.ivHouseImg = ivHouseImg;
    this.lavVr = lavVr;
    this.llBottom = llBottom;
    this.rlHouseTypeData = rlHouseTypeData;
    this.tvClickConsultation = tvClickConsultation;
    this.tvGoVr = tvGoVr;
    this.tvHouseArea2 = tvHouseArea2;
    this.tvHouseRoom2 = tvHouseRoom2;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectDetailHoustTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectDetailHoustTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent. Bind needs
    // that root, and the cast at its end relies on it.
    View root = inflater.inflate(R.layout.view_project_detail_houst_type, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent together with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectDetailHoustTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order. For example, if iv_house_img and lav_vr resolve but ll_bottom
    // does not, id equals R.id.ll_bottom at the break, the remaining seven lookups never run, and
    // the message names ll_bottom.
    missingId: {
      id = R.id.iv_house_img;
      RoundImageView ivHouseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseImg == null) {
        break missingId;
      }

      id = R.id.lav_vr;
      LottieAnimationView lavVr = ViewBindings.findChildViewById(rootView, id);
      if (lavVr == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_house_type_data;
      LinearLayout rlHouseTypeData = ViewBindings.findChildViewById(rootView, id);
      if (rlHouseTypeData == null) {
        break missingId;
      }

      id = R.id.tv_click_consultation;
      QMUITextView tvClickConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvClickConsultation == null) {
        break missingId;
      }

      id = R.id.tv_go_vr;
      QMUITextView tvGoVr = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVr == null) {
        break missingId;
      }

      id = R.id.tv_house_area2;
      TextView tvHouseArea2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseArea2 == null) {
        break missingId;
      }

      id = R.id.tv_house_room2;
      MediumBoldTextView tvHouseRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseRoom2 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Runs only when all ten views were found. The cast to RelativeLayout fails with
      // ClassCastException if the layout's top element is another class.
      return new ViewProjectDetailHoustTypeBinding((RelativeLayout) rootView, ivHouseImg, lavVr,
          llBottom, rlHouseTypeData, tvClickConsultation, tvGoVr, tvHouseArea2, tvHouseRoom2,
          vDivider, vDivider2);
    }
    // Resolves the numeric id to its resource name so the exception identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
