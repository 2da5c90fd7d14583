/*
 * Holds typed references to the views of the activity_new_broker_login layout under a
 * RelativeLayout root: one CheckBox, four EditTexts, three LinearLayouts and twelve text views,
 * two of which are AppCompatTextView. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves every child by resource id in a fixed order and builds the object only once all twenty
 * lookups succeed, so a returned instance never holds a null field. The first id that cannot be
 * found stops binding with a NullPointerException that names that resource.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityNewBrokerLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is reachable only through getRoot, which is how the ViewBinding
   * interface hands it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etLoginPwPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etlCaptcha;

  @NonNull
  public final EditText etlPw;

  @NonNull
  public final LinearLayout llCaptchaLogin;

  @NonNull
  public final LinearLayout llPwLogin;

  @NonNull
  public final LinearLayout llVerifyForget;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final AppCompatTextView tvAreaCode;

  @NonNull
  public final AppCompatTextView tvAreaCode1;

  @NonNull
  public final TextView tvCaptcha;

  @NonNull
  public final TextView tvCaptchaLogin;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so bind is the only path that creates an instance; it stores the references without
   * checking them and relies on bind having already rejected any null.
   */
  private ActivityNewBrokerLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull EditText etLoginPwPhone, @NonNull EditText etPhone,
      @NonNull EditText etlCaptcha, @NonNull EditText etlPw, @NonNull LinearLayout llCaptchaLogin,
      @NonNull LinearLayout llPwLogin, @NonNull LinearLayout llVerifyForget,
      @NonNull TextView tvAccountLogin, @NonNull AppCompatTextView tvAreaCode,
      @NonNull AppCompatTextView tvAreaCode1, @NonNull TextView tvCaptcha,
      @NonNull TextView tvCaptchaLogin, @NonNull TextView tvForgetPw, @NonNull TextView tvLogin,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvRegister, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etLoginPwPhone = etLoginPwPhone;
    this.etPhone = etPhone;
    this.etlCaptcha = etlCaptcha;
    this.etlPw = etlPw;
    this.llCaptchaLogin = llCaptchaLogin;
    this.llPwLogin = llPwLogin;
    this.llVerifyForget = llVerifyForget;
    this.tvAccountLogin = tvAccountLogin;
    this.tvAreaCode = tvAreaCode;
    this.tvAreaCode1 = tvAreaCode1;
    this.tvCaptcha = tvCaptcha;
    this.tvCaptchaLogin = tvCaptchaLogin;
    this.tvForgetPw = tvForgetPw;
    this.tvLogin = tvLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegister = tvRegister;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Returns the same view object that bind received, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityNewBrokerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies only the layout parameters for the root. If attachToParent
   * is true, parent must be non-null, because the attach step calls addView on it directly.
   */
  @NonNull
  public static ActivityNewBrokerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout's own root rather
    // than parent. Attaching happens separately below, and bind still receives the layout root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_new_broker_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, whether it was just inflated or is
   * already on screen. rootView itself must be a RelativeLayout, since it is cast for the
   * constructor.
   */
  @NonNull
  public static ActivityNewBrokerLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id and then breaks out of this block on a null result, so
    // after the block id names exactly the first view that was missing; views later in the order
    // are never searched. Example: if et_phone is absent, cb_agreement and et_login_pw_phone
    // resolve, id becomes R.id.et_phone, and the exception names that resource.
    missingId: {
      id = R.id.cb_agreement;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. A view that has the id but belongs to another class fails at this assignment's cast
      // with ClassCastException instead of producing null.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_login_pw_phone;
      EditText etLoginPwPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwPhone == null) {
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

      id = R.id.etl_pw;
      EditText etlPw = ViewBindings.findChildViewById(rootView, id);
      if (etlPw == null) {
        break missingId;
      }

      id = R.id.ll_captcha_login;
      LinearLayout llCaptchaLogin = ViewBindings.findChildViewById(rootView, id);
      if (llCaptchaLogin == null) {
        break missingId;
      }

      id = R.id.ll_pw_login;
      LinearLayout llPwLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPwLogin == null) {
        break missingId;
      }

      id = R.id.ll_verify_forget;
      LinearLayout llVerifyForget = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyForget == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      AppCompatTextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_area_code1;
      AppCompatTextView tvAreaCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode1 == null) {
        break missingId;
      }

      id = R.id.tv_captcha;
      TextView tvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_captcha_login;
      TextView tvCaptchaLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptchaLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      TextView tvForgetPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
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

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityNewBrokerLoginBinding((RelativeLayout) rootView, cbAgreement,
          etLoginPwPhone, etPhone, etlCaptcha, etlPw, llCaptchaLogin, llPwLogin, llVerifyForget,
          tvAccountLogin, tvAreaCode, tvAreaCode1, tvCaptcha, tvCaptchaLogin, tvForgetPw, tvLogin,
          tvPrivacyAgreement, tvRegister, tvTip, tvTitle, tvUserAgreement);
    }
    // Converts the int id left by the failed step into its resource name, so the message reads
    // package:type/entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced, so any caller
    // that wants to recover from a missing view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
