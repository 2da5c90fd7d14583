/*
 * Binds the dialog_simple_share layout. Its LinearLayout root doubles as the containerDialog
 * field, alongside a divider, indicator and poster frames, a tab row, cancel and title texts, and
 * a poster background view. inflate builds the tree and passes it to bind. bind casts the root
 * first, then resolves the seven children by id, returning a full binding or throwing with the
 * name of the first id not found. Every field is final and non-null once construction succeeds.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class DialogSimpleShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout containerDialog;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flContainerIndicator;

  @NonNull
  public final FrameLayout flPosterBg;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vPosterBg;

  private DialogSimpleShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerDialog, @NonNull View divider,
      @NonNull FrameLayout flContainerIndicator, @NonNull FrameLayout flPosterBg,
      @NonNull LinearLayout llTabContainer, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvTitle, @NonNull View vPosterBg) {
    this.rootView = rootView;
    this.containerDialog = containerDialog;
    this.divider = divider;
    this.flContainerIndicator = flContainerIndicator;
    this.flPosterBg = flPosterBg;
    this.llTabContainer = llTabContainer;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vPosterBg = vPosterBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attaching is done explicitly below, so the view
    // handed to bind is this layout's root.
    View root = inflater.inflate(R.layout.dialog_simple_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleShareBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // even when children are missing; this view is not searched for by id.
      LinearLayout containerDialog = (LinearLayout) rootView;

      // Children are resolved in field order. For example, with only fl_poster_bg missing, divider
      // and fl_container_indicator are found, id ends at R.id.fl_poster_bg, and the message names
      // it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_container_indicator;
      FrameLayout flContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flContainerIndicator == null) {
        break missingId;
      }

      id = R.id.fl_poster_bg;
      FrameLayout flPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (flPosterBg == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      // tv_cancel and tv_title must be AppCompatTextView. The lookup's generic result is cast at
      // assignment, so another view type under these ids throws ClassCastException.
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      View vPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      return new DialogSimpleShareBinding((LinearLayout) rootView, containerDialog, divider,
          flContainerIndicator, flPosterBg, llTabContainer, tvCancel, tvTitle, vPosterBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
