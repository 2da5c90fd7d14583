/*
 * Gives typed access to the views of the item_chat_custom_msg_vr layout, whose root must be a
 * LinearLayout holding two images, a MediumBoldTextView and a plain View. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up the four children by id and throws,
 * naming the first one missing, if any is absent.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemChatCustomMsgVrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVrCover;

  @NonNull
  public final ImageView ivVrIcon;

  @NonNull
  public final MediumBoldTextView tvVrContent;

  /**
   * Typed as plain View, so a view of any class with the id v_vr_cover_bg satisfies the lookup.
   */
  @NonNull
  public final View vVrCoverBg;

  private ItemChatCustomMsgVrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVrCover, @NonNull ImageView ivVrIcon,
      @NonNull MediumBoldTextView tvVrContent, @NonNull View vVrCoverBg) {
    this.rootView = rootView;
    this.ivVrCover = ivVrCover;
    this.ivVrIcon = ivVrIcon;
    this.tvVrContent = tvVrContent;
    this.vVrCoverBg = vVrCoverBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomMsgVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCustomMsgVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_custom_msg_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCustomMsgVrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are snake case and the fields are their camel-case form; lookups run in this
      // order, so iv_vr_cover is reported first when several views are missing.
      id = R.id.iv_vr_cover;
      ImageView ivVrCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVrCover == null) {
        break missingId;
      }

      id = R.id.iv_vr_icon;
      ImageView ivVrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVrIcon == null) {
        break missingId;
      }

      id = R.id.tv_vr_content;
      MediumBoldTextView tvVrContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVrContent == null) {
        break missingId;
      }

      id = R.id.v_vr_cover_bg;
      View vVrCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (vVrCoverBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemChatCustomMsgVrBinding((LinearLayout) rootView, ivVrCover, ivVrIcon,
          tvVrContent, vVrCoverBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
