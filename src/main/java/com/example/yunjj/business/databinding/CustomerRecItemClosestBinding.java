/*
 * Binds the customer_rec_item_closest layout, rooted in a ShadowLayout, to seven children. These
 * are an ImageView, an AppCompatImageView, a LottieAnimationView, a LinearLayout and three texts,
 * two of them MediumBoldTextView. bind looks up the seven ids in field order and returns the
 * binding only if all exist. Otherwise it throws a NullPointerException naming the first absent
 * id. The inflate overloads inflate the layout and delegate to bind, attaching to the parent only
 * on request.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class CustomerRecItemClosestBinding implements ViewBinding {
  /**
   * The root is a ShadowLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivCoverUrl;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LottieAnimationView ivVr;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  private CustomerRecItemClosestBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivCoverUrl, @NonNull AppCompatImageView ivVideo,
      @NonNull LottieAnimationView ivVr, @NonNull LinearLayout llContent,
      @NonNull MediumBoldTextView tvName, @NonNull MediumBoldTextView tvPrice,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivCoverUrl = ivCoverUrl;
    this.ivVideo = ivVideo;
    this.ivVr = ivVr;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecItemClosestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecItemClosestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so a non-null parent only supplies layout params, leaving the
    // addView below as the sole attach step.
    View root = inflater.inflate(R.layout.customer_rec_item_closest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecItemClosestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover_url;
      ImageView ivCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverUrl == null) {
        break missingId;
      }

      // This lookup uses R.id.ivVideo, which is camel-case unlike the other ids, so the layout
      // must declare it in exactly that form.
      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      // findChildViewById is generic, so the result is assigned straight to LottieAnimationView,
      // and a view of another type under iv_vr fails with ClassCastException here.
      LottieAnimationView ivVr = ViewBindings.findChildViewById(rootView, id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The ShadowLayout cast throws ClassCastException if the inflated root is any other type.
      return new CustomerRecItemClosestBinding((ShadowLayout) rootView, ivCoverUrl, ivVideo, ivVr,
          llContent, tvName, tvPrice, tvSubTitle);
    }
    // For example, if tv_price is absent, tv_sub_title is never searched and the message names
    // tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
