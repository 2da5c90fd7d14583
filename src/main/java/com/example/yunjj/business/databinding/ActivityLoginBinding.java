/*
 * Holds typed references to the thirteen views of the activity_login layout, among them a
 * CheckBox, an EditText, an EditTextLayout, a TopTitleView and several LinearLayout and TextView
 * children. inflate builds the tree and passes it to bind. bind finds each view by id beneath the
 * root and stops at the first missing one with a NullPointerException naming it; otherwise it
 * returns an instance whose fields are all set. No field changes after construction.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.EditTextLayout;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated layout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditTextLayout etlCaptcha;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final LinearLayout llCaptchaLogin;

  @NonNull
  public final LinearLayout llOauth;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvLoginAction;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvOauthLogin;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so every instance comes from bind and has all thirteen views resolved.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull EditText etPhone, @NonNull EditTextLayout etlCaptcha,
      @NonNull LinearLayout layoutAgree, @NonNull LinearLayout llCaptchaLogin,
      @NonNull LinearLayout llOauth, @NonNull TopTitleView topTitleView,
      @NonNull TextView tvAreaCode, @NonNull TextView tvLoginAction,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvOauthLogin,
      @NonNull TextView tvOneKeyLogin, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etPhone = etPhone;
    this.etlCaptcha = etlCaptcha;
    this.layoutAgree = layoutAgree;
    this.llCaptchaLogin = llCaptchaLogin;
    this.llOauth = llOauth;
    this.topTitleView = topTitleView;
    this.tvAreaCode = tvAreaCode;
    this.tvLoginAction = tvLoginAction;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvOauthLogin = tvOauthLogin;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree whose root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because the parent is used for layout
    // parameters only. The explicit addView below keeps the returned root pointing at this layout
    // rather than at the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it names the view that broke the sequence.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // error path.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etl_captcha;
      // The lookup's result type comes from the variable it is assigned to. A view with this id of
      // a type other than EditTextLayout would therefore raise ClassCastException here rather than
      // yield null.
      EditTextLayout etlCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etlCaptcha == null) {
        break missingId;
      }

      id = R.id.layout_agree;
      LinearLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.ll_captcha_login;
      LinearLayout llCaptchaLogin = ViewBindings.findChildViewById(rootView, id);
      if (llCaptchaLogin == null) {
        break missingId;
      }

      id = R.id.ll_oauth;
      LinearLayout llOauth = ViewBindings.findChildViewById(rootView, id);
      if (llOauth == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      // The same rule holds for TopTitleView: the id must refer to a view of that type.
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_login_action;
      TextView tvLoginAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAction == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_oauth_login;
      TextView tvOauthLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOauthLogin == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      TextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, cbAgreement, etPhone, etlCaptcha,
          layoutAgree, llCaptchaLogin, llOauth, topTitleView, tvAreaCode, tvLoginAction,
          tvLoginAgreement, tvOauthLogin, tvOneKeyLogin, tvPhone);
    }
    // Builds a readable message, e.g. naming tv_phone if only that view is absent, instead of
    // reporting the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
