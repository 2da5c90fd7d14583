/*
 * Holds typed references to the ConstraintLayout root of the item_home_agent_scroll_card layout
 * and to its ten child views, including RoundImageView, CircleView, TagFlowLayout and
 * MediumBoldTextView widgets. Callers use either inflate overload, which inflates the layout and
 * passes the root to bind, or call bind directly on a view already inflated from that layout. bind
 * resolves every child by id before constructing the holder, so a returned binding has no null
 * field. Each reference is final and tied to the one root it was bound from.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.CircleView;
import com.example.yunjj.business.view.RoundImageView;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemHomeAgentScrollCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final CircleView ivHeadBg;

  @NonNull
  public final LinearLayout llTextBox;

  @NonNull
  public final AppCompatTextView staticTag1;

  @NonNull
  public final AppCompatTextView staticTag2;

  @NonNull
  public final AppCompatTextView staticTag3;

  @NonNull
  public final TagFlowLayout tBox;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentStore;

  @NonNull
  public final MediumBoldTextView tvChat;

  private ItemHomeAgentScrollCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull CircleView ivHeadBg, @NonNull LinearLayout llTextBox,
      @NonNull AppCompatTextView staticTag1, @NonNull AppCompatTextView staticTag2,
      @NonNull AppCompatTextView staticTag3, @NonNull TagFlowLayout tBox,
      @NonNull TextView tvAgentName, @NonNull TextView tvAgentStore,
      @NonNull MediumBoldTextView tvChat) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.llTextBox = llTextBox;
    this.staticTag1 = staticTag1;
    this.staticTag2 = staticTag2;
    this.staticTag3 = staticTag3;
    this.tBox = tBox;
    this.tvAgentName = tvAgentName;
    this.tvAgentStore = tvAgentStore;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAgentScrollCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAgentScrollCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params from that
    // container, while insertion is left to the explicit addView below. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_home_agent_scroll_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAgentScrollCardBinding bind(@NonNull View rootView) {
    // id always holds the id currently being resolved, so after a break it identifies the view
    // that was absent.
    int id;
    // The ten lookups run in field order from iv_head to tv_chat and stop at the first miss. For
    // example, if static_tag_2 is absent, iv_head through static_tag_1 are found, the break leaves
    // id at static_tag_2, and only that name appears in the exception.
    missingId: {
      id = R.id.iv_head;
      // The generic return is cast to the local's type, so a view with this id but another class
      // fails with ClassCastException rather than the missing-view message.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      CircleView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ll_text_box;
      LinearLayout llTextBox = ViewBindings.findChildViewById(rootView, id);
      if (llTextBox == null) {
        break missingId;
      }

      id = R.id.static_tag_1;
      AppCompatTextView staticTag1 = ViewBindings.findChildViewById(rootView, id);
      if (staticTag1 == null) {
        break missingId;
      }

      id = R.id.static_tag_2;
      AppCompatTextView staticTag2 = ViewBindings.findChildViewById(rootView, id);
      if (staticTag2 == null) {
        break missingId;
      }

      id = R.id.static_tag_3;
      AppCompatTextView staticTag3 = ViewBindings.findChildViewById(rootView, id);
      if (staticTag3 == null) {
        break missingId;
      }

      id = R.id.t_box;
      TagFlowLayout tBox = ViewBindings.findChildViewById(rootView, id);
      if (tBox == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_agent_store;
      TextView tvAgentStore = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentStore == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      MediumBoldTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      // The root cast happens only after all ten children were found, so a root of the wrong type
      // is detected last.
      return new ItemHomeAgentScrollCardBinding((ConstraintLayout) rootView, ivHead, ivHeadBg,
          llTextBox, staticTag1, staticTag2, staticTag3, tBox, tvAgentName, tvAgentStore, tvChat);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. An id
    // absent from the resources would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
