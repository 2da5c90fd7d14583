/*
 * Inflates or wraps footer_topic_detail_nomore_comment and exposes its ConstraintLayout root and
 * the single tv_nomore_tips TextView. Each inflate path creates the tree and hands it to bind.
 * bind checks the one required child before it constructs the binding, so tvNomoreTips is non-null
 * on every returned instance.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class FooterTopicDetailNomoreCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNomoreTips;

  private FooterTopicDetailNomoreCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNomoreTips) {
    this.rootView = rootView;
    this.tvNomoreTips = tvNomoreTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterTopicDetailNomoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes when it builds layout
    // params, so whoever adds the root later supplies the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTopicDetailNomoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView, not by the inflater, so passing true for attachToParent
    // with a null parent throws NullPointerException here.
    View root = inflater.inflate(R.layout.footer_topic_detail_nomore_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTopicDetailNomoreCommentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // With only one lookup, every failure reports tv_nomore_tips, because id is set just before
    // the search.
    missingId: {
      id = R.id.tv_nomore_tips;
      TextView tvNomoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNomoreTips == null) {
        break missingId;
      }

      // A root of any other view type fails this cast with ClassCastException.
      return new FooterTopicDetailNomoreCommentBinding((ConstraintLayout) rootView, tvNomoreTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
