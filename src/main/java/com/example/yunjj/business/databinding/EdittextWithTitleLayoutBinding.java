/*
 * Holds the root LinearLayout of an inflated layout and its three child views: one EditText and
 * two TextViews. Callers can use either inflate overload or hand an existing view tree to bind.
 * Both paths end in bind, which looks up each child by id in a fixed order. An instance is built
 * only when every lookup succeeds, so no public field of a returned binding is null.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class EdittextWithTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  private EdittextWithTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvRightText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the inflated
    // root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view itself, and a non-null parent only supplies
    // layout parameters here. Attaching happens explicitly below, so bind always receives the
    // layout's own root. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.edittext_with_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextWithTitleLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on an early exit it names the first view not found. For
    // example, if etContent resolves but tv_rightText does not, the exception reports
    // tv_rightText.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_rightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and a different root type fails here
      // with ClassCastException.
      return new EdittextWithTitleLayoutBinding((LinearLayout) rootView, etContent, tvRightText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
