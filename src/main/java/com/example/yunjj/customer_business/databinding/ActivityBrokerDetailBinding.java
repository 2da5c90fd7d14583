/*
 * Wraps the views of the activity_broker_detail layout in one object of typed, non-null
 * references, so callers need no findViewById calls or casts of their own. The inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up each required id
 * below the root in a fixed order and builds an instance only when all 27 are found. Otherwise it
 * throws with the resource name of the first id it could not find.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is therefore non-null once an instance exists.
 */
public final class ActivityBrokerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor; its id is the one named in bind,
   * which is not always the field name (ivAddr comes from iv_addr, tabLayout from tab_layout).
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Even a constraint helper such as this Barrier is a required lookup, so bind fails if the
   * layout drops it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivAddr;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final View ivShopInfoBg;

  @NonNull
  public final View ivTopBg;

  @NonNull
  public final MediumBoldTextView mtvAgentName;

  @NonNull
  public final MediumBoldTextView mtvCallHot;

  @NonNull
  public final MediumBoldTextView mtvOnlineConsult;

  @NonNull
  public final NoneDataView noData;

  @NonNull
  public final Space spaceTitleRight;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TextView tvAgentPhone;

  @NonNull
  public final TextView tvAgentScore;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvServicePeople;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vShopCertification;

  @NonNull
  public final ImageView vShopNavigation;

  @NonNull
  public final View viewBottomLine;

  /**
   * Last field and last lookup in bind; its presence is checked only after every other view has
   * been found.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Arguments are positional, and many share a type (seven TextViews, three MediumBoldTextViews),
   * so a reordered call still compiles but binds the wrong views; keep it in step with the call at
   * the end of bind.
   */
  private ActivityBrokerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrier, @NonNull LinearLayout clTitle,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull ImageView ivAddr,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivFollow,
      @NonNull RoundedImageView ivHead, @NonNull View ivShopInfoBg, @NonNull View ivTopBg,
      @NonNull MediumBoldTextView mtvAgentName, @NonNull MediumBoldTextView mtvCallHot,
      @NonNull MediumBoldTextView mtvOnlineConsult, @NonNull NoneDataView noData,
      @NonNull Space spaceTitleRight, @NonNull SlidingTabLayout2 tabLayout,
      @NonNull TextView tvAgentPhone, @NonNull TextView tvAgentScore,
      @NonNull TextView tvLoginTime, @NonNull TextView tvServicePeople,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopName, @NonNull TextView tvTitle,
      @NonNull ImageView vShopCertification, @NonNull ImageView vShopNavigation,
      @NonNull View viewBottomLine, @NonNull ViewPager2 viewPager2) {
    // No checks are done here; non-null values are guaranteed only because bind rejects any
    // missing view first.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrier = barrier;
    this.clTitle = clTitle;
    this.collapsing = collapsing;
    this.ivAddr = ivAddr;
    this.ivBack = ivBack;
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.ivShopInfoBg = ivShopInfoBg;
    this.ivTopBg = ivTopBg;
    this.mtvAgentName = mtvAgentName;
    this.mtvCallHot = mtvCallHot;
    this.mtvOnlineConsult = mtvOnlineConsult;
    this.noData = noData;
    this.spaceTitleRight = spaceTitleRight;
    this.tabLayout = tabLayout;
    this.tvAgentPhone = tvAgentPhone;
    this.tvAgentScore = tvAgentScore;
    this.tvLoginTime = tvLoginTime;
    this.tvServicePeople = tvServicePeople;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.vShopCertification = vShopCertification;
    this.vShopNavigation = vShopNavigation;
    this.viewBottomLine = viewBottomLine;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was given to bind, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityBrokerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the layout root's layout_* attributes into
    // LayoutParams, so the root gets defaults until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attachToRoot is
    // false and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_broker_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Fails with the exception from bind if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below only when a view is missing.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      // For example, if appBarLayout is found but barrier is not, id still equals R.id.barrier at
      // the break, and the error names barrier.
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clTitle;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.iv_addr;
      ImageView ivAddr = ViewBindings.findChildViewById(rootView, id);
      if (ivAddr == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivShopInfoBg;
      View ivShopInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopInfoBg == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      View ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.mtvAgentName;
      MediumBoldTextView mtvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (mtvAgentName == null) {
        break missingId;
      }

      id = R.id.mtvCallHot;
      MediumBoldTextView mtvCallHot = ViewBindings.findChildViewById(rootView, id);
      if (mtvCallHot == null) {
        break missingId;
      }

      id = R.id.mtvOnlineConsult;
      MediumBoldTextView mtvOnlineConsult = ViewBindings.findChildViewById(rootView, id);
      if (mtvOnlineConsult == null) {
        break missingId;
      }

      id = R.id.noData;
      NoneDataView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.space_title_right;
      Space spaceTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitleRight == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAgentPhone;
      TextView tvAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPhone == null) {
        break missingId;
      }

      id = R.id.tvAgentScore;
      TextView tvAgentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentScore == null) {
        break missingId;
      }

      id = R.id.tvLoginTime;
      TextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tvServicePeople;
      TextView tvServicePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePeople == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vShopCertification;
      ImageView vShopCertification = ViewBindings.findChildViewById(rootView, id);
      if (vShopCertification == null) {
        break missingId;
      }

      id = R.id.vShopNavigation;
      ImageView vShopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (vShopNavigation == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityBrokerDetailBinding((ConstraintLayout) rootView, appBarLayout, barrier,
          clTitle, collapsing, ivAddr, ivBack, ivFollow, ivHead, ivShopInfoBg, ivTopBg,
          mtvAgentName, mtvCallHot, mtvOnlineConsult, noData, spaceTitleRight, tabLayout,
          tvAgentPhone, tvAgentScore, tvLoginTime, tvServicePeople, tvShopAddress, tvShopName,
          tvTitle, vShopCertification, vShopNavigation, viewBottomLine, viewPager2);
    }
    // getResourceName turns the failed id into its package:type/entry name, for example one ending
    // in id/barrier, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, matching the non-null contract of the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
