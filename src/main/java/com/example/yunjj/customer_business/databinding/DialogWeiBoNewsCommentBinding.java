/*
 * Binds a comment-entry dialog layout whose LinearLayout root holds an editable text field and
 * five text views, exposing all six as final fields. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind looks up each id in a fixed order and either constructs
 * the binding or throws naming the first one absent. The class keeps no other state, and the
 * fields never change after construction.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class DialogWeiBoNewsCommentBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts to LinearLayout, so the layout must start
   * with one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatEditText, so the et_comment view must be that class or a subclass for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvOldComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordsNumber;

  private DialogWeiBoNewsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etComment, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvOldComment, @NonNull TextView tvTitle, @NonNull TextView tvWordsNumber) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvOldComment = tvOldComment;
    this.tvTitle = tvTitle;
    this.tvWordsNumber = tvWordsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeiBoNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeiBoNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the call itself never attaches, so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.dialog_wei_bo_news_comment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all six ids below it; a missing one ends the lookups
   * early.
   */
  @NonNull
  public static DialogWeiBoNewsCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_comment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_old_comment;
      TextView tvOldComment = ViewBindings.findChildViewById(rootView, id);
      if (tvOldComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_words_number;
      TextView tvWordsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNumber == null) {
        break missingId;
      }

      // Reached only when all six views were found, so every field of the binding is non-null.
      return new DialogWeiBoNewsCommentBinding((LinearLayout) rootView, etComment, tvCancel,
          tvCommit, tvOldComment, tvTitle, tvWordsNumber);
    }
    // Example: if tv_commit is missing, id holds R.id.tv_commit, and the message names it without
    // checking tv_old_comment and the views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
