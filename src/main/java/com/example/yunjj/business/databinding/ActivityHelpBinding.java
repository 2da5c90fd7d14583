/*
 * Binds the activity_help layout, a RelativeLayout root with three required child views, to typed
 * final fields. inflate builds the tree and passes it to bind, which checks the IDs empty_view,
 * rv_help_content and tv_title in that order and throws NullPointerException naming the first one
 * absent.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoneDataView emptyView;

  @NonNull
  public final RecyclerView rvHelpContent;

  @NonNull
  public final TopTitleView tvTitle;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull NoneDataView emptyView,
      @NonNull RecyclerView rvHelpContent, @NonNull TopTitleView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvHelpContent = rvHelpContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); with no parent the inflater has nothing to
    // build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.empty_view;
      // A view under empty_view that is not a NoneDataView throws ClassCastException here, not the
      // missing-view error.
      NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_help_content;
      RecyclerView rvHelpContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TopTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must itself be a RelativeLayout for
      // the cast.
      return new ActivityHelpBinding((RelativeLayout) rootView, emptyView, rvHelpContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
