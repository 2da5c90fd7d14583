/*
 * Collects the twelve named child views of a layout rooted in a LinearLayout, including a
 * ChatLayout and a MarqueeTextView, behind typed fields so callers reach them without id lookups.
 * A binding is built either through inflate, which creates the tree and delegates to bind, or
 * through bind directly on an existing tree. bind checks each id in order and never builds a
 * partial binding. A missing view ends in a NullPointerException carrying the resource name of the
 * first id that failed.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.MarqueeTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Layout helpers such as the two Barriers and the Space are required like any visible view, so
   * deleting one of them, or its id, from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final TextView flTopTitleCustomerInfo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView ivTopCall;

  @NonNull
  public final AppCompatImageView ivTopSetting;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView topTextTitle;

  @NonNull
  public final ConstraintLayout topTitleContent;

  @NonNull
  public final TextView tvAlreadyBlock;

  @NonNull
  public final MarqueeTextView tvMarquee;

  /**
   * Called from bind alone, once all twelve lookups have succeeded.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull ChatLayout chatLayout,
      @NonNull TextView flTopTitleCustomerInfo, @NonNull AppCompatImageView imgBack,
      @NonNull ImageView ivTopCall, @NonNull AppCompatImageView ivTopSetting, @NonNull Space space,
      @NonNull TextView topTextTitle, @NonNull ConstraintLayout topTitleContent,
      @NonNull TextView tvAlreadyBlock, @NonNull MarqueeTextView tvMarquee) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.chatLayout = chatLayout;
    this.flTopTitleCustomerInfo = flTopTitleCustomerInfo;
    this.imgBack = imgBack;
    this.ivTopCall = ivTopCall;
    this.ivTopSetting = ivTopSetting;
    this.space = space;
    this.topTextTitle = topTextTitle;
    this.topTitleContent = topTitleContent;
    this.tvAlreadyBlock = tvAlreadyBlock;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, which needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step stores the id before searching, so when a search returns null the break leaves id
    // naming exactly that view; with barrier2 and tv_marquee both missing, barrier2 is reported.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      ChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.fl_top_title_customer_info;
      TextView flTopTitleCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (flTopTitleCustomerInfo == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_top_call;
      ImageView ivTopCall = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCall == null) {
        break missingId;
      }

      id = R.id.iv_top_setting;
      AppCompatImageView ivTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSetting == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_text_title;
      TextView topTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTextTitle == null) {
        break missingId;
      }

      id = R.id.top_title_content;
      ConstraintLayout topTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (topTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_already_block;
      TextView tvAlreadyBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyBlock == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueeTextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException at this point.
      return new ActivityChatBinding((LinearLayout) rootView, barrier1, barrier2, chatLayout,
          flTopTitleCustomerInfo, imgBack, ivTopCall, ivTopSetting, space, topTextTitle,
          topTitleContent, tvAlreadyBlock, tvMarquee);
    }
    // Only a break reaches this line; the id is converted to its full resource name so the message
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
