/*
 * Binds dialog_popup_ads, a LinearLayout holding two AppCompatImageViews, iv_advert and iv_close.
 * The inflate overloads build that tree and delegate to bind, which verifies both children and
 * returns them, with the root, as final fields.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class DialogPopupAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdvert;

  @NonNull
  public final AppCompatImageView ivClose;

  private DialogPopupAdsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAdvert, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by LayoutInflater, so with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_popup_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_advert is looked up before iv_close, so a layout missing both reports iv_advert. A view
    // with the right id that is not an AppCompatImageView fails with ClassCastException at the
    // assignment instead.
    missingId: {
      id = R.id.iv_advert;
      AppCompatImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogPopupAdsBinding((LinearLayout) rootView, ivAdvert, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
