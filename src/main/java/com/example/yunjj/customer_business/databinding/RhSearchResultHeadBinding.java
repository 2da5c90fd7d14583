/*
 * Binds the search result header layout, giving typed access to two click views, a barrier, three
 * images, two container boxes, eight text views and a nested binding for the noDataBox section.
 * The inflate methods load the layout and pass its root to bind. bind looks up each child in a
 * fixed order, stops at the first one that is missing and throws with that view's resource name.
 * Only when every lookup succeeds are the collected views handed to the private constructor, so a
 * binding exists only with all of them present. The object holds these references for as long as
 * the caller keeps it.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class RhSearchResultHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View agentClick;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing itself,
   * but bind still requires it to be present like any other child.
   */
  @NonNull
  public final Barrier agentClickRight;

  @NonNull
  public final View boxClick;

  @NonNull
  public final AppCompatImageView ivSaCall;

  @NonNull
  public final AppCompatImageView ivSaChat;

  @NonNull
  public final AppCompatImageView ivSaHead;

  /**
   * Typed as the nested binding rather than a View. The constructor receives the result of binding
   * the view found under R.id.noDataBox, not that view itself.
   */
  @NonNull
  public final HeadRhSearchResultNoneBinding noDataBox;

  @NonNull
  public final QMUIConstraintLayout saBox;

  @NonNull
  public final QMUIConstraintLayout saBoxNoAgent;

  @NonNull
  public final AppCompatTextView tvSaAddress;

  @NonNull
  public final AppCompatTextView tvSaAddress2;

  @NonNull
  public final MediumBoldTextView tvSaAgentName;

  @NonNull
  public final AppCompatTextView tvSaDepartmentName;

  @NonNull
  public final AppCompatTextView tvSaRentCount;

  @NonNull
  public final AppCompatTextView tvSaRentCount2;

  @NonNull
  public final AppCompatTextView tvSaTitle;

  @NonNull
  public final AppCompatTextView tvSaTitle2;

  /**
   * The parameter order must match the argument order in bind. Eight parameters share the
   * AppCompatTextView type and two share QMUIConstraintLayout, so swapping two of them would still
   * compile but would bind the wrong views to the fields.
   */
  private RhSearchResultHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View agentClick,
      @NonNull Barrier agentClickRight, @NonNull View boxClick,
      @NonNull AppCompatImageView ivSaCall, @NonNull AppCompatImageView ivSaChat,
      @NonNull AppCompatImageView ivSaHead, @NonNull HeadRhSearchResultNoneBinding noDataBox,
      @NonNull QMUIConstraintLayout saBox, @NonNull QMUIConstraintLayout saBoxNoAgent,
      @NonNull AppCompatTextView tvSaAddress, @NonNull AppCompatTextView tvSaAddress2,
      @NonNull MediumBoldTextView tvSaAgentName, @NonNull AppCompatTextView tvSaDepartmentName,
      @NonNull AppCompatTextView tvSaRentCount, @NonNull AppCompatTextView tvSaRentCount2,
      @NonNull AppCompatTextView tvSaTitle, @NonNull AppCompatTextView tvSaTitle2) {
    this.rootView = rootView;
    this.agentClick = agentClick;
    this.agentClickRight = agentClickRight;
    this.boxClick = boxClick;
    this.ivSaCall = ivSaCall;
    this.ivSaChat = ivSaChat;
    this.ivSaHead = ivSaHead;
    this.noDataBox = noDataBox;
    this.saBox = saBox;
    this.saBoxNoAgent = saBoxNoAgent;
    this.tvSaAddress = tvSaAddress;
    this.tvSaAddress2 = tvSaAddress2;
    this.tvSaAgentName = tvSaAgentName;
    this.tvSaDepartmentName = tvSaDepartmentName;
    this.tvSaRentCount = tvSaRentCount;
    this.tvSaRentCount2 = tvSaRentCount2;
    this.tvSaTitle = tvSaTitle;
    this.tvSaTitle2 = tvSaTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RhSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RhSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes parent serve only as the source of layout params. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rh_search_result_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RhSearchResultHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order. id is updated before each one so that a break leaves it naming
      // the view just missed, and the views after that point are never checked.
      id = R.id.agentClick;
      View agentClick = ViewBindings.findChildViewById(rootView, id);
      if (agentClick == null) {
        break missingId;
      }

      id = R.id.agentClickRight;
      Barrier agentClickRight = ViewBindings.findChildViewById(rootView, id);
      if (agentClickRight == null) {
        break missingId;
      }

      id = R.id.boxClick;
      View boxClick = ViewBindings.findChildViewById(rootView, id);
      if (boxClick == null) {
        break missingId;
      }

      id = R.id.ivSaCall;
      AppCompatImageView ivSaCall = ViewBindings.findChildViewById(rootView, id);
      if (ivSaCall == null) {
        break missingId;
      }

      id = R.id.ivSaChat;
      AppCompatImageView ivSaChat = ViewBindings.findChildViewById(rootView, id);
      if (ivSaChat == null) {
        break missingId;
      }

      id = R.id.ivSaHead;
      AppCompatImageView ivSaHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSaHead == null) {
        break missingId;
      }

      id = R.id.noDataBox;
      View noDataBox = ViewBindings.findChildViewById(rootView, id);
      if (noDataBox == null) {
        break missingId;
      }
      // The nested bind runs only once noDataBox itself is found, and it runs before saBox and the
      // later views are checked. Any exception it raises therefore surfaces ahead of a
      // missing-view error for those later views.
      HeadRhSearchResultNoneBinding binding_noDataBox = HeadRhSearchResultNoneBinding.bind(noDataBox);

      id = R.id.saBox;
      QMUIConstraintLayout saBox = ViewBindings.findChildViewById(rootView, id);
      if (saBox == null) {
        break missingId;
      }

      id = R.id.saBoxNoAgent;
      QMUIConstraintLayout saBoxNoAgent = ViewBindings.findChildViewById(rootView, id);
      if (saBoxNoAgent == null) {
        break missingId;
      }

      id = R.id.tvSaAddress;
      AppCompatTextView tvSaAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaAddress == null) {
        break missingId;
      }

      id = R.id.tvSaAddress2;
      AppCompatTextView tvSaAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaAddress2 == null) {
        break missingId;
      }

      id = R.id.tvSaAgentName;
      MediumBoldTextView tvSaAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaAgentName == null) {
        break missingId;
      }

      id = R.id.tvSaDepartmentName;
      AppCompatTextView tvSaDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaDepartmentName == null) {
        break missingId;
      }

      id = R.id.tvSaRentCount;
      AppCompatTextView tvSaRentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaRentCount == null) {
        break missingId;
      }

      id = R.id.tvSaRentCount2;
      AppCompatTextView tvSaRentCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaRentCount2 == null) {
        break missingId;
      }

      id = R.id.tvSaTitle;
      AppCompatTextView tvSaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaTitle == null) {
        break missingId;
      }

      id = R.id.tvSaTitle2;
      AppCompatTextView tvSaTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new RhSearchResultHeadBinding((ConstraintLayout) rootView, agentClick, agentClickRight,
          boxClick, ivSaCall, ivSaChat, ivSaHead, binding_noDataBox, saBox, saBoxNoAgent,
          tvSaAddress, tvSaAddress2, tvSaAgentName, tvSaDepartmentName, tvSaRentCount,
          tvSaRentCount2, tvSaTitle, tvSaTitle2);
    }
    // For example, if every view up to tvSaTitle exists but tvSaTitle2 is absent, id still holds
    // R.id.tvSaTitle2, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
