/*
 * Binds the layout_common_title layout, a FrameLayout title bar with a back image, a title text, a
 * right-hand text, a content frame and an end line. inflate builds the tree and calls bind. bind
 * takes the root itself as flBody, then resolves five children by id, throwing a
 * NullPointerException that names the first one absent. The instance holds final references, and
 * flBody is the same object as the root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, not a child, so anything added here becomes a sibling of the title
   * views.
   */
  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View titleEndLine;

  @NonNull
  public final AppCompatTextView topTextTitle;

  /**
   * This is a separate FrameLayout found by id and is distinct from flBody, even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout topTitleContent;

  @NonNull
  public final TextView topTitleRightText;

  /**
   * Both FrameLayout parameters and the TextView-derived parameters must stay in the same order as
   * the arguments in bind. A swap would still compile but would mix up the views.
   */
  private LayoutCommonTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBody,
      @NonNull ImageView imgBack, @NonNull View titleEndLine,
      @NonNull AppCompatTextView topTextTitle, @NonNull FrameLayout topTitleContent,
      @NonNull TextView topTitleRightText) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.imgBack = imgBack;
    this.titleEndLine = titleEndLine;
    this.topTextTitle = topTextTitle;
    this.topTitleContent = topTitleContent;
    this.topTitleRightText = topTitleRightText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the view is added only when attachToParent is true. A
    // null parent in that case throws.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException first.
      FrameLayout flBody = (FrameLayout) rootView;

      // Order is img_back, title_end_line, top_text_title, top_title_content,
      // top_title_right_text. The first null breaks out with id still naming it.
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
      AppCompatTextView topTextTitle = ViewBindings.findChildViewById(rootView, id);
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

      // The root appears twice, as rootView and as flBody, both typed as FrameLayout.
      return new LayoutCommonTitleBinding((FrameLayout) rootView, flBody, imgBack, titleEndLine,
          topTextTitle, topTitleContent, topTitleRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message combines the fixed prefix with the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
