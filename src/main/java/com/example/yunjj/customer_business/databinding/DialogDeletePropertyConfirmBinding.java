/*
 * Binds a confirmation dialog layout with a LinearLayout root and four text views, two of them
 * with numbered click ids, exposing each view as a final field. inflate builds the tree from the
 * layout resource and hands the root to bind. bind checks the four ids in order and either builds
 * the binding or throws, naming the first id that has no view. The binding keeps only these view
 * references.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class DialogDeletePropertyConfirmBinding implements ViewBinding {
  /**
   * The layout's root; bind casts to LinearLayout, so the layout must begin with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClick1;

  @NonNull
  public final TextView tvClick2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogDeletePropertyConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClick1, @NonNull TextView tvClick2, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClick1 = tvClick1;
    this.tvClick2 = tvClick2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePropertyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePropertyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching, so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_delete_property_confirm, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_click1, tv_click2, tv_content and tv_title in that order; the first null result
   * stops the lookups and leads to the exception below.
   */
  @NonNull
  public static DialogDeletePropertyConfirmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_click1;
      TextView tvClick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick1 == null) {
        break missingId;
      }

      id = R.id.tv_click2;
      TextView tvClick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist, so no field of the result is null.
      return new DialogDeletePropertyConfirmBinding((LinearLayout) rootView, tvClick1, tvClick2,
          tvContent, tvTitle);
    }
    // Example: if tv_click2 is missing, id is R.id.tv_click2 when the break fires, and tv_content
    // and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
