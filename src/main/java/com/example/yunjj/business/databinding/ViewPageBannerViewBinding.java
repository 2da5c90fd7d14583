/*
 * Binds the view_page_banner_view layout to six typed children: three text views, a LinearLayout,
 * a count text view and a ViewPager. Unlike the other bindings here, the only inflate overload
 * requires a parent, inflates the layout into it and binds the parent itself. bind then finds
 * every child by id under that parent, in field order, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.R;

/**
 * rootView is whatever view was passed to bind; through inflate it is the caller's parent, so
 * getRoot() returns a container this binding did not create.
 */
public final class ViewPageBannerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ivPic;

  @NonNull
  public final TextView ivVideo;

  @NonNull
  public final TextView ivVr;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final ViewPager viewPager;

  private ViewPageBannerViewBinding(@NonNull View rootView, @NonNull TextView ivPic,
      @NonNull TextView ivVideo, @NonNull TextView ivVr, @NonNull LinearLayout llContent,
      @NonNull TextView tvPicCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
    this.ivVr = ivVr;
    this.llContent = llContent;
    this.tvPicCount = tvPicCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the layout's views go straight into it; this check fails
    // fast with a NullPointerException named after the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent.
    // Binding parent means lookups search everything under it, including views the parent held
    // before.
    inflater.inflate(R.layout.view_page_banner_view, parent);
    return ViewPageBannerViewBinding.bind(parent);
  }

  @NonNull
  public static ViewPageBannerViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id ends the search; later ids are not
      // checked.
      id = R.id.iv_pic;
      TextView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      TextView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      TextView ivVr = ViewBindings.findChildViewById(rootView, id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewPageBannerViewBinding(rootView, ivPic, ivVideo, ivVr, llContent, tvPicCount,
          viewPager);
    }
    // Example: if iv_pic, iv_video and iv_vr are found but ll_content is not, id holds ll_content
    // and the exception names it; tv_pic_count and view_pager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
