/*
 * Binds the item_conversation_without_swipe layout: a LinearLayout root with avatar, name, info,
 * time, unread-count and red-dot views. inflate builds the tree and always hands it to bind. bind
 * resolves the children in a fixed order and reuses the root as msgItem. It builds the binding
 * only when every lookup succeeds, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemConversationWithoutSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserLogo;

  /**
   * Not a separate child: bind fills it with the root LinearLayout, so msgItem and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout msgItem;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final MediumBoldTextView textName;

  @NonNull
  public final TextView textNewMsgNum;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final View viewRed;

  private ItemConversationWithoutSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUserLogo, @NonNull LinearLayout msgItem, @NonNull TextView textInfo,
      @NonNull MediumBoldTextView textName, @NonNull TextView textNewMsgNum,
      @NonNull TextView textTime, @NonNull View viewRed) {
    this.rootView = rootView;
    this.imgUserLogo = imgUserLogo;
    this.msgItem = msgItem;
    this.textInfo = textInfo;
    this.textName = textName;
    this.textNewMsgNum = textNewMsgNum;
    this.textTime = textTime;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationWithoutSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationWithoutSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the addView below does so when asked, and requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_conversation_without_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationWithoutSwipeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The check order is img_user_logo, then the root cast, then text_info, text_name,
    // text_new_msg_num, text_time and view_red. If both text_time and view_red are absent, id
    // stops at R.id.text_time, so only that one is reported.
    missingId: {
      id = R.id.img_user_logo;
      ImageView imgUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLogo == null) {
        break missingId;
      }

      // The root carries this id itself and is cast rather than searched for. A root of another
      // type throws ClassCastException here, after img_user_logo has been found.
      LinearLayout msgItem = (LinearLayout) rootView;

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_name;
      MediumBoldTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_new_msg_num;
      TextView textNewMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (textNewMsgNum == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      return new ItemConversationWithoutSwipeBinding((LinearLayout) rootView, imgUserLogo, msgItem,
          textInfo, textName, textNewMsgNum, textTime, viewRed);
    }
    // Reached only through a break. The message gives the resource name of the id that was being
    // looked up when the search failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
