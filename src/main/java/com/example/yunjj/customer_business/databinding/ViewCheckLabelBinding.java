/*
 * Wraps the view_check_label layout: a RelativeLayout root holding a body LinearLayout, a
 * check-more TextView and three further TextViews. Construction always goes through bind, reached
 * directly or after inflating. The result has fields that are all non-null for the lifetime of the
 * binding, because bind throws rather than construct a partial one.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ViewCheckLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvCheckMore;

  /**
   * Declared as TextView despite the iv prefix. bind looks it up with that type, so code using it
   * must treat it as a text view.
   */
  @NonNull
  public final TextView viewCheckLabelIvPic;

  @NonNull
  public final TextView viewCheckLabelIvVideo;

  @NonNull
  public final TextView viewCheckLabelIvVr;

  private ViewCheckLabelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBody,
      @NonNull TextView tvCheckMore, @NonNull TextView viewCheckLabelIvPic,
      @NonNull TextView viewCheckLabelIvVideo, @NonNull TextView viewCheckLabelIvVr) {
    this.rootView = rootView;
    this.llBody = llBody;
    this.tvCheckMore = tvCheckMore;
    this.viewCheckLabelIvPic = viewCheckLabelIvPic;
    this.viewCheckLabelIvVideo = viewCheckLabelIvVideo;
    this.viewCheckLabelIvVr = viewCheckLabelIvVr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static ViewCheckLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static ViewCheckLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_check_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order. The first null leaves its id in id and jumps to the error
    // path, so later children are not checked.
    missingId: {
      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.view_check_label_iv_pic;
      TextView viewCheckLabelIvPic = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckLabelIvPic == null) {
        break missingId;
      }

      id = R.id.view_check_label_iv_video;
      TextView viewCheckLabelIvVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckLabelIvVideo == null) {
        break missingId;
      }

      id = R.id.view_check_label_iv_vr;
      TextView viewCheckLabelIvVr = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckLabelIvVr == null) {
        break missingId;
      }

      return new ViewCheckLabelBinding((RelativeLayout) rootView, llBody, tvCheckMore,
          viewCheckLabelIvPic, viewCheckLabelIvVideo, viewCheckLabelIvVr);
    }
    // Only the missing-view case reaches here, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
