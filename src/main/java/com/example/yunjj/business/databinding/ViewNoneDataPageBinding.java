/*
 * Binds the view_none_data_page layout, whose root is a LinearLayout holding an image and a text
 * view, to typed fields. Both inflate overloads inflate the layout detached and then hand the root
 * to bind. bind looks up each child by id and builds the holder only when every child is present;
 * otherwise it throws a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * Holds the views of one inflated copy of the layout; layoutNoneMain and the private rootView are
 * the same LinearLayout object, not two separate views.
 */
public final class ViewNoneDataPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNonePage;

  @NonNull
  public final LinearLayout layoutNoneMain;

  @NonNull
  public final TextView textNoneInfo;

  private ViewNoneDataPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNonePage,
      @NonNull LinearLayout layoutNoneMain, @NonNull TextView textNoneInfo) {
    this.rootView = rootView;
    this.imgNonePage = imgNonePage;
    this.layoutNoneMain = layoutNoneMain;
    this.textNoneInfo = textNoneInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoneDataPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so the root gets no layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoneDataPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root; a given parent only
    // supplies layout params. Attaching happens afterwards through addView, so a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_none_data_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewNoneDataPageBinding.bind(root);
  }

  @NonNull
  public static ViewNoneDataPageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      id = R.id.img_none_page;
      ImageView imgNonePage = ViewBindings.findChildViewById(rootView, id);
      if (imgNonePage == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById skips the view it is
      // called on. A root that is not a LinearLayout throws ClassCastException here, after the
      // image check has passed.
      LinearLayout layoutNoneMain = (LinearLayout) rootView;

      id = R.id.text_none_info;
      TextView textNoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (textNoneInfo == null) {
        break missingId;
      }

      return new ViewNoneDataPageBinding((LinearLayout) rootView, imgNonePage, layoutNoneMain,
          textNoneInfo);
    }
    // Example: if img_none_page is found but text_none_info is not, id still holds text_none_info,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
