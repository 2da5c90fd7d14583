/*
 * Binds the fragment_sh_hunting_sh layout, whose root is a CoordinatorLayout, to eighteen typed
 * references: plain background views, an app bar, a constraint Group, several image and text
 * views, a tab strip, a ViewPager2 and one nested header binding. Either inflate overload creates
 * the view tree and hands its root to bind. bind checks every required ID in a fixed order, and
 * only then does the private constructor store the results. If any child is missing, no binding is
 * returned and a NullPointerException names the first absent ID. The fields are public and final,
 * so callers read the views directly and the references cannot change after bind returns.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentShHuntingShBinding implements ViewBinding {
  /**
   * The root is returned by getRoot as a CoordinatorLayout, and the cast in bind requires the
   * layout's top element to be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under bg_house_listing; the same holds
   * for bgRecommendAgent.
   */
  @NonNull
  public final View bgHouseListing;

  @NonNull
  public final View bgRecommendAgent;

  @NonNull
  public final AppBarLayout flexibleAppbar;

  /**
   * A ConstraintLayout Group is itself a view in the tree, so it is found by ID like the others
   * and must be present for bind to succeed.
   */
  @NonNull
  public final Group groupAgent;

  /**
   * A nested binding built from the view under head_sh_hunting_info; FragmentShHuntingNewBinding
   * uses the same header binding type under the same ID.
   */
  @NonNull
  public final HeadShHuntingServerBinding headShHuntingInfo;

  @NonNull
  public final ImageView ivAgentIm;

  @NonNull
  public final ImageView ivAgentPhone;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SlidingTabLayout2 slidingTab;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCore;

  @NonNull
  public final TextView tvCoreTitle;

  @NonNull
  public final TextView tvHouseComparison;

  @NonNull
  public final TextView tvHouseListing;

  @NonNull
  public final TextView tvLabelRecommend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentShHuntingShBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bgHouseListing, @NonNull View bgRecommendAgent,
      @NonNull AppBarLayout flexibleAppbar, @NonNull Group groupAgent,
      @NonNull HeadShHuntingServerBinding headShHuntingInfo, @NonNull ImageView ivAgentIm,
      @NonNull ImageView ivAgentPhone, @NonNull ImageView ivAvatar,
      @NonNull SlidingTabLayout2 slidingTab, @NonNull TextView tvAddress,
      @NonNull TextView tvChange, @NonNull TextView tvCore, @NonNull TextView tvCoreTitle,
      @NonNull TextView tvHouseComparison, @NonNull TextView tvHouseListing,
      @NonNull TextView tvLabelRecommend, @NonNull TextView tvName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgHouseListing = bgHouseListing;
    this.bgRecommendAgent = bgRecommendAgent;
    this.flexibleAppbar = flexibleAppbar;
    this.groupAgent = groupAgent;
    this.headShHuntingInfo = headShHuntingInfo;
    this.ivAgentIm = ivAgentIm;
    this.ivAgentPhone = ivAgentPhone;
    this.ivAvatar = ivAvatar;
    this.slidingTab = slidingTab;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvCore = tvCore;
    this.tvCoreTitle = tvCoreTitle;
    this.tvHouseComparison = tvHouseComparison;
    this.tvHouseListing = tvHouseListing;
    this.tvLabelRecommend = tvLabelRecommend;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShHuntingShBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShHuntingShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind always receives the inflated root and not the
    // parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_sh_hunting_sh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShHuntingShBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a miss leaves it on the failed ID. Example: if tv_core is
    // absent, every lookup from bg_house_listing through tv_change succeeds, id is then set to
    // R.id.tv_core, findChildViewById returns null, and the message reads Missing required view
    // with ID: followed by a name of the form package:id/tv_core.
    int id;
    missingId: {
      id = R.id.bg_house_listing;
      View bgHouseListing = ViewBindings.findChildViewById(rootView, id);
      if (bgHouseListing == null) {
        break missingId;
      }

      id = R.id.bg_recommend_agent;
      View bgRecommendAgent = ViewBindings.findChildViewById(rootView, id);
      if (bgRecommendAgent == null) {
        break missingId;
      }

      id = R.id.flexible_appbar;
      AppBarLayout flexibleAppbar = ViewBindings.findChildViewById(rootView, id);
      if (flexibleAppbar == null) {
        break missingId;
      }

      id = R.id.group_agent;
      Group groupAgent = ViewBindings.findChildViewById(rootView, id);
      if (groupAgent == null) {
        break missingId;
      }

      id = R.id.head_sh_hunting_info;
      View headShHuntingInfo = ViewBindings.findChildViewById(rootView, id);
      if (headShHuntingInfo == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found, so its construction runs
      // before the lookups that follow it.
      HeadShHuntingServerBinding binding_headShHuntingInfo = HeadShHuntingServerBinding.bind(headShHuntingInfo);

      id = R.id.iv_agent_im;
      ImageView ivAgentIm = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentIm == null) {
        break missingId;
      }

      id = R.id.iv_agent_phone;
      ImageView ivAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentPhone == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.slidingTab;
      SlidingTabLayout2 slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_core;
      TextView tvCore = ViewBindings.findChildViewById(rootView, id);
      if (tvCore == null) {
        break missingId;
      }

      id = R.id.tv_core_title;
      TextView tvCoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_comparison;
      TextView tvHouseComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseComparison == null) {
        break missingId;
      }

      id = R.id.tv_house_listing;
      TextView tvHouseListing = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseListing == null) {
        break missingId;
      }

      id = R.id.tv_label_recommend;
      TextView tvLabelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRecommend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded; the cast throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new FragmentShHuntingShBinding((CoordinatorLayout) rootView, bgHouseListing,
          bgRecommendAgent, flexibleAppbar, groupAgent, binding_headShHuntingInfo, ivAgentIm,
          ivAgentPhone, ivAvatar, slidingTab, tvAddress, tvChange, tvCore, tvCoreTitle,
          tvHouseComparison, tvHouseListing, tvLabelRecommend, tvName, viewPager);
    }
    // Turns the numeric ID into its resource name so the exception points to the layout entry;
    // only the first missing ID is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
