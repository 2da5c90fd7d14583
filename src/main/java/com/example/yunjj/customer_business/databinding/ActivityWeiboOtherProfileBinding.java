/*
 * Binds the activity_weibo_other_profile layout: a FrameLayout root around a coordinator and app
 * bar setup with a collapsing toolbar, a profile header of image and text views, and a refreshable
 * RecyclerView. Each inflate overload inflates the layout, optionally attaches it, and hands the
 * root to bind. bind resolves all twenty-two child views one after another and stops at the first
 * missing id, turning it into an exception. Only a fully resolved lookup reaches the private
 * constructor, so a holder never exists with a null field.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.SquareImageView;
import com.example.yunjj.customer_business.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityWeiboOtherProfileBinding implements ViewBinding {
  /**
   * Private root reference, exposed only through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SquareImageView ivCover;

  @NonNull
  public final AppCompatImageView ivFollowStatus;

  @NonNull
  public final AppCompatImageView ivFollowStatus2;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MediumBoldTextView tvFansNumber;

  @NonNull
  public final AppCompatTextView tvFansText;

  @NonNull
  public final MediumBoldTextView tvFollowNumber;

  @NonNull
  public final AppCompatTextView tvFollowText;

  @NonNull
  public final QMUISpanTouchFixTextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvPraiseAndCollection;

  @NonNull
  public final View vBottomSeat;

  @NonNull
  public final View viewBgProfile;

  /**
   * Takes the root plus the twenty-two child views in the same order bind finds them. Only bind
   * calls it, after every null check has passed.
   */
  private ActivityWeiboOtherProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clProfile,
      @NonNull ConstraintLayout clTitleLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView ivBack,
      @NonNull SquareImageView ivCover, @NonNull AppCompatImageView ivFollowStatus,
      @NonNull AppCompatImageView ivFollowStatus2, @NonNull RoundedImageView ivHead,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView toolbarTitle, @NonNull MediumBoldTextView tvFansNumber,
      @NonNull AppCompatTextView tvFansText, @NonNull MediumBoldTextView tvFollowNumber,
      @NonNull AppCompatTextView tvFollowText, @NonNull QMUISpanTouchFixTextView tvIntro,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvPraiseAndCollection,
      @NonNull View vBottomSeat, @NonNull View viewBgProfile) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clProfile = clProfile;
    this.clTitleLayout = clTitleLayout;
    this.collapsing = collapsing;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivFollowStatus = ivFollowStatus;
    this.ivFollowStatus2 = ivFollowStatus2;
    this.ivHead = ivHead;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvFansNumber = tvFansNumber;
    this.tvFansText = tvFansText;
    this.tvFollowNumber = tvFollowNumber;
    this.tvFollowText = tvFollowText;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPraiseAndCollection = tvPraiseAndCollection;
    this.vBottomSeat = vBottomSeat;
    this.viewBgProfile = viewBgProfile;
  }

  /**
   * Returns the same FrameLayout passed to the constructor, without looking anything up again.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiboOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiboOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is used only to resolve the root's layout
    // params. Attaching happens in the addView call below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weibo_other_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiboOtherProfileBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this labeled block, skipping the constructor
    // call and reaching the throw. Later lookups are skipped once one fails, so only the first
    // missing view in this order is ever reported.
    missingId: {
      // Each found view is cast to the declared type on assignment. An id that sits on a different
      // view class fails with ClassCastException rather than a null.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_profile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SquareImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_follow_status;
      AppCompatImageView ivFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowStatus == null) {
        break missingId;
      }

      // ivFollowStatus2 has its own id, distinct from iv_follow_status; both must be present for
      // bind to succeed.
      id = R.id.iv_follow_status2;
      AppCompatImageView ivFollowStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The search runs only under this rootView, so sharing the names recyclerview and
      // refreshLayout with other layouts' ids causes no mix-up here.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvFansNumber;
      MediumBoldTextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tvFansText;
      AppCompatTextView tvFansText = ViewBindings.findChildViewById(rootView, id);
      if (tvFansText == null) {
        break missingId;
      }

      id = R.id.tvFollowNumber;
      MediumBoldTextView tvFollowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNumber == null) {
        break missingId;
      }

      id = R.id.tvFollowText;
      AppCompatTextView tvFollowText = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowText == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      QMUISpanTouchFixTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPraiseAndCollection;
      AppCompatTextView tvPraiseAndCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseAndCollection == null) {
        break missingId;
      }

      // Both this field and viewBgProfile are typed as plain View, so any view class carrying the
      // id satisfies the lookup.
      id = R.id.vBottomSeat;
      View vBottomSeat = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeat == null) {
        break missingId;
      }

      id = R.id.view_bg_profile;
      View viewBgProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewBgProfile == null) {
        break missingId;
      }

      // Requires a FrameLayout root; the same object is stored as rootView and returned by
      // getRoot.
      return new ActivityWeiboOtherProfileBinding((FrameLayout) rootView, appbarLayout, clProfile,
          clTitleLayout, collapsing, coordinatorLayout, ivBack, ivCover, ivFollowStatus,
          ivFollowStatus2, ivHead, recyclerview, refreshLayout, toolbarTitle, tvFansNumber,
          tvFansText, tvFollowNumber, tvFollowText, tvIntro, tvName, tvPraiseAndCollection,
          vBottomSeat, viewBgProfile);
    }
    // id holds the lookup that failed. For example, a layout missing tv_intro stops after
    // tvFollowText succeeds, leaves id as R.id.tv_intro, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
