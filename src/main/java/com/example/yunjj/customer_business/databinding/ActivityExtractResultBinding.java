/*
 * Maps the extract-result screen layout onto typed fields: a state image, a list, a title bar and
 * two bold text views under a LinearLayout root. Both inflate overloads end in bind. bind finds
 * every required child by id in a fixed order and either builds the binding or throws, naming the
 * first absent view. A returned instance therefore never holds a null field, and each call wraps a
 * separate view tree.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityExtractResultBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, since bind casts the passed view to that type
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopTitleView ttvTitle;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final MediumBoldTextView tvSubTitle;

  private ActivityExtractResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivState, @NonNull RecyclerView rvList,
      @NonNull TopTitleView ttvTitle, @NonNull MediumBoldTextView tvConfirm,
      @NonNull MediumBoldTextView tvSubTitle) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.rvList = rvList;
    this.ttvTitle = ttvTitle;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can derive layout params; the view is attached by hand
    // below, and only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_extract_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for all five lookups. Leaving it by break means a view was
    // null and id still holds that view's id.
    missingId: {
      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.ttv_title;
      TopTitleView ttvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ttvTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      MediumBoldTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Runs only after all five views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityExtractResultBinding((LinearLayout) rootView, ivState, rvList, ttvTitle,
          tvConfirm, tvSubTitle);
    }
    // getResourceName turns the int id into a readable name; a missing tv_confirm, for example,
    // yields a message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
