/*
 * Binds the activity_report_false_house layout, whose root is a LinearLayout, to seventeen typed
 * child views. inflate creates the tree from that layout and hands the root to bind. bind looks
 * each view up by id in a fixed order and constructs the binding only once all are found.
 * Otherwise it throws a NullPointerException naming the first missing id. The layout's ids are
 * lower_snake_case while the fields are camelCase, so et_name is held in etName, rv_photo in
 * rvPhoto, and so on.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityReportFalseHouseBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings, so getRoot
   * returns a LinearLayout and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivMineType;

  @NonNull
  public final ImageView ivOtherType;

  @NonNull
  public final LinearLayout llMineType;

  @NonNull
  public final LinearLayout llOtherType;

  @NonNull
  public final LinearLayout llReasonTitle;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Holds a MediumBoldTextView from the library's widget package, bound from tv_confirm.
   */
  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvPicCount;

  /**
   * Holds a TopTitleView, not a TextView. The tv prefix only follows the layout id tv_top.
   */
  @NonNull
  public final TopTitleView tvTop;

  @NonNull
  public final TextView tvWoman;

  @NonNull
  public final TextView tvWordsNumber;

  /**
   * Private, so bind is the only way in. Several parameters share a type (three EditTexts, three
   * LinearLayouts, two ImageViews, two RecyclerViews, four TextViews). An argument order that
   * differs from the call in bind would compile without error and bind the wrong views.
   */
  private ActivityReportFalseHouseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etReason,
      @NonNull ImageView ivMineType, @NonNull ImageView ivOtherType,
      @NonNull LinearLayout llMineType, @NonNull LinearLayout llOtherType,
      @NonNull LinearLayout llReasonTitle, @NonNull RelativeLayout rlReason,
      @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvType,
      @NonNull MediumBoldTextView tvConfirm, @NonNull TextView tvMan, @NonNull TextView tvPicCount,
      @NonNull TopTitleView tvTop, @NonNull TextView tvWoman, @NonNull TextView tvWordsNumber) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.ivMineType = ivMineType;
    this.ivOtherType = ivOtherType;
    this.llMineType = llMineType;
    this.llOtherType = llOtherType;
    this.llReasonTitle = llReasonTitle;
    this.rlReason = rlReason;
    this.rvPhoto = rvPhoto;
    this.rvType = rvType;
    this.tvConfirm = tvConfirm;
    this.tvMan = tvMan;
    this.tvPicCount = tvPicCount;
    this.tvTop = tvTop;
    this.tvWoman = tvWoman;
    this.tvWordsNumber = tvWordsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportFalseHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportFalseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the LinearLayout root itself is returned for
    // bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_report_false_house, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportFalseHouseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set. For example, if et_name,
    // et_phone and et_reason exist but iv_mine_type does not, id holds R.id.iv_mine_type when the
    // block exits. The thirteen later lookups are skipped, and the message names iv_mine_type.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_mine_type;
      ImageView ivMineType = ViewBindings.findChildViewById(rootView, id);
      if (ivMineType == null) {
        break missingId;
      }

      id = R.id.iv_other_type;
      ImageView ivOtherType = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherType == null) {
        break missingId;
      }

      id = R.id.ll_mine_type;
      LinearLayout llMineType = ViewBindings.findChildViewById(rootView, id);
      if (llMineType == null) {
        break missingId;
      }

      id = R.id.ll_other_type;
      LinearLayout llOtherType = ViewBindings.findChildViewById(rootView, id);
      if (llOtherType == null) {
        break missingId;
      }

      id = R.id.ll_reason_title;
      LinearLayout llReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llReasonTitle == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TopTitleView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      id = R.id.tv_words_number;
      TextView tvWordsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNumber == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views. The cast throws
      // ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityReportFalseHouseBinding((LinearLayout) rootView, etName, etPhone, etReason,
          ivMineType, ivOtherType, llMineType, llOtherType, llReasonTitle, rlReason, rvPhoto,
          rvType, tvConfirm, tvMan, tvPicCount, tvTop, tvWoman, tvWordsNumber);
    }
    // Turns the id left by the failed lookup into its package:type/entry name, for example ending
    // in id/et_phone, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
