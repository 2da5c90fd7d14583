/*
 * Binds the bottom agent bar layout, exposing the agent's head image, name and company texts
 * together with the hotline and online-consult entries and their containers. inflate loads the
 * layout and passes the root to bind. bind takes the root FrameLayout as flBottomAgentInfo by a
 * cast, then looks up the other nine children in a fixed order and throws on the first one
 * missing. Because of that cast, getRoot and flBottomAgentInfo return the same object. A binding
 * is only constructed once every child is present.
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
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewAgentBottom2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id. bind assigns the root itself, so this field is identical to the view
   * returned by getRoot.
   */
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

  @NonNull
  public final MediumBoldTextView tvCallHotlie;

  @NonNull
  public final TextView tvConsultAgentCompany;

  @NonNull
  public final MediumBoldTextView tvConsultAgentName;

  /**
   * Argument order in bind must follow this parameter order. ivCallHot and ivOnlineConsultation
   * share the ImageView type, and tvCallHotlie and tvConsultAgentName share MediumBoldTextView, so
   * swapping either pair still compiles but binds the wrong views.
   */
  private ViewAgentBottom2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBottomAgentInfo, @NonNull ImageView ivCallHot,
      @NonNull AppCompatImageView ivConsultAgentHead, @NonNull ImageView ivOnlineConsultation,
      @NonNull LinearLayout llConsultAgentHead, @NonNull RelativeLayout rlCallHot,
      @NonNull RelativeLayout rlOnlineConsult, @NonNull MediumBoldTextView tvCallHotlie,
      @NonNull TextView tvConsultAgentCompany, @NonNull MediumBoldTextView tvConsultAgentName) {
    this.rootView = rootView;
    this.flBottomAgentInfo = flBottomAgentInfo;
    this.ivCallHot = ivCallHot;
    this.ivConsultAgentHead = ivConsultAgentHead;
    this.ivOnlineConsultation = ivOnlineConsultation;
    this.llConsultAgentHead = llConsultAgentHead;
    this.rlCallHot = rlCallHot;
    this.rlOnlineConsult = rlOnlineConsult;
    this.tvCallHotlie = tvCallHotlie;
    this.tvConsultAgentCompany = tvConsultAgentCompany;
    this.tvConsultAgentName = tvConsultAgentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgentBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgentBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params while inflating. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_agent_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgentBottom2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-view check happens.
      FrameLayout flBottomAgentInfo = (FrameLayout) rootView;

      // Lookups follow field order and update id before each attempt. As a result, the first
      // absent child is the one reported and the rest are not checked.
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

      // The head container and its image are checked separately, so both must exist for bind to
      // succeed.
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

      // rootView is passed twice, once as the root and once as flBottomAgentInfo, and both casts
      // target the same FrameLayout.
      return new ViewAgentBottom2Binding((FrameLayout) rootView, flBottomAgentInfo, ivCallHot,
          ivConsultAgentHead, ivOnlineConsultation, llConsultAgentHead, rlCallHot, rlOnlineConsult,
          tvCallHotlie, tvConsultAgentCompany, tvConsultAgentName);
    }
    // For example, if every child up to tv_consult_agent_company is found but
    // tv_consult_agent_name is not, id holds R.id.tv_consult_agent_name, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
