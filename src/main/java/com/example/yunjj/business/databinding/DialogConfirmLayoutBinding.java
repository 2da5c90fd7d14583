/*
 * Binds dialog_confirm_layout: a RelativeLayout box, title and content text, a divider line, and
 * left and right buttons. The inflate overloads create the tree and defer to bind. bind finds all
 * six children in order and fails on the first absent one. The resulting holder exposes them as
 * final fields next to the LinearLayout root.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.yunjj.business.R;

/**
 * Binding for R.layout.dialog_confirm_layout: title/content box, divider and left/right buttons.
 */
public final class DialogConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextView tvDialogConfirmLeft;

  @NonNull
  public final TextView tvDialogConfirmRight;

  private DialogConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBox,
      @NonNull TextView tvTitle,
      @NonNull TextView tvContent,
      @NonNull View vLine,
      @NonNull TextView tvDialogConfirmLeft,
      @NonNull TextView tvDialogConfirmRight) {
    this.rootView = rootView;
    this.rlBox = rlBox;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.vLine = vLine;
    this.tvDialogConfirmLeft = tvDialogConfirmLeft;
    this.tvDialogConfirmRight = tvDialogConfirmRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off for the inflater call, so parent only shapes layout params. When
    // attachToParent is true, the addView below does the attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.rl_box;
      // rl_box is checked first, so if it and a later view are both absent, the error names
      // rl_box.
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      // v_line is typed as a plain View; its widget class is never checked, only its existence.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm_left;
      TextView tvDialogConfirmLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirmLeft == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm_right;
      TextView tvDialogConfirmRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirmRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new DialogConfirmLayoutBinding((LinearLayout) rootView, rlBox, tvTitle, tvContent, vLine, tvDialogConfirmLeft, tvDialogConfirmRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
