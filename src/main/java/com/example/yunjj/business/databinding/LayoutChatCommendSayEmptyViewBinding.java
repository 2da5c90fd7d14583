/*
 * Binds the layout_chat_commend_say_empty_view layout, a ConstraintLayout with two
 * AppCompatTextView children for a title and tips. inflate builds the tree and hands the root to
 * bind. bind finds both text views by id and builds the instance, or throws a NullPointerException
 * naming the first id not found.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class LayoutChatCommendSayEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddTitle;

  @NonNull
  public final AppCompatTextView tvTips;

  private LayoutChatCommendSayEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAddTitle, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.tvAddTitle = tvAddTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCommendSayEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCommendSayEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with the parent's layout params, and added below only on
    // request. A null parent then makes addView throw.
    View root = inflater.inflate(R.layout.layout_chat_commend_say_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCommendSayEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_add_title is searched before tv_tips. If both are missing, the message names tv_add_title
    // and tv_tips is never looked up.
    missingId: {
      id = R.id.tv_add_title;
      AppCompatTextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new LayoutChatCommendSayEmptyViewBinding((ConstraintLayout) rootView, tvAddTitle,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
