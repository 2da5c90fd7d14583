/*
 * Binds the activity_personal_info layout: a LinearLayout root, nine ItemLayout rows and one
 * TextView. Both inflate overloads end in bind, which looks up all ten children by id in a fixed
 * order and only then builds the instance, so no field of a returned object is null. The first id
 * not found stops binding with a NullPointerException that names that resource.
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
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLayout ilCertification;

  @NonNull
  public final ItemLayout ilModifyPassword;

  @NonNull
  public final ItemLayout ilMyAvatar;

  @NonNull
  public final ItemLayout ilMyNickname;

  @NonNull
  public final ItemLayout ilMyShop;

  @NonNull
  public final ItemLayout ilPersonalProfile;

  @NonNull
  public final ItemLayout ilPhone;

  @NonNull
  public final ItemLayout ilSex;

  @NonNull
  public final ItemLayout ilUnregister;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private, so instances come only from bind, which has already rejected missing views.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLayout ilCertification, @NonNull ItemLayout ilModifyPassword,
      @NonNull ItemLayout ilMyAvatar, @NonNull ItemLayout ilMyNickname,
      @NonNull ItemLayout ilMyShop, @NonNull ItemLayout ilPersonalProfile,
      @NonNull ItemLayout ilPhone, @NonNull ItemLayout ilSex, @NonNull ItemLayout ilUnregister,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.ilCertification = ilCertification;
    this.ilModifyPassword = ilModifyPassword;
    this.ilMyAvatar = ilMyAvatar;
    this.ilMyNickname = ilMyNickname;
    this.ilMyShop = ilMyShop;
    this.ilPersonalProfile = ilPersonalProfile;
    this.ilPhone = ilPhone;
    this.ilSex = ilSex;
    this.ilUnregister = ilUnregister;
    this.tvLogout = tvLogout;
  }

  /**
   * Returns the LinearLayout that was passed to bind and cast once in the constructor call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given: the root gets no layout parameters from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Attaching to a parent
    // is a separate addView that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a failed lookup, control jumps past the return with id still holding the id being
    // searched. Example: with il_certification and il_modifyPassword present but il_my_avatar
    // missing, the message names il_my_avatar and the remaining seven ids are not searched.
    missingId: {
      id = R.id.il_certification;
      ItemLayout ilCertification = ViewBindings.findChildViewById(rootView, id);
      if (ilCertification == null) {
        break missingId;
      }

      id = R.id.il_modifyPassword;
      ItemLayout ilModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilModifyPassword == null) {
        break missingId;
      }

      id = R.id.il_my_avatar;
      ItemLayout ilMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ilMyAvatar == null) {
        break missingId;
      }

      id = R.id.il_my_nickname;
      ItemLayout ilMyNickname = ViewBindings.findChildViewById(rootView, id);
      if (ilMyNickname == null) {
        break missingId;
      }

      id = R.id.il_my_shop;
      ItemLayout ilMyShop = ViewBindings.findChildViewById(rootView, id);
      if (ilMyShop == null) {
        break missingId;
      }

      id = R.id.il_personal_profile;
      ItemLayout ilPersonalProfile = ViewBindings.findChildViewById(rootView, id);
      if (ilPersonalProfile == null) {
        break missingId;
      }

      id = R.id.il_phone;
      ItemLayout ilPhone = ViewBindings.findChildViewById(rootView, id);
      if (ilPhone == null) {
        break missingId;
      }

      id = R.id.il_sex;
      ItemLayout ilSex = ViewBindings.findChildViewById(rootView, id);
      if (ilSex == null) {
        break missingId;
      }

      id = R.id.ilUnregister;
      ItemLayout ilUnregister = ViewBindings.findChildViewById(rootView, id);
      if (ilUnregister == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all ten views were found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, ilCertification,
          ilModifyPassword, ilMyAvatar, ilMyNickname, ilMyShop, ilPersonalProfile, ilPhone, ilSex,
          ilUnregister, tvLogout);
    }
    // Converts the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced by the compiler to
    // handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
