/*
 * Gives typed access to the views of the item_sys_msg layout, whose root is a LinearLayout.
 * inflate turns the layout resource into a view tree and always hands it to bind. bind looks up
 * eight required children by ID and builds the binding, or fails with an exception naming the
 * first child that is missing. Every public field is final and is set exactly once, in the private
 * constructor.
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

/**
 * Unlike the bindings whose root is also stored as a child field, every field here except rootView
 * comes from a child lookup.
 */
public final class ItemSysMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyActivationCode;

  @NonNull
  public final LinearLayout layoutToDetail;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvToDetail;

  @NonNull
  public final View vLine;

  /**
   * The argument order must match the call in bind, because several parameters share the TextView
   * or LinearLayout type and a swap would still compile.
   */
  private ItemSysMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView copyActivationCode,
      @NonNull LinearLayout layoutToDetail, @NonNull LinearLayout llContent,
      @NonNull TextView textContent, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView tvToDetail, @NonNull View vLine) {
    this.rootView = rootView;
    this.copyActivationCode = copyActivationCode;
    this.layoutToDetail = layoutToDetail;
    this.llContent = llContent;
    this.textContent = textContent;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.tvToDetail = tvToDetail;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here, so the returned root is the inflated view and not
    // the parent. Attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysMsgBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in declaration order, so with both text_time and v_line missing, the
    // exception reports text_time.
    missingId: {
      id = R.id.copy_activation_code;
      TextView copyActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (copyActivationCode == null) {
        break missingId;
      }

      id = R.id.layout_to_detail;
      LinearLayout layoutToDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutToDetail == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView tvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetail == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast assumes the layout root is a
      // LinearLayout; a different root type throws ClassCastException.
      return new ItemSysMsgBinding((LinearLayout) rootView, copyActivationCode, layoutToDetail,
          llContent, textContent, textTime, textTitle, tvToDetail, vLine);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the error
    // message is readable. It uses the root's own Resources, so the root must still be able to
    // reach its resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
