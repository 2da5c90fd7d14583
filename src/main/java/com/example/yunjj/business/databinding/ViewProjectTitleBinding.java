/*
 * Binds the view_project_title layout, whose root is a RelativeLayout holding a FrameLayout and
 * two text views. The inflate overloads inflate the root detached and pass it to bind. bind finds
 * the three children by id and throws a NullPointerException naming the first one absent. The root
 * itself is taken by cast and exposed both as getRoot() and as llItem.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * rootView and llItem are the same RelativeLayout object.
 */
public final class ViewProjectTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flOnclick;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView projectTitleRightText;

  @NonNull
  public final TextView projectTitleTitle;

  private ViewProjectTitleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flOnclick,
      @NonNull RelativeLayout llItem, @NonNull TextView projectTitleRightText,
      @NonNull TextView projectTitleTitle) {
    this.rootView = rootView;
    this.flOnclick = flOnclick;
    this.llItem = llItem;
    this.projectTitleRightText = projectTitleRightText;
    this.projectTitleTitle = projectTitleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; the root is added
    // afterwards, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_project_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewProjectTitleBinding.bind(root);
  }

  @NonNull
  public static ViewProjectTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      // The FrameLayout is looked up first, so when it is missing the error names it even if later
      // children are missing too.
      id = R.id.fl_onclick;
      FrameLayout flOnclick = ViewBindings.findChildViewById(rootView, id);
      if (flOnclick == null) {
        break missingId;
      }

      // findChildViewById skips the view it is called on, so the root is cast instead. A
      // non-RelativeLayout root throws ClassCastException here, after fl_onclick is found.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.project_title_right_text;
      TextView projectTitleRightText = ViewBindings.findChildViewById(rootView, id);
      if (projectTitleRightText == null) {
        break missingId;
      }

      id = R.id.project_title_title;
      TextView projectTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitleTitle == null) {
        break missingId;
      }

      return new ViewProjectTitleBinding((RelativeLayout) rootView, flOnclick, llItem,
          projectTitleRightText, projectTitleTitle);
    }
    // Example: with fl_onclick and project_title_right_text found but project_title_title absent,
    // id holds project_title_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
