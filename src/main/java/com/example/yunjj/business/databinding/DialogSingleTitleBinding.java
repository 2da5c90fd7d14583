/*
 * Binds the dialog_single_title layout: a LinearLayout root with two clickable texts, a content
 * text and a title text. inflate builds the tree and hands it to bind. bind finds each of the four
 * children by id in turn and throws with the first missing id's name rather than returning a
 * partial binding.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class DialogSingleTitleBinding implements ViewBinding {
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

  private DialogSingleTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClick1,
      @NonNull TextView tvClick2, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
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
  public static DialogSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for LayoutParams; the manual addView below keeps
    // the result pointing at this layout's root.
    View root = inflater.inflate(R.layout.dialog_single_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it below.
    int id;
    // The lookup order is tv_click1, tv_click2, tv_content, tv_title. If tv_content is the only
    // one absent, the first two are found, id stays R.id.tv_content, and the exception names it.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSingleTitleBinding((LinearLayout) rootView, tvClick1, tvClick2, tvContent,
          tvTitle);
    }
    // The resource name is resolved only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
