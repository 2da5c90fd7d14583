/*
 * Binds the views of the fragment_wei_bo_mine layout to typed fields so callers can reach them
 * without their own lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from bind directly when the view hierarchy
 * already exists. bind looks up twenty-two child views by id, and only when all of them are found
 * does it call the private constructor, which stores them as final fields. The root must be a
 * FrameLayout, because bind casts it before handing it to getRoot. An instance holds no other
 * state, and each field keeps the view object found during bind.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.business.view.SquareImageView;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * The constructor is private, so an instance exists only after bind has found every child, which
 * means no field can be left unset.
 */
public final class FragmentWeiBoMineBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is the same object passed to bind and not one of the
   * looked-up children; it is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once from a lookup in bind that was already checked for null,
   * and that check is what backs the NonNull annotations.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View barBottomLine;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SquareImageView ivCover;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Found by id among the root's descendants, so in this layout the refresh layout is a child and
   * not the root view itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout2 slidingTab;

  @NonNull
  public final Space spaceTitleRight;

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

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only stores its arguments. Every null check and the root cast happen in bind before this runs,
   * so the argument order here must match the call at the end of bind.
   */
  private FragmentWeiBoMineBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull View barBottomLine,
      @NonNull ConstraintLayout clProfile, @NonNull ConstraintLayout clTitleLayout,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull AppCompatImageView ivBack,
      @NonNull SquareImageView ivCover, @NonNull RoundedImageView ivHead,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SlidingTabLayout2 slidingTab,
      @NonNull Space spaceTitleRight, @NonNull TextView toolbarTitle,
      @NonNull MediumBoldTextView tvFansNumber, @NonNull AppCompatTextView tvFansText,
      @NonNull MediumBoldTextView tvFollowNumber, @NonNull AppCompatTextView tvFollowText,
      @NonNull QMUISpanTouchFixTextView tvIntro, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvPraiseAndCollection, @NonNull View vBottomSeat,
      @NonNull View viewBgProfile, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.barBottomLine = barBottomLine;
    this.clProfile = clProfile;
    this.clTitleLayout = clTitleLayout;
    this.collapsing = collapsing;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.refreshLayout = refreshLayout;
    this.slidingTab = slidingTab;
    this.spaceTitleRight = spaceTitleRight;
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
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind; every child field lives somewhere beneath this view.
    return rootView;
  }

  @NonNull
  public static FragmentWeiBoMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root gets no layout
    // params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeiBoMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only supplies layout params
    // for the root, and attaching happens separately below, so bind always gets the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_wei_bo_mine, parent, false);
    // Passing true with a null parent fails at addView, so a caller that wants the view attached
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated root, so they see the layout's own children whether
    // or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentWeiBoMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break the variable still holds the id of
      // the lookup that failed.
      id = R.id.appbar_layout;
      // findChildViewById searches the descendants of rootView and its result type comes from the
      // variable, so a view with this id but of another class fails with a ClassCastException here
      // and not with the missing-view error.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.barBottomLine;
      View barBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (barBottomLine == null) {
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

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The checks run in this fixed sequence, so when several views are absent only the earliest
      // one in the sequence is reported.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sliding_tab;
      SlidingTabLayout2 slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.space_title_right;
      Space spaceTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitleRight == null) {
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

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast requires a FrameLayout root;
      // any other root class throws ClassCastException instead.
      return new FragmentWeiBoMineBinding((FrameLayout) rootView, appbarLayout, barBottomLine,
          clProfile, clTitleLayout, collapsing, ivBack, ivCover, ivHead, refreshLayout, slidingTab,
          spaceTitleRight, toolbarTitle, tvFansNumber, tvFansText, tvFollowNumber, tvFollowText,
          tvIntro, tvName, tvPraiseAndCollection, vBottomSeat, viewBgProfile, viewPager2);
    }
    // Reached only through a break, so id names the first lookup that returned null, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view before iv_cover is found but iv_cover is absent, id equals
    // R.id.iv_cover, the message ends with that id's full resource name, and iv_head and the later
    // views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
