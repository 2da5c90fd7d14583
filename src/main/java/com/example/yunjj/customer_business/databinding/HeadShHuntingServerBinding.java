/*
 * Binds the head_sh_hunting_server layout: ten children under a ConstraintLayout root. These
 * include a Barrier and two Groups, which are ConstraintLayout helper views, and a
 * NoScrollRecyclerView and a MediumBoldTextView from other packages. bind looks up each child by
 * id in the order the fields are declared and builds the instance only when all ten are present,
 * so every field of a constructed binding is non-null. The inflate methods both end in bind; bind
 * alone suits a root inflated elsewhere.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class HeadShHuntingServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * groupInfoCard and groupNoneCard are separate Group views; a Group's visibility is applied to
   * the views it references, not just to itself.
   */
  @NonNull
  public final Group groupInfoCard;

  @NonNull
  public final Group groupNoneCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * The view with id rv_info must be a NoScrollRecyclerView or a subclass, because bind assigns
   * the lookup result to that type and throws ClassCastException otherwise.
   */
  @NonNull
  public final NoScrollRecyclerView rvInfo;

  @NonNull
  public final TextView tvEditHouseHuntingCard;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvHouseHuntingCardTip;

  @NonNull
  public final MediumBoldTextView tvHouseHuntingCondition;

  /**
   * Parameters follow the same order as bind's lookups; only bind calls this, after every null
   * check has passed.
   */
  private HeadShHuntingServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group groupInfoCard, @NonNull Group groupNoneCard,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull NoScrollRecyclerView rvInfo,
      @NonNull TextView tvEditHouseHuntingCard, @NonNull TextView tvExpand,
      @NonNull TextView tvHouseHuntingCardTip,
      @NonNull MediumBoldTextView tvHouseHuntingCondition) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupInfoCard = groupInfoCard;
    this.groupNoneCard = groupNoneCard;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rvInfo = rvInfo;
    this.tvEditHouseHuntingCard = tvEditHouseHuntingCard;
    this.tvExpand = tvExpand;
    this.tvHouseHuntingCardTip = tvHouseHuntingCardTip;
    this.tvHouseHuntingCondition = tvHouseHuntingCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadShHuntingServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadShHuntingServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not the parent; passing parent still
    // lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.head_sh_hunting_server, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadShHuntingServerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A null lookup breaks out of this block with id still set to the failed id, skipping the
    // constructor. Only the first missing view in this order is reported: if barrier and tv_expand
    // are both absent, the message names barrier.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_info_card;
      Group groupInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoCard == null) {
        break missingId;
      }

      id = R.id.group_none_card;
      Group groupNoneCard = ViewBindings.findChildViewById(rootView, id);
      if (groupNoneCard == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rv_info;
      NoScrollRecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_edit_house_hunting_card;
      TextView tvEditHouseHuntingCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHouseHuntingCard == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_house_hunting_card_tip;
      TextView tvHouseHuntingCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseHuntingCardTip == null) {
        break missingId;
      }

      // The declared type is MediumBoldTextView, so a plain TextView with this id would fail the
      // implicit cast.
      id = R.id.tv_house_hunting_condition;
      MediumBoldTextView tvHouseHuntingCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseHuntingCondition == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout, even
      // though every child lookup succeeded.
      return new HeadShHuntingServerBinding((ConstraintLayout) rootView, barrier, groupInfoCard,
          groupNoneCard, ivDelete, ivEdit, rvInfo, tvEditHouseHuntingCard, tvExpand,
          tvHouseHuntingCardTip, tvHouseHuntingCondition);
    }
    // Reached only through a break; the id is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
