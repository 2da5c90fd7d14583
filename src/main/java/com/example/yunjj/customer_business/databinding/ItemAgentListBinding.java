/*
 * Wraps the item_agent_list layout: a ConstraintLayout root with eight required children, an
 * image, several text views and two plain views, all kept in public final fields. The inflate
 * overloads inflate the layout and pass it to bind, which finds each child by id in a fixed order
 * and builds the binding only when all eight are present. The first missing child stops the lookup
 * and raises a NullPointerException that names its resource id, so later children are not checked.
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

public final class ItemAgentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final MediumBoldTextView tvScore;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final View vIm;

  @NonNull
  public final View vPhone;

  /**
   * Private so instances come only from bind, which has already checked that every child is
   * non-null.
   */
  private ItemAgentListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvMain, @NonNull MediumBoldTextView tvName,
      @NonNull MediumBoldTextView tvScore, @NonNull TextView tvServiceNum,
      @NonNull TextView tvShop, @NonNull View vIm, @NonNull View vPhone) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMain = tvMain;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvServiceNum = tvServiceNum;
    this.tvShop = tvShop;
    this.vIm = vIm;
    this.vPhone = vPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_agent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found;
    // for example, if tvScore is absent the message carries the resource name of R.id.tvScore and
    // tvServiceNum onward are never searched.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      MediumBoldTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvServiceNum;
      TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.vIm;
      View vIm = ViewBindings.findChildViewById(rootView, id);
      if (vIm == null) {
        break missingId;
      }

      id = R.id.vPhone;
      View vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      return new ItemAgentListBinding((ConstraintLayout) rootView, ivHead, tvMain, tvName, tvScore,
          tvServiceNum, tvShop, vIm, vPhone);
    }
    // getResourceName turns the integer id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
