/*
 * Binds the activity_single_image layout, a ConstraintLayout root holding a LinearLayout for
 * images and a TopTitleView. bind requires both the llImage and titleBar ids. It creates the
 * binding when both are found and otherwise throws a NullPointerException naming the first missing
 * one, checking llImage first.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivitySingleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TopTitleView titleBar;

  private ActivitySingleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llImage, @NonNull TopTitleView titleBar) {
    this.rootView = rootView;
    this.llImage = llImage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the optional attach follows separately.
    View root = inflater.inflate(R.layout.activity_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleImageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // A null from either lookup jumps past the return to the exception below, with id naming that
    // view.
    missingId: {
      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TopTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySingleImageBinding((ConstraintLayout) rootView, llImage, titleBar);
    }
    // If both views are absent, only llImage is reported, since titleBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
