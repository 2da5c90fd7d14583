/*
 * Binds the views of the activity_register layout to typed final fields, so callers reach the
 * phone, captcha and password inputs, the agreement checkbox and the text views without their own
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves every child id in a fixed order and calls the private constructor only when all
 * fourteen were found. The first absent id stops the lookups and becomes a NullPointerException
 * naming that id's resource. getRoot returns the LinearLayout that the whole tree hangs from.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TopTitleView;

/**
 * Every field is final and set once in the constructor, so a binding always points at the tree it
 * was built from; inflating again yields a new binding with new views.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to LinearLayout, so a layout whose
   * root is another class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPwAgreement;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etlCaptcha;

  @NonNull
  public final EditText etlPassword;

  @NonNull
  public final ImageView ivPw;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCaptcha;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterAgreement;

  @NonNull
  public final TextView tvRegisterPrivacy;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPwAgreement,
      @NonNull EditText etPhone, @NonNull EditText etlCaptcha, @NonNull EditText etlPassword,
      @NonNull ImageView ivPw, @NonNull LinearLayout llAgreement,
      @NonNull TopTitleView topTitleView, @NonNull TextView tvAreaCode, @NonNull TextView tvCaptcha,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterAgreement,
      @NonNull TextView tvRegisterPrivacy, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbPwAgreement = cbPwAgreement;
    this.etPhone = etPhone;
    this.etlCaptcha = etlCaptcha;
    this.etlPassword = etlPassword;
    this.ivPw = ivPw;
    this.llAgreement = llAgreement;
    this.topTitleView = topTitleView;
    this.tvAreaCode = tvAreaCode;
    this.tvCaptcha = tvCaptcha;
    this.tvRegister = tvRegister;
    this.tvRegisterAgreement = tvRegisterAgreement;
    this.tvRegisterPrivacy = tvRegisterPrivacy;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params to the
    // root; attaching happens on the next lines, before bind runs.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still holding the id that failed, and the
    // return inside is reached only when all fourteen are found. For example, if et_phone is
    // absent, cb_pw_agreement resolves, id becomes R.id.et_phone, and the break skips the rest so
    // the code below reports that id.
    missingId: {
      id = R.id.cb_pw_agreement;
      // findChildViewById searches below the root, not the root itself, and its result is cast to
      // the declared local type, so a view of another class under this id throws a
      // ClassCastException.
      CheckBox cbPwAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbPwAgreement == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etl_captcha;
      EditText etlCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etlCaptcha == null) {
        break missingId;
      }

      id = R.id.etl_password;
      EditText etlPassword = ViewBindings.findChildViewById(rootView, id);
      if (etlPassword == null) {
        break missingId;
      }

      id = R.id.iv_pw;
      ImageView ivPw = ViewBindings.findChildViewById(rootView, id);
      if (ivPw == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_captcha;
      TextView tvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_agreement;
      TextView tvRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register_privacy;
      TextView tvRegisterPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbPwAgreement, etPhone,
          etlCaptcha, etlPassword, ivPw, llAgreement, topTitleView, tvAreaCode, tvCaptcha,
          tvRegister, tvRegisterAgreement, tvRegisterPrivacy, tvTip, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, e.g. ending in id/et_phone, for the
    // message; an id that is not in the resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
