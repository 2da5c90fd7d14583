/*
 * Wraps the wait-clearing fragment layout in typed fields: a LinearLayout root holding a combined
 * project-and-time view, a SmartRefreshLayout, a RecyclerView, and separate project and time
 * selection views. The inflate overloads inflate the layout unattached, add it to the parent if
 * asked, and pass the root to bind. bind looks the five views up by id in a fixed order and stops
 * at the first that is absent, throwing NullPointerException with that id's resource name. An
 * instance therefore exists only when all five were found.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.yunjj.business.R;
import com.example.yunjj.business.view.CustomSelectProjectAndTimeView;
import com.example.yunjj.business.view.SelectProjectView;
import com.example.yunjj.business.view.SelectTimeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_wait_clearing: project/time filter bar, list, and the two filter panels over it.
 */
public final class FragmentWaitClearingBinding implements ViewBinding {
  /**
   * The root is not looked up by id; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSelectProjectAndTimeView viewSelectProjectAndTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWaitClearingContent;

  @NonNull
  public final SelectProjectView viewSelectProject;

  @NonNull
  public final SelectTimeView viewSelectTime;

  private FragmentWaitClearingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSelectProjectAndTimeView viewSelectProjectAndTime,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvWaitClearingContent,
      @NonNull SelectProjectView viewSelectProject,
      @NonNull SelectTimeView viewSelectTime) {
    this.rootView = rootView;
    this.viewSelectProjectAndTime = viewSelectProjectAndTime;
    this.refreshLayout = refreshLayout;
    this.rvWaitClearingContent = rvWaitClearingContent;
    this.viewSelectProject = viewSelectProject;
    this.viewSelectTime = viewSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitClearingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitClearingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root; parent still supplies layout
    // parameters when it is non-null.
    View root = inflater.inflate(R.layout.fragment_wait_clearing, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitClearingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in this order, so when two ids are absent the error names the earlier one; for
    // example, missing both refresh_layout and view_select_time reports refresh_layout.
    missingId: {
      id = R.id.view_select_project_and_time;
      CustomSelectProjectAndTimeView viewSelectProjectAndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProjectAndTime == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The list is searched from the root, not from refreshLayout, so it is found wherever it
      // sits under the root.
      id = R.id.rv_wait_clearing_content;
      RecyclerView rvWaitClearingContent = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitClearingContent == null) {
        break missingId;
      }

      id = R.id.view_select_project;
      SelectProjectView viewSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProject == null) {
        break missingId;
      }

      id = R.id.view_select_time;
      SelectTimeView viewSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWaitClearingBinding((LinearLayout) rootView, viewSelectProjectAndTime, refreshLayout, rvWaitClearingContent, viewSelectProject, viewSelectTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
