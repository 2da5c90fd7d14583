/*
 * Wraps the upload-progress dialog layout, a LinearLayout root holding a title TextView, a
 * ProgressBar and an info TextView, in typed fields. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent when asked, and pass the root to bind. bind finds
 * each child by id and calls the private constructor. Because bind is the only way to build an
 * instance, every field is non-null, and a layout missing any of the three ids throws
 * NullPointerException naming it.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.yunjj.business.R;

/**
 * Binding for R.layout.dialog_upload_show_progress: upload title, progress and info.
 */
public final class DialogUploadShowProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvInfo;

  private DialogUploadShowProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.progressBar = progressBar;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadShowProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadShowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so bind gets the layout's own
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_upload_show_progress, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadShowProgressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new DialogUploadShowProgressBinding((LinearLayout) rootView, tvTitle, progressBar, tvInfo);
    }
    // id still holds the id that failed; for example, if only progress_bar is absent, tv_title was
    // found and id is R.id.progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
