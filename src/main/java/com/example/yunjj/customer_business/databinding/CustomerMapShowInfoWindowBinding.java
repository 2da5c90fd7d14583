/*
 * Gives typed access to the views of the customer_map_show_info_window layout: a RelativeLayout
 * root holding a cover image, a content LinearLayout, a ShadowLayout and three text views for
 * name, price and subtitle. The inflate methods create the tree from the layout and pass its root
 * to bind. bind finds the six children by id in turn and throws on the first one absent. Only a
 * full set of successful lookups reaches the private constructor.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class CustomerMapShowInfoWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoverUrl;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShadowLayout slView;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  private CustomerMapShowInfoWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoverUrl, @NonNull LinearLayout llContent,
      @NonNull ShadowLayout slView, @NonNull MediumBoldTextView tvName,
      @NonNull MediumBoldTextView tvPrice, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivCoverUrl = ivCoverUrl;
    this.llContent = llContent;
    this.slView = slView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMapShowInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached, and no parent supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMapShowInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. parent, if given, only
    // supplies layout params until the addView below, which needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.customer_map_show_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMapShowInfoWindowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // For example, if the layout has no tv_price, the checks pass iv_cover_url through tv_name,
    // then break with id equal to R.id.tv_price, and tv_sub_title is never looked up.
    missingId: {
      id = R.id.iv_cover_url;
      ImageView ivCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverUrl == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sl_view;
      ShadowLayout slView = ViewBindings.findChildViewById(rootView, id);
      if (slView == null) {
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

      // A root that is not a RelativeLayout fails here with ClassCastException, after all six
      // lookups have succeeded.
      return new CustomerMapShowInfoWindowBinding((RelativeLayout) rootView, ivCoverUrl, llContent,
          slView, tvName, tvPrice, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
