/*
 * Wraps the web title layout, whose root is a FrameLayout, and holds direct references to its
 * seven child views so callers avoid repeated lookups. Both inflate overloads load the layout
 * resource and then call bind. bind searches the tree once per required ID and either builds the
 * binding or throws. Instances never change after construction, and getRoot returns the root
 * passed to bind.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class LayoutCommonWebTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View titleEndLine;

  @NonNull
  public final TextView topTextTitle;

  @NonNull
  public final FrameLayout topTitleContent;

  @NonNull
  public final TextView topTitleRightText;

  @NonNull
  public final ImageView vTitleRightShare;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private LayoutCommonWebTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ImageView imgBack, @NonNull View titleEndLine, @NonNull TextView topTextTitle,
      @NonNull FrameLayout topTitleContent, @NonNull TextView topTitleRightText,
      @NonNull ImageView vTitleRightShare) {
    this.rootView = rootView;
    this.close = close;
    this.imgBack = imgBack;
    this.titleEndLine = titleEndLine;
    this.topTextTitle = topTextTitle;
    this.topTitleContent = topTitleContent;
    this.topTitleRightText = topTitleRightText;
    this.vTitleRightShare = vTitleRightShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonWebTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout params and
    // addView below does the attaching. If attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_common_web_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonWebTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first view not found. For example, if close is present but img_back is
    // absent, the exception names img_back.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.title_end_line;
      View titleEndLine = ViewBindings.findChildViewById(rootView, id);
      if (titleEndLine == null) {
        break missingId;
      }

      id = R.id.top_text_title;
      TextView topTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTextTitle == null) {
        break missingId;
      }

      id = R.id.top_title_content;
      FrameLayout topTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (topTitleContent == null) {
        break missingId;
      }

      id = R.id.top_title_right_text;
      TextView topTitleRightText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleRightText == null) {
        break missingId;
      }

      id = R.id.v_title_right_share;
      ImageView vTitleRightShare = ViewBindings.findChildViewById(rootView, id);
      if (vTitleRightShare == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root, and any other root type throws ClassCastException
      // here.
      return new LayoutCommonWebTitleBinding((FrameLayout) rootView, close, imgBack, titleEndLine,
          topTextTitle, topTitleContent, topTitleRightText, vTitleRightShare);
    }
    // Reached only through a break, this turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
