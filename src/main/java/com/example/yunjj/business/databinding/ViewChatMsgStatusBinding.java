/*
 * Binds the three children of the view_chat_msg_status layout, an ImageView, a LinearLayout and a
 * TextView, to final fields under a FrameLayout root. inflate builds the tree and passes it to
 * bind. bind resolves all three ids and creates the instance only when none is missing; otherwise
 * it throws, naming the first absent id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ViewChatMsgStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout limitStatus;

  @NonNull
  public final TextView tvRead;

  private ViewChatMsgStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout limitStatus, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.limitStatus = limitStatus;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMsgStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMsgStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, not parent, so bind receives the FrameLayout it
    // casts. Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_msg_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ViewChatMsgStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // Checks run in the order img_status, limit_status, tv_read. If img_status is present but
      // limit_status is missing, id holds R.id.limit_status at the break, and tv_read is never
      // searched.
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.limit_status;
      LinearLayout limitStatus = ViewBindings.findChildViewById(rootView, id);
      if (limitStatus == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      return new ViewChatMsgStatusBinding((FrameLayout) rootView, imgStatus, limitStatus, tvRead);
    }
    // Reached only by a break, and it reports the resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
