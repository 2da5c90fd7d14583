/*
 * Binds a dialog layout whose root is a RelativeLayout and exposes six child views as final
 * fields: a text input, a close image, a confirm text view, a list, a text view and a title.
 * inflate builds the tree from the layout resource and passes the root to bind. bind resolves each
 * id in turn and either returns the binding or throws with the name of the first missing id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogBlockBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout root to be a RelativeLayout for the cast to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvBlockMessagesReason;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogBlockBottomBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReason,
      @NonNull ImageView ivClose, @NonNull TextView ivConfirm, @NonNull RecyclerView rvReason,
      @NonNull TextView tvBlockMessagesReason, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.rvReason = rvReason;
    this.tvBlockMessagesReason = tvBlockMessagesReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so bind receives the
    // layout's root and not parent.
    View root = inflater.inflate(R.layout.dialog_block_bottom, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all six ids below it; otherwise this throws rather than
   * returning a partial binding.
   */
  @NonNull
  public static DialogBlockBottomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The iv_confirm view is held as a TextView, so the layout must declare that id on a
      // TextView or a subclass. Any other type fails with ClassCastException at this assignment.
      id = R.id.iv_confirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_block_messages_reason;
      TextView tvBlockMessagesReason = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockMessagesReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field of the result is set.
      return new DialogBlockBottomBinding((RelativeLayout) rootView, etReason, ivClose, ivConfirm,
          rvReason, tvBlockMessagesReason, tvTitle);
    }
    // Example: if et_reason is absent, the first lookup breaks, and the message names et_reason
    // even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
