/*
 * Holds typed references to the views of the view_agent_bottom layout, whose root is a
 * ShadowLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each required child by
 * id and throws if any is absent. Every field is final and set once in the private constructor, so
 * a binding always reflects one root and its children.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewAgentBottomBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. Because bind casts this same root, it is also the object
   * held in shadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final FrameLayout flBottomAgentInfo;

  @NonNull
  public final ImageView ivCallHot;

  @NonNull
  public final AppCompatImageView ivConsultAgentHead;

  @NonNull
  public final ImageView ivOnlineConsultation;

  @NonNull
  public final LinearLayout llConsultAgentHead;

  @NonNull
  public final RelativeLayout rlCallHot;

  @NonNull
  public final RelativeLayout rlOnlineConsult;

  /**
   * Same instance as rootView, not a separate child: bind assigns it from a cast of the root
   * rather than an id lookup.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final MediumBoldTextView tvCallHotlie;

  @NonNull
  public final TextView tvConsultAgentCompany;

  @NonNull
  public final MediumBoldTextView tvConsultAgentName;

  /**
   * Private, so instances only come from bind, which has found every argument non-null before
   * calling it.
   */
  private ViewAgentBottomBinding(@NonNull ShadowLayout rootView, @NonNull View dividerTop,
      @NonNull FrameLayout flBottomAgentInfo, @NonNull ImageView ivCallHot,
      @NonNull AppCompatImageView ivConsultAgentHead, @NonNull ImageView ivOnlineConsultation,
      @NonNull LinearLayout llConsultAgentHead, @NonNull RelativeLayout rlCallHot,
      @NonNull RelativeLayout rlOnlineConsult, @NonNull ShadowLayout shadowLayout,
      @NonNull MediumBoldTextView tvCallHotlie, @NonNull TextView tvConsultAgentCompany,
      @NonNull MediumBoldTextView tvConsultAgentName) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.flBottomAgentInfo = flBottomAgentInfo;
    this.ivCallHot = ivCallHot;
    this.ivConsultAgentHead = ivConsultAgentHead;
    this.ivOnlineConsultation = ivOnlineConsultation;
    this.llConsultAgentHead = llConsultAgentHead;
    this.rlCallHot = rlCallHot;
    this.rlOnlineConsult = rlOnlineConsult;
    this.shadowLayout = shadowLayout;
    this.tvCallHotlie = tvCallHotlie;
    this.tvConsultAgentCompany = tvConsultAgentCompany;
    this.tvConsultAgentName = tvConsultAgentName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot() to a view tree itself.
   */
  @NonNull
  public static ViewAgentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, so the inflater returns the layout root and not the
   * parent. Attaching, if asked, happens afterwards with addView, so a true attachToParent needs a
   * non-null parent. Passing parent still lets the root take layout params suited to that parent.
   */
  @NonNull
  public static ViewAgentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_agent_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgentBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are checked in a fixed order and id is overwritten before each lookup. When several
    // are missing, the exception names only the first in this order, for example dividerTop before
    // tv_call_hotlie.
    missingId: {
      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.fl_bottom_agent_info;
      FrameLayout flBottomAgentInfo = ViewBindings.findChildViewById(rootView, id);
      if (flBottomAgentInfo == null) {
        break missingId;
      }

      id = R.id.iv_call_hot;
      ImageView ivCallHot = ViewBindings.findChildViewById(rootView, id);
      if (ivCallHot == null) {
        break missingId;
      }

      id = R.id.iv_consult_agent_head;
      AppCompatImageView ivConsultAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultAgentHead == null) {
        break missingId;
      }

      id = R.id.iv_online_consultation;
      ImageView ivOnlineConsultation = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineConsultation == null) {
        break missingId;
      }

      id = R.id.ll_consult_agent_head;
      LinearLayout llConsultAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (llConsultAgentHead == null) {
        break missingId;
      }

      id = R.id.rl_call_hot;
      RelativeLayout rlCallHot = ViewBindings.findChildViewById(rootView, id);
      if (rlCallHot == null) {
        break missingId;
      }

      id = R.id.rl_online_consult;
      RelativeLayout rlOnlineConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineConsult == null) {
        break missingId;
      }

      // No lookup here: the root itself must be a ShadowLayout, and any other root type fails with
      // a ClassCastException instead of the missing-view error.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.tv_call_hotlie;
      MediumBoldTextView tvCallHotlie = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHotlie == null) {
        break missingId;
      }

      id = R.id.tv_consult_agent_company;
      TextView tvConsultAgentCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultAgentCompany == null) {
        break missingId;
      }

      id = R.id.tv_consult_agent_name;
      MediumBoldTextView tvConsultAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultAgentName == null) {
        break missingId;
      }

      return new ViewAgentBottomBinding((ShadowLayout) rootView, dividerTop, flBottomAgentInfo,
          ivCallHot, ivConsultAgentHead, ivOnlineConsultation, llConsultAgentHead, rlCallHot,
          rlOnlineConsult, shadowLayout, tvCallHotlie, tvConsultAgentCompany, tvConsultAgentName);
    }
    // Reached only by a break. id still holds the last id tried, which is the missing one, and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
