/*
 * Binds the view_title_small_line layout to typed view fields. Both inflate overloads build the
 * view tree and pass its root to bind, which finds each required child by id and returns a holder
 * whose fields point into that tree. The root RelativeLayout is returned by getRoot() and is also
 * stored as rlItem, so both give the same view.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ViewTitleSmallLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView projectTitleTitle;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final View vTopView;

  private ViewTitleSmallLineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView projectTitleTitle, @NonNull RelativeLayout rlItem,
      @NonNull View vTopView) {
    this.rootView = rootView;
    this.projectTitleTitle = projectTitleTitle;
    this.rlItem = rlItem;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleSmallLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleSmallLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters here.
    // Attaching is done by the addView call below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_title_small_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleSmallLineBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A lookup that finds nothing jumps past the return to the error path after the block. Only
    // the first missing id, in lookup order, is reported.
    missingId: {
      id = R.id.project_title_title;
      TextView projectTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitleTitle == null) {
        break missingId;
      }

      // No lookup is done for rlItem: it is the root itself cast to RelativeLayout, so a root of
      // any other type fails with ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.v_top_view;
      View vTopView = ViewBindings.findChildViewById(rootView, id);
      if (vTopView == null) {
        break missingId;
      }

      return new ViewTitleSmallLineBinding((RelativeLayout) rootView, projectTitleTitle, rlItem,
          vTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
