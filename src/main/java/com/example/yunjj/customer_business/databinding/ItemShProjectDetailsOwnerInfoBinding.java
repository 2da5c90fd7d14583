/*
 * Binds the item_sh_project_details_owner_info layout, whose eleven required children are mostly
 * named for an agent, alongside a content text view. Both inflate overloads pass their root to
 * bind, which resolves the children in a fixed order. It then passes them all to the private
 * constructor, so a binding exists only when every field could be filled. bind also works on a
 * root inflated elsewhere. A missing child stops binding with a NullPointerException that names
 * the first absent id in that order.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShProjectDetailsOwnerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgAgent;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * each view it references in the layout.
   */
  @NonNull
  public final Group groupAgent;

  @NonNull
  public final AppCompatImageView ivAgentAvatar;

  @NonNull
  public final AppCompatImageView ivAgentIM;

  @NonNull
  public final AppCompatImageView ivAgentPhone;

  /**
   * Space takes up layout room without drawing; both spacers still have to exist under their ids
   * for bind to succeed.
   */
  @NonNull
  public final Space spaceAgent;

  @NonNull
  public final Space spaceAgent2;

  @NonNull
  public final TagFlowLayout tagFlowLayoutAgent;

  @NonNull
  public final MediumBoldTextView tvAgentName;

  @NonNull
  public final AppCompatTextView tvAgentServerNumber;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemShProjectDetailsOwnerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgAgent, @NonNull Group groupAgent, @NonNull AppCompatImageView ivAgentAvatar,
      @NonNull AppCompatImageView ivAgentIM, @NonNull AppCompatImageView ivAgentPhone,
      @NonNull Space spaceAgent, @NonNull Space spaceAgent2,
      @NonNull TagFlowLayout tagFlowLayoutAgent, @NonNull MediumBoldTextView tvAgentName,
      @NonNull AppCompatTextView tvAgentServerNumber, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.bgAgent = bgAgent;
    this.groupAgent = groupAgent;
    this.ivAgentAvatar = ivAgentAvatar;
    this.ivAgentIM = ivAgentIM;
    this.ivAgentPhone = ivAgentPhone;
    this.spaceAgent = spaceAgent;
    this.spaceAgent2 = spaceAgent2;
    this.tagFlowLayoutAgent = tagFlowLayoutAgent;
    this.tvAgentName = tvAgentName;
    this.tvAgentServerNumber = tvAgentServerNumber;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShProjectDetailsOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the root without parent-derived LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShProjectDetailsOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done afterwards by hand, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sh_project_details_owner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShProjectDetailsOwnerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The order of the steps below fixes which id is reported when several children are missing.
    missingId: {
      id = R.id.bgAgent;
      View bgAgent = ViewBindings.findChildViewById(rootView, id);
      if (bgAgent == null) {
        break missingId;
      }

      id = R.id.groupAgent;
      // Group extends View, so the same child lookup finds it like any other child, and it must
      // carry the groupAgent id in the layout.
      Group groupAgent = ViewBindings.findChildViewById(rootView, id);
      if (groupAgent == null) {
        break missingId;
      }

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

      id = R.id.spaceAgent;
      Space spaceAgent = ViewBindings.findChildViewById(rootView, id);
      if (spaceAgent == null) {
        break missingId;
      }

      id = R.id.spaceAgent2;
      Space spaceAgent2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceAgent2 == null) {
        break missingId;
      }

      id = R.id.tagFlowLayoutAgent;
      TagFlowLayout tagFlowLayoutAgent = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutAgent == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      MediumBoldTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentServerNumber;
      AppCompatTextView tvAgentServerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentServerNumber == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Every one of the eleven lookups has passed by this point; the cast requires the root to be
      // a ConstraintLayout.
      return new ItemShProjectDetailsOwnerInfoBinding((ConstraintLayout) rootView, bgAgent,
          groupAgent, ivAgentAvatar, ivAgentIM, ivAgentPhone, spaceAgent, spaceAgent2,
          tagFlowLayoutAgent, tvAgentName, tvAgentServerNumber, tvContent);
    }
    // Only the first failure is reported. With both bgAgent and tvContent missing, id still holds
    // R.id.bgAgent, so the message names bgAgent alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
