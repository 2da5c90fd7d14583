/*
 * Holds typed references to the six required child views of the activity_agent_detail_setting
 * layout, so callers reach them without repeated lookups. Either inflate overload creates the
 * layout and passes its root to bind. bind looks up each child by id in a fixed order and calls
 * the private constructor only once all six are found. If any id is missing, binding stops with a
 * NullPointerException that names it, so a layout edit that drops or renames one of these ids
 * fails here rather than at first use.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ActivityAgentDetailSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBlockMessages;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  private ActivityAgentDetailSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSwitch, @NonNull ImageView ivHead, @NonNull LinearLayout llBlockMessages,
      @NonNull LinearLayout llContent, @NonNull TextView tvCompany, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.ivHead = ivHead;
    this.llBlockMessages = llBlockMessages;
    this.llContent = llContent;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_ attributes become LayoutParams for that parent,
    // while attach stays false so adding the view is done by the next step; a true flag there
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_detail_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentDetailSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.cb_switch;
      // findChildViewById searches the root's descendants, not the root itself. Because the result
      // is assigned to a CheckBox, a view with this id but another class throws ClassCastException
      // here instead of reaching the null check.
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_block_messages;
      LinearLayout llBlockMessages = ViewBindings.findChildViewById(rootView, id);
      if (llBlockMessages == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityAgentDetailSettingBinding((LinearLayout) rootView, cbSwitch, ivHead,
          llBlockMessages, llContent, tvCompany, tvName);
    }
    // id still holds the first id that was not found. For example, a missing tv_name gives a
    // message ending in ":id/tv_name", since getResourceName returns the full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
