/*
 * Holds typed references to the views of the item_sh_community_details_agents_in_community layout:
 * a ConstraintLayout row with three AppCompatImageView fields (avatar, IM, phone), a name in a
 * MediumBoldTextView and a server-number AppCompatTextView. inflate builds the layout and hands
 * its root to bind. bind finds the five children by id in a fixed order and builds the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShCommunityDetailsAgentsInCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAgentAvatar;

  @NonNull
  public final AppCompatImageView ivAgentIM;

  @NonNull
  public final AppCompatImageView ivAgentPhone;

  @NonNull
  public final MediumBoldTextView tvAgentName;

  @NonNull
  public final AppCompatTextView tvAgentServerNumber;

  private ItemShCommunityDetailsAgentsInCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAgentAvatar, @NonNull AppCompatImageView ivAgentIM,
      @NonNull AppCompatImageView ivAgentPhone, @NonNull MediumBoldTextView tvAgentName,
      @NonNull AppCompatTextView tvAgentServerNumber) {
    this.rootView = rootView;
    this.ivAgentAvatar = ivAgentAvatar;
    this.ivAgentIM = ivAgentIM;
    this.ivAgentPhone = ivAgentPhone;
    this.tvAgentName = tvAgentName;
    this.tvAgentServerNumber = tvAgentServerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShCommunityDetailsAgentsInCommunityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShCommunityDetailsAgentsInCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the view is attached by hand afterwards, and only if
    // that was requested.
    View root = inflater.inflate(R.layout.item_sh_community_details_agents_in_community, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShCommunityDetailsAgentsInCommunityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when breaking out.
    int id;
    missingId: {
      // Assigning id before every lookup lets the shared code after the block report the right
      // name: if ivAgentPhone is the first missing view, both earlier lookups succeeded and id
      // equals R.id.ivAgentPhone at the break.
      id = R.id.ivAgentAvatar;
      AppCompatImageView ivAgentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentAvatar == null) {
        break missingId;
      }

      id = R.id.ivAgentIM;
      AppCompatImageView ivAgentIM = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentIM == null) {
        break missingId;
      }

      id = R.id.ivAgentPhone;
      AppCompatImageView ivAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentPhone == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      MediumBoldTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentServerNumber;
      // The declared type is checked at assignment, so a view with this id that is not an
      // AppCompatTextView raises ClassCastException instead of being reported as missing.
      AppCompatTextView tvAgentServerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentServerNumber == null) {
        break missingId;
      }

      return new ItemShCommunityDetailsAgentsInCommunityBinding((ConstraintLayout) rootView,
          ivAgentAvatar, ivAgentIM, ivAgentPhone, tvAgentName, tvAgentServerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
