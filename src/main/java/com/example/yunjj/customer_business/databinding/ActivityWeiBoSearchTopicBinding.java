/*
 * Holds typed references to the views of the activity_wei_bo_search_topic layout: a search field
 * with its icon, two search containers, a cancel text, a no-data text, a list and a status bar
 * view. Both inflate overloads end in bind, which looks up every required child by id. It either
 * builds the holder or throws, naming the first id it could not find. getRoot hands back the
 * ConstraintLayout root.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityWeiBoSearchTopicBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final MediumBoldTextView noData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView topCancel;

  @NonNull
  public final LinearLayout topSearchBox;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * stored references is null.
   */
  private ActivityWeiBoSearchTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout layoutSearch, @NonNull MediumBoldTextView noData,
      @NonNull RecyclerView rvList, @NonNull View statusBarView, @NonNull TextView topCancel,
      @NonNull LinearLayout topSearchBox) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.noData = noData;
    this.rvList = rvList;
    this.statusBarView = statusBarView;
    this.topCancel = topCancel;
    this.topSearchBox = topSearchBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiBoSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiBoSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, while attaching is
    // left to the next step. With attachToParent true the parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_wei_bo_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiBoSearchTopicBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this labeled block, skipping the return and landing on
    // the throw below. Lookups run in the order listed, so only the first absent view is reported.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.noData;
      MediumBoldTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.topCancel;
      TextView topCancel = ViewBindings.findChildViewById(rootView, id);
      if (topCancel == null) {
        break missingId;
      }

      id = R.id.topSearchBox;
      LinearLayout topSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (topSearchBox == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityWeiBoSearchTopicBinding((ConstraintLayout) rootView, etSearch, ivSearch,
          layoutSearch, noData, rvList, statusBarView, topCancel, topSearchBox);
    }
    // Reached only through a break, so id still holds the failing lookup. For example, a layout
    // without rvList leaves id as R.id.rvList, and getResourceName turns it into the full resource
    // name ending in id/rvList for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
