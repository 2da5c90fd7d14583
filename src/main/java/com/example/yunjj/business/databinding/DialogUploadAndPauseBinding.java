/*
 * Binds dialog_upload_and_pause: an upload title, an index text, a progress bar, a pause image and
 * an info text under a LinearLayout root. Both inflate overloads hand the tree to bind, which
 * resolves the five IDs in field order and throws naming the first absent one.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.dialog_upload_and_pause: upload title, file index, progress with pause button, info.
 */
public final class DialogUploadAndPauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final TextView tvInfo;

  private DialogUploadAndPauseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvIndex,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView btnPause,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvIndex = tvIndex;
    this.progressBar = progressBar;
    this.btnPause = btnPause;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadAndPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadAndPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upload_and_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadAndPauseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      // btn_pause is bound as an ImageView, so a view with this ID of another class fails the
      // assignment cast with ClassCastException.
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // All five lookups succeeded to reach here; the root must still be a LinearLayout for the
      // cast.
      return new DialogUploadAndPauseBinding((LinearLayout) rootView, tvTitle, tvIndex, progressBar, btnPause, tvInfo);
    }
    // id still holds the ID whose lookup failed, for example R.id.tv_info if only the last view is
    // absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
