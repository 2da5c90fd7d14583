/*
 * Binds dialog_permission_notice, a ConstraintLayout with a close ImageView, an
 * AppCompatImageView, two AppCompatTextViews for title and description, and a MediumBoldTextView
 * from commonlib. Both inflate overloads end in bind, which resolves five children by id and
 * throws if any is absent, so a returned binding never has a null field.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogPermissionNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView while the other image is an AppCompatImageView. The field type
   * must be the view the layout creates or a supertype of it, or bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPermissionNotice;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvToSetting;

  private DialogPermissionNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivPermissionNotice, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvTitle, @NonNull MediumBoldTextView tvToSetting) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPermissionNotice = ivPermissionNotice;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvToSetting = tvToSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in the order iv_close, iv_permission_notice, tv_des, tv_title,
    // tv_to_setting. The block is left at the first failure, so id names exactly that view and
    // later ones are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_permission_notice;
      AppCompatImageView ivPermissionNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionNotice == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_setting;
      MediumBoldTextView tvToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvToSetting == null) {
        break missingId;
      }

      // The root cast comes last, so a tree with every child present but a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new DialogPermissionNoticeBinding((ConstraintLayout) rootView, ivClose,
          ivPermissionNotice, tvDes, tvTitle, tvToSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
