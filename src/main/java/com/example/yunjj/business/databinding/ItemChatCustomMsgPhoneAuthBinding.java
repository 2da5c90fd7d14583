/*
 * Gives typed access to the views of the item_chat_custom_msg_phone_auth layout, whose root must
 * be a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind, which
 * finds six child views by id and hands them, with the root, to the private constructor. bind
 * either returns a binding with every field set or throws, so callers never get a partly filled
 * object.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemChatCustomMsgPhoneAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView btnAuth;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each argument has been checked for null, so the constructor checks
   * nothing itself.
   */
  private ItemChatCustomMsgPhoneAuthBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView btnAuth, @NonNull TextView btnReject, @NonNull LinearLayout llBtn,
      @NonNull TextView tvContent, @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnReject = btnReject;
    this.llBtn = llBtn;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomMsgPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes, so the root gets default
    // layout params once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCustomMsgPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can build layout params from the root's
    // attributes without adding it; the add is done by hand below, so attachToParent true with a
    // null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_chat_custom_msg_phone_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCustomMsgPhoneAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are tried in this fixed order, so when several views are missing only the first
      // one tried is named in the exception.
      id = R.id.btnAuth;
      MediumBoldTextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btnReject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemChatCustomMsgPhoneAuthBinding((LinearLayout) rootView, btnAuth, btnReject,
          llBtn, tvContent, tvResult, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
