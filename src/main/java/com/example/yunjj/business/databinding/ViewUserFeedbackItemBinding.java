/*
 * Binds the view_user_feedback_item layout to typed fields: two TextViews, two image views and two
 * LinearLayouts. The inflate overloads create the tree and pass its root to bind, which looks up
 * five children by id in a fixed order. bind either returns a holder over that tree or throws
 * naming the first id it could not find. llItem is the root LinearLayout itself rather than a
 * child found by id.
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
import com.example.yunjj.business.view.ResizableImageView;

public final class ViewUserFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final ImageView ivEndView;

  /**
   * This field is declared as the project's ResizableImageView, so a plain ImageView under
   * iv_left_image would not fit it.
   */
  @NonNull
  public final ResizableImageView ivLeftImage;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llTextBox;

  @NonNull
  public final TextView tvTopText;

  private ViewUserFeedbackItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackText, @NonNull ImageView ivEndView,
      @NonNull ResizableImageView ivLeftImage, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llTextBox, @NonNull TextView tvTopText) {
    this.rootView = rootView;
    this.feedbackText = feedbackText;
    this.ivEndView = ivEndView;
    this.ivLeftImage = ivLeftImage;
    this.llItem = llItem;
    this.llTextBox = llTextBox;
    this.tvTopText = tvTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // parameters. The addView call below attaches it only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_user_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserFeedbackItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in field order. For example, if feedbackText and ivEndView are found but
    // iv_left_image is absent, id is left at R.id.iv_left_image and the block is exited before any
    // later lookup.
    missingId: {
      id = R.id.feedbackText;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.iv_end_view;
      ImageView ivEndView = ViewBindings.findChildViewById(rootView, id);
      if (ivEndView == null) {
        break missingId;
      }

      id = R.id.iv_left_image;
      ResizableImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      // llItem is not searched for; the root is cast and reused, so it must be a LinearLayout or a
      // ClassCastException is thrown.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_text_box;
      LinearLayout llTextBox = ViewBindings.findChildViewById(rootView, id);
      if (llTextBox == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      return new ViewUserFeedbackItemBinding((LinearLayout) rootView, feedbackText, ivEndView,
          ivLeftImage, llItem, llTextBox, tvTopText);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception text
    // names the layout child that was missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
