/*
 * Binds the video share dialog layout, giving typed access to a RecyclerView and a cancel TextView
 * inside a LinearLayout root. inflate builds the tree and passes it to bind, which finds rv_share
 * first and tv_share_video_cancel second, throwing a NullPointerException with the name of
 * whichever is absent first.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class VideoPlayDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvShareVideoCancel;

  private VideoPlayDialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShare, @NonNull TextView tvShareVideoCancel) {
    this.rootView = rootView;
    this.rvShare = rvShare;
    this.tvShareVideoCancel = tvShareVideoCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog's own root, not the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.video_play_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayDialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Because the RecyclerView is checked first, a layout lacking both views reports rv_share, not
    // the cancel text.
    missingId: {
      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_video_cancel;
      TextView tvShareVideoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareVideoCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new VideoPlayDialogShareBinding((LinearLayout) rootView, rvShare, tvShareVideoCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
