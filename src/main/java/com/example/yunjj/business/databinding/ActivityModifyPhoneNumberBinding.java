/*
 * Gives typed access to the four views of the activity_modify_phone_number layout: two
 * EditTextWithTitleLayout fields and two TextViews. inflate builds the tree and delegates to bind.
 * bind resolves the views by id and throws, naming the first missing one, rather than return a
 * binding with a null field.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.EditTextWithTitleLayout;

public final class ActivityModifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithTitleLayout etlCaptcha;

  @NonNull
  public final EditTextWithTitleLayout etlNewPhone;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvConfirm;

  private ActivityModifyPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithTitleLayout etlCaptcha, @NonNull EditTextWithTitleLayout etlNewPhone,
      @NonNull TextView tvAreaCode, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etlCaptcha = etlCaptcha;
    this.etlNewPhone = etlNewPhone;
    this.tvAreaCode = tvAreaCode;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below, so the root returned by inflate and stored by
    // bind is this layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the view that was not found.
    int id;
    // The ids are checked in order, etl_captcha first, so when several are missing only the
    // earliest is reported.
    missingId: {
      id = R.id.etl_captcha;
      EditTextWithTitleLayout etlCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etlCaptcha == null) {
        break missingId;
      }

      id = R.id.etl_new_phone;
      EditTextWithTitleLayout etlNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etlNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a LinearLayout.
      return new ActivityModifyPhoneNumberBinding((LinearLayout) rootView, etlCaptcha, etlNewPhone,
          tvAreaCode, tvConfirm);
    }
    // Maps the id to its resource name so the message says which view is absent, e.g. tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
