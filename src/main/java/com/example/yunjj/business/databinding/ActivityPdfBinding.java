/*
 * Binds the activity_pdf layout: a LinearLayout root plus a Button, two more LinearLayouts, a
 * ProgressBar, a TopTitleView, three TextViews and a plain View. The inflate overloads feed bind,
 * which checks each required id in turn and throws on the first one missing. llRoot is not looked
 * up at all; it is the root view itself, so llRoot and getRoot() refer to the same object.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDownload;

  /**
   * Same object as rootView; bind takes it from a cast of the root instead of a child search.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvDownloadHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final View vStopDownload;

  private ActivityPdfBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llRoot, @NonNull ProgressBar progressBar,
      @NonNull TopTitleView topTitleView, @NonNull TextView tvDownloadHint,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull View vStopDownload) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.llContent = llContent;
    this.llDownload = llDownload;
    this.llRoot = llRoot;
    this.progressBar = progressBar;
    this.topTitleView = topTitleView;
    this.tvDownloadHint = tvDownloadHint;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.vStopDownload = vStopDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the return value is the layout root even when a
    // parent is given. The optional addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, as it is cast twice: once for llRoot and once for the root
   * field.
   */
  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, control leaves this block with id still holding that lookup's id,
    // and the code after the block turns it into the error message. Example: with btn_start found
    // but ll_content missing, the message names ll_content.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      // No id is assigned here because nothing can be missing: the root is taken as it is, and a
      // wrong root class raises ClassCastException rather than the missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_download_hint;
      TextView tvDownloadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.v_stop_download;
      // vStopDownload is typed as plain View, so a view of any class with this id is accepted.
      View vStopDownload = ViewBindings.findChildViewById(rootView, id);
      if (vStopDownload == null) {
        break missingId;
      }

      return new ActivityPdfBinding((LinearLayout) rootView, btnStart, llContent, llDownload,
          llRoot, progressBar, topTitleView, tvDownloadHint, tvName, tvSize, vStopDownload);
    }
    // Resolves the id of the failed step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
