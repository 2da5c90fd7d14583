/*
 * Holds typed references to the views of the head_rhouse_detail_info2 layout, so callers reach
 * them through fields instead of repeated id lookups. The inflate methods inflate the layout and
 * pass its root to bind; callers can also call bind directly on a root that is already inflated.
 * bind resolves each required child by id in a fixed order. It then either builds the binding from
 * all of them or throws, naming the first id it could not find. The instance holds only these
 * final references, set once in the private constructor.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class HeadRhouseDetailInfo2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to
   * QMUIConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * ConstraintLayout helper that takes its position from the edge of the views it references in
   * the layout and draws nothing itself.
   */
  @NonNull
  public final Barrier agentBarrier;

  @NonNull
  public final Space agentBottomSpace;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * A ConstraintLayout Group passes visibility changes on to the views it references, so setting
   * visibility on this one field shows or hides that set together.
   */
  @NonNull
  public final Group groupAgent;

  @NonNull
  public final ImageFilterView ivAgentAvatar;

  @NonNull
  public final ImageView ivIM;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final NoScrollRecyclerView rvAgentTags;

  @NonNull
  public final Space space;

  @NonNull
  public final Barrier tabBarrier;

  @NonNull
  public final MediumBoldTextView tvAgentName;

  @NonNull
  public final TextView tvAgentSayText;

  @NonNull
  public final TextView tvHotPoint;

  @NonNull
  public final TextView tvOwnerInfo;

  @NonNull
  public final TextView tvTabDetail;

  @NonNull
  public final TextView tvTabHotPoint;

  @NonNull
  public final TextView tvTabOwnerInfo;

  @NonNull
  public final TextView tvVisitNumber;

  @NonNull
  public final View vAgentInfoBg;

  /**
   * Private, so instances come only from bind, which first checks that every argument was found.
   */
  private HeadRhouseDetailInfo2Binding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Barrier agentBarrier, @NonNull Space agentBottomSpace,
      @NonNull Barrier bottomBarrier, @NonNull Group groupAgent,
      @NonNull ImageFilterView ivAgentAvatar, @NonNull ImageView ivIM, @NonNull ImageView ivPhone,
      @NonNull NoScrollRecyclerView rvAgentTags, @NonNull Space space,
      @NonNull Barrier tabBarrier, @NonNull MediumBoldTextView tvAgentName,
      @NonNull TextView tvAgentSayText, @NonNull TextView tvHotPoint, @NonNull TextView tvOwnerInfo,
      @NonNull TextView tvTabDetail, @NonNull TextView tvTabHotPoint,
      @NonNull TextView tvTabOwnerInfo, @NonNull TextView tvVisitNumber,
      @NonNull View vAgentInfoBg) {
    this.rootView = rootView;
    this.agentBarrier = agentBarrier;
    this.agentBottomSpace = agentBottomSpace;
    this.bottomBarrier = bottomBarrier;
    this.groupAgent = groupAgent;
    this.ivAgentAvatar = ivAgentAvatar;
    this.ivIM = ivIM;
    this.ivPhone = ivPhone;
    this.rvAgentTags = rvAgentTags;
    this.space = space;
    this.tabBarrier = tabBarrier;
    this.tvAgentName = tvAgentName;
    this.tvAgentSayText = tvAgentSayText;
    this.tvHotPoint = tvHotPoint;
    this.tvOwnerInfo = tvOwnerInfo;
    this.tvTabDetail = tvTabDetail;
    this.tvTabHotPoint = tvTabHotPoint;
    this.tvTabOwnerInfo = tvTabOwnerInfo;
    this.tvVisitNumber = tvVisitNumber;
    this.vAgentInfoBg = vAgentInfoBg;
  }

  /**
   * Returns the concrete root type instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout attributes into layout params, so
   * the caller supplies them when adding the view.
   */
  @NonNull
  public static HeadRhouseDetailInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRhouseDetailInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because with true the inflater returns
    // the parent instead of the layout root and bind would search the wrong view; the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.head_rhouse_detail_info2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws, the view stays in parent.
    return bind(root);
  }

  /**
   * Calls ViewBindings.findChildViewById for each of the nineteen required ids in declaration
   * order, and builds the binding only when all of them are found.
   */
  @NonNull
  public static HeadRhouseDetailInfo2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // For example, if tvHotPoint is absent, the first twelve lookups succeed, id becomes
    // R.id.tvHotPoint, the check breaks out and the later ids are never tried.
    missingId: {
      id = R.id.agentBarrier;
      Barrier agentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (agentBarrier == null) {
        break missingId;
      }

      id = R.id.agentBottomSpace;
      Space agentBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (agentBottomSpace == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.groupAgent;
      Group groupAgent = ViewBindings.findChildViewById(rootView, id);
      if (groupAgent == null) {
        break missingId;
      }

      id = R.id.ivAgentAvatar;
      ImageFilterView ivAgentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentAvatar == null) {
        break missingId;
      }

      id = R.id.ivIM;
      ImageView ivIM = ViewBindings.findChildViewById(rootView, id);
      if (ivIM == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.rvAgentTags;
      NoScrollRecyclerView rvAgentTags = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentTags == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabBarrier;
      Barrier tabBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tabBarrier == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      MediumBoldTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentSayText;
      TextView tvAgentSayText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentSayText == null) {
        break missingId;
      }

      id = R.id.tvHotPoint;
      TextView tvHotPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPoint == null) {
        break missingId;
      }

      id = R.id.tvOwnerInfo;
      TextView tvOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerInfo == null) {
        break missingId;
      }

      id = R.id.tvTabDetail;
      TextView tvTabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDetail == null) {
        break missingId;
      }

      id = R.id.tvTabHotPoint;
      TextView tvTabHotPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHotPoint == null) {
        break missingId;
      }

      id = R.id.tvTabOwnerInfo;
      TextView tvTabOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOwnerInfo == null) {
        break missingId;
      }

      id = R.id.tvVisitNumber;
      TextView tvVisitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNumber == null) {
        break missingId;
      }

      id = R.id.vAgentInfoBg;
      View vAgentInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (vAgentInfoBg == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new HeadRhouseDetailInfo2Binding((QMUIConstraintLayout) rootView, agentBarrier,
          agentBottomSpace, bottomBarrier, groupAgent, ivAgentAvatar, ivIM, ivPhone, rvAgentTags,
          space, tabBarrier, tvAgentName, tvAgentSayText, tvHotPoint, tvOwnerInfo, tvTabDetail,
          tvTabHotPoint, tvTabOwnerInfo, tvVisitNumber, vAgentInfoBg);
    }
    // Reached only through a break, so id is always assigned; getResourceName turns it into the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
