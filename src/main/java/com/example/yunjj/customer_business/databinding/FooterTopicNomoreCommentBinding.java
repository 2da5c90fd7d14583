/*
 * Inflates or wraps footer_topic_nomore_comment and binds its ConstraintLayout root to five
 * children: a Group, a TextView and three plain Views. bind resolves the five IDs one at a time in
 * a fixed order. It constructs the binding only when all five are found; otherwise it throws and
 * names the first missing ID. Both inflate overloads end in bind, so each path yields either a
 * fully populated instance or an exception.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class FooterTopicNomoreCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references. It is found by ID
   * like any other child.
   */
  @NonNull
  public final Group groupNomore;

  @NonNull
  public final TextView tvNomoreTips;

  /**
   * This field and the two below are typed as plain View, so code using them gets only View
   * methods unless it casts.
   */
  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  @NonNull
  public final View viewWhite;

  private FooterTopicNomoreCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNomore, @NonNull TextView tvNomoreTips, @NonNull View viewLeftLine,
      @NonNull View viewRightLine, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.groupNomore = groupNomore;
    this.tvNomoreTips = tvNomoreTips;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterTopicNomoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTopicNomoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build layout params and never attaches. A true
    // attachToParent therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.footer_topic_nomore_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTopicNomoreCommentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // The order decides the message. If group_nomore and tv_nomore_tips exist but view_left_line
    // and view_white are both absent, the search stops at view_left_line, never checks view_white,
    // and reports only view_left_line.
    missingId: {
      id = R.id.group_nomore;
      Group groupNomore = ViewBindings.findChildViewById(rootView, id);
      if (groupNomore == null) {
        break missingId;
      }

      id = R.id.tv_nomore_tips;
      TextView tvNomoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNomoreTips == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      View viewLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      View viewRightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRightLine == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FooterTopicNomoreCommentBinding((ConstraintLayout) rootView, groupNomore,
          tvNomoreTips, viewLeftLine, viewRightLine, viewWhite);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message shows which
    // module's resource was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
