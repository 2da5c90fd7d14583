/*
 * Binds the activity_modify_password layout: three EditTextWithTitleLayout views for the old, new
 * and confirmed password, a TextView and a TopTitleView. inflate creates the tree and calls bind.
 * bind finds the five views under the root and constructs the binding, or throws a
 * NullPointerException carrying the resource name of the first one it cannot find.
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
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithTitleLayout etlConfirmNewPassword;

  @NonNull
  public final EditTextWithTitleLayout etlNewPassword;

  @NonNull
  public final EditTextWithTitleLayout etlOldPassword;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TopTitleView tvTitle;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithTitleLayout etlConfirmNewPassword,
      @NonNull EditTextWithTitleLayout etlNewPassword,
      @NonNull EditTextWithTitleLayout etlOldPassword, @NonNull TextView tvModify,
      @NonNull TopTitleView tvTitle) {
    this.rootView = rootView;
    this.etlConfirmNewPassword = etlConfirmNewPassword;
    this.etlNewPassword = etlNewPassword;
    this.etlOldPassword = etlOldPassword;
    this.tvModify = tvModify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but never attaches through the inflater.
    // The addView below does that, only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error path can name it after a break.
    int id;
    // A failed lookup breaks out before the return, so reaching the code after this block always
    // means a view was missing.
    missingId: {
      id = R.id.etl_confirm_new_password;
      EditTextWithTitleLayout etlConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etlConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etl_new_password;
      EditTextWithTitleLayout etlNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etlNewPassword == null) {
        break missingId;
      }

      id = R.id.etl_old_password;
      EditTextWithTitleLayout etlOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etlOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The view with id tv_title must be a TopTitleView, the type this variable declares, or the
      // assignment throws ClassCastException.
      TopTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, etlConfirmNewPassword,
          etlNewPassword, etlOldPassword, tvModify, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
