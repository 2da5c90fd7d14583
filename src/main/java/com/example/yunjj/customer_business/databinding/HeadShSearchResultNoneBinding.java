/*
 * Binds the head_sh_search_result_none layout, keeping its ConstraintLayout root, one ImageView
 * and two TextViews in final fields. The inflate overloads inflate the layout and delegate to
 * bind, which looks up the three children in a fixed order and throws if any is missing, so a
 * built instance has no null fields.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class HeadShSearchResultNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvNoneTips;

  private HeadShSearchResultNoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExclamation, @NonNull TextView tvListTitle,
      @NonNull TextView tvNoneTips) {
    this.rootView = rootView;
    this.ivExclamation = ivExclamation;
    this.tvListTitle = tvListTitle;
    this.tvNoneTips = tvNoneTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadShSearchResultNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadShSearchResultNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root bind expects; attaching, if asked
    // for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.head_sh_search_result_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadShSearchResultNoneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A missing child breaks out with id holding that child's id; e.g. with iv_exclamation found
    // and tv_list_title absent, the message names tv_list_title and tv_none_tips is never looked
    // up.
    missingId: {
      id = R.id.iv_exclamation;
      ImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_none_tips;
      TextView tvNoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneTips == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new HeadShSearchResultNoneBinding((ConstraintLayout) rootView, ivExclamation,
          tvListTitle, tvNoneTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
