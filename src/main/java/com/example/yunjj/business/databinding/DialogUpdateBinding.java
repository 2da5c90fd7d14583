/*
 * Binds dialog_update, a FrameLayout-rooted view with a background image, title and content text,
 * a downloading LinearLayout, a progress bar, progress text, and update-now and skip actions. Both
 * inflate overloads pass the new tree to bind. bind checks all eight IDs in field order and
 * returns the holder only if every one is found; getRoot then returns the FrameLayout.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.yunjj.business.R;

/**
 * Binding for R.layout.dialog_update: new version text, download progress and update/skip buttons.
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout llDownloading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvSkip;

  private DialogUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView viewBg,
      @NonNull TextView tvTitle,
      @NonNull TextView tvContent,
      @NonNull LinearLayout llDownloading,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgress,
      @NonNull TextView tvUpdateNow,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.llDownloading = llDownloading;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvUpdateNow = tvUpdateNow;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params, since attaching is forced off in this call. The addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.view_bg;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A
      // view_bg of another class throws ClassCastException rather than the missing-view error.
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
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

      id = R.id.ll_downloading;
      // ll_downloading, progress_bar and tv_progress are each looked up by their own ID. A layout
      // must declare all three, even if the latter two sit inside the first.
      LinearLayout llDownloading = ViewBindings.findChildViewById(rootView, id);
      if (llDownloading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // This root is cast to FrameLayout, so the layout's top element must be one; otherwise this
      // throws ClassCastException.
      return new DialogUpdateBinding((FrameLayout) rootView, viewBg, tvTitle, tvContent, llDownloading, progressBar, tvProgress, tvUpdateNow, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
