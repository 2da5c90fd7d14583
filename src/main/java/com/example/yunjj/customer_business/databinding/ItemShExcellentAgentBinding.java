/*
 * Holds typed references to the views of the item_sh_excellent_agent layout: call, head and
 * message ImageView fields, a name in a MediumBoldTextView and a score TextView inside a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * five ids in a fixed order and builds the binding only when every one is found. The first absent
 * id ends the search and is reported through a NullPointerException carrying its resource name.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShExcellentAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Only bind calls this, after every argument has been null-checked.
   */
  private ItemShExcellentAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCall, @NonNull ImageView ivHead, @NonNull ImageView ivMessage,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShExcellentAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShExcellentAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, and attachment is left to the check below so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_sh_excellent_agent, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShExcellentAgentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when breaking out.
    int id;
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      // tvName is declared as MediumBoldTextView, so a plain TextView with this id in the layout
      // would throw ClassCastException on assignment.
      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemShExcellentAgentBinding((ConstraintLayout) rootView, ivCall, ivHead, ivMessage,
          tvName, tvScore);
    }
    // Reached only after a break, with id holding the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
