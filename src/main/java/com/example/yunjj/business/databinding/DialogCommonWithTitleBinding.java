/*
 * Resolves the title, message, cancel and OK buttons and the centre divider of
 * dialog_common_with_title into one holder with final fields. Either inflate overload creates the
 * tree and forwards it to bind. bind checks the five IDs in field order and builds the holder only
 * once all are present, with the LinearLayout root returned by getRoot.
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

/**
 * Binding for R.layout.dialog_common_with_title: title, message, and buttons in a ConstraintLayout row split by center_line.
 */
public final class DialogCommonWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView btnOk;

  private DialogCommonWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvMessage,
      @NonNull TextView btnCancel,
      @NonNull View centerLine,
      @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.btnCancel = btnCancel;
    this.centerLine = centerLine;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout params from a container, and nothing is
    // attached. Use the three-argument overload when those are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, with attaching forced off. The
    // manual addView below therefore requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonWithTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.center_line;
      // center_line is looked up as a plain View, so any widget class with that ID passes the
      // check; only its presence matters.
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogCommonWithTitleBinding((LinearLayout) rootView, tvTitle, tvMessage, btnCancel, centerLine, btnOk);
    }
    // getResourceName turns the integer held in id into its package:type/entry form, so a missing
    // OK button gives a message ending in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
