/*
 * Binds the activity_sh_project_details layout to typed references, so callers reach its views
 * through fields instead of repeated id lookups. The inflate overloads load the layout and hand
 * its top view to bind. bind looks up each required id under that view in a fixed order, stops at
 * the first one not found, and throws a NullPointerException that names it. Only when every lookup
 * succeeds is the private constructor called, so a returned object holds non-null references for
 * all fields. The root is cast to CoordinatorLayout and kept twice, and one region is wrapped in
 * its own ItemShProjectDetailsOwnerInfoBinding.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.LockableNestedScrollView;
import com.example.yunjj.business.view.PageBannerView;
import com.example.yunjj.business.view.PeripheryMapView;
import com.example.yunjj.business.view.TriangleView;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCommunityDetailsLineChart;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCommunityDetailsRadarChart;
import com.example.yunjj.customer_business.view.AgentBottomView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Instances are immutable holders: every field is final and is set once by the private
 * constructor, which is reachable only through bind, either directly or via inflate. Each inflate
 * produces a new view tree and a new binding. References held from an older binding keep pointing
 * at that older tree's views.
 */
public final class ActivityShProjectDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. It is the same object as
   * coordinatorLayout, since bind passes the cast root for both parameters.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up first in bind, so if this id is absent the exception names it even when other ids
   * are missing too.
   */
  @NonNull
  public final AgentBottomView agentBottomView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final PageBannerView bannerView;

  /**
   * A ConstraintLayout Barrier, exposed like the other views. Its position follows the views it
   * references; nothing in this class sets it.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  /**
   * Held as a plain View, so only View methods such as visibility, background or click listeners
   * apply without a cast. The other bg fields below are typed the same way.
   */
  @NonNull
  public final View bgAgentList;

  @NonNull
  public final View bgAnswerQuestions;

  @NonNull
  public final View bgCommunityInfo;

  @NonNull
  public final View bgEnvScore;

  @NonNull
  public final View bgHouseDynamic;

  @NonNull
  public final View bgNearCommunity;

  @NonNull
  public final View bgNearProject;

  @NonNull
  public final View bgOwnerInfo;

  @NonNull
  public final View bgPriceTrend;

  @NonNull
  public final View bgProjectsInCommunity;

  @NonNull
  public final View bgRecommendedStore;

  /**
   * Custom chart type. The local declared in bind decides the cast, so a view of another class
   * under this id fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final SHCommunityDetailsRadarChart chartEnvScore;

  @NonNull
  public final SHCommunityDetailsLineChart chartPriceTrend;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Not found by id. bind fills it by casting rootView, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View dividerHorizontal1;

  /**
   * QMUIFrameLayout from the QMUI library. It is stored as found, and no styling is applied here.
   */
  @NonNull
  public final QMUIFrameLayout flMortgageCalculator;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to each view it
   * references. Callers can show or hide a whole section through this one field instead of through
   * each child.
   */
  @NonNull
  public final Group groupAgentList;

  @NonNull
  public final Group groupAnswerQuestions;

  @NonNull
  public final Group groupCommunityInfo;

  @NonNull
  public final Group groupEnvScore;

  @NonNull
  public final Group groupHouseDynamic;

  @NonNull
  public final Group groupNearCommunity;

  @NonNull
  public final Group groupNearProject;

  @NonNull
  public final Group groupOwnerInfo;

  @NonNull
  public final Group groupPriceTrend;

  @NonNull
  public final Group groupProjectsInCommunity;

  @NonNull
  public final Group groupRecommendedStore;

  @NonNull
  public final Group groupTitleAndPrice;

  @NonNull
  public final AppCompatImageView ivCommunityCover;

  @NonNull
  public final AppCompatImageView ivSellMyHouse;

  @NonNull
  public final QMUILinearLayout llMortgageCalculator;

  /**
   * PeripheryMapView is a project view. This binding only holds the reference and forwards no
   * lifecycle calls to it.
   */
  @NonNull
  public final PeripheryMapView mapEnvScore;

  /**
   * LockableNestedScrollView is a project view. This binding stores the reference and sets no lock
   * state on it.
   */
  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  /**
   * Held as a LinearLayout, so callers get LinearLayout's API here rather than RecyclerView's,
   * unlike the RecyclerView fields that follow.
   */
  @NonNull
  public final LinearLayout rVAgentList;

  /**
   * RecyclerView references only. No adapter or layout manager is attached here, and a
   * RecyclerView shows no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerViewAnswerQuestions;

  @NonNull
  public final RecyclerView recyclerViewCommunityInfo;

  @NonNull
  public final RecyclerView recyclerViewHouseDynamic;

  @NonNull
  public final RecyclerView recyclerViewHouseOverview;

  @NonNull
  public final RecyclerView recyclerViewNearCommunity;

  @NonNull
  public final RecyclerView recyclerViewNearProject;

  @NonNull
  public final RecyclerView recyclerViewPriceTrend;

  @NonNull
  public final RecyclerView recyclerViewProjectsInCommunity;

  @NonNull
  public final RecyclerView recyclerViewShortcut;

  /**
   * Looked up by its own id like the others. rvQuickQuest, slQuickQuest, tvQuickQuest and
   * vQuickQuestBg are separate views, and this class makes no link between them.
   */
  @NonNull
  public final RecyclerView rvQuickQuest;

  @NonNull
  public final ShadowLayout slQuickQuest;

  /**
   * Space views draw nothing and only take up room in layout, so they matter through their size
   * and visibility rather than through any content.
   */
  @NonNull
  public final Space spaceAgentList;

  @NonNull
  public final Space spaceAnswerQuestions;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceCommunityInfo;

  @NonNull
  public final Space spaceEnvScore;

  @NonNull
  public final Space spaceHouseDynamic;

  @NonNull
  public final Space spaceNearCommunity;

  @NonNull
  public final Space spaceNearProject;

  @NonNull
  public final Space spaceOwnerInfo;

  @NonNull
  public final Space spacePriceTrend;

  @NonNull
  public final Space spaceProjectsInCommunity;

  @NonNull
  public final Space spaceRecommendedStore;

  /**
   * TagFlowLayout is a project widget. The binding sets no adapter or tags on it.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvChartPriceTrendLegend;

  @NonNull
  public final AppCompatTextView tvChartPriceTrendTitleUnit;

  /**
   * MediumBoldTextView from the common library, typed as that class so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final MediumBoldTextView tvCommunityName;

  @NonNull
  public final AppCompatTextView tvContentEnvScore;

  @NonNull
  public final AppCompatTextView tvCoreValue;

  /**
   * Typed as a plain TextView while neighbouring labels are AppCompatTextView. The field type and
   * the local declared in bind must stay the same, because the constructor call passes that local
   * straight into this field.
   */
  @NonNull
  public final TextView tvCoreValueLabel;

  @NonNull
  public final AppCompatTextView tvDisclaimerContent;

  @NonNull
  public final AppCompatTextView tvDisclaimerTitle;

  @NonNull
  public final AppCompatTextView tvHouseArea;

  @NonNull
  public final AppCompatTextView tvHouseStruct;

  @NonNull
  public final AppCompatTextView tvMoreCommunityInfo;

  @NonNull
  public final AppCompatTextView tvMoreHouseDynamic;

  @NonNull
  public final AppCompatTextView tvMoreProjectsInCommunity;

  @NonNull
  public final AppCompatTextView tvOwnerInfo;

  @NonNull
  public final TextView tvOwnerInfoLabel;

  /**
   * Declared as TriangleView, so only TriangleView's API is available through this field without a
   * cast.
   */
  @NonNull
  public final TriangleView tvQuickQuest;

  @NonNull
  public final TextView tvRecommendAgentLabel;

  @NonNull
  public final AppCompatTextView tvRecommendedStoreAddress;

  @NonNull
  public final AppCompatTextView tvRecommendedStoreDetails;

  @NonNull
  public final MediumBoldTextView tvRecommendedStoreName;

  @NonNull
  public final AppCompatTextView tvRecommendedStoreNumber;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final AppCompatTextView tvSumPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleAgentList;

  @NonNull
  public final AppCompatTextView tvTitleAnswerQuestions;

  @NonNull
  public final AppCompatTextView tvTitleCommunityInfo;

  @NonNull
  public final AppCompatTextView tvTitleEnvScore;

  @NonNull
  public final AppCompatTextView tvTitleHouseDynamic;

  @NonNull
  public final AppCompatTextView tvTitleNearCommunity;

  @NonNull
  public final AppCompatTextView tvTitleNearProject;

  @NonNull
  public final AppCompatTextView tvTitlePriceTrend;

  @NonNull
  public final AppCompatTextView tvTitleProjectsInCommunity;

  @NonNull
  public final AppCompatTextView tvTitleRecommendedStore;

  @NonNull
  public final View vQuickQuestBg;

  /**
   * Not a view but a nested binding, built by ItemShProjectDetailsOwnerInfoBinding.bind on the
   * view with id vRecommendAgent. Its own fields give access to the views inside that region.
   */
  @NonNull
  public final ItemShProjectDetailsOwnerInfoBinding vRecommendAgent;

  /**
   * Plain View. It is the last field set and the last id looked up in bind.
   */
  @NonNull
  public final View vRecommendedStore;

  /**
   * Private so that the only path to an instance is bind, which ensures every argument was found.
   * Argument order must match the single call in bind exactly. Many parameters share a type, so a
   * swap would still compile but would wire the wrong view to a field.
   */
  private ActivityShProjectDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AgentBottomView agentBottomView, @NonNull AppBarLayout appbarLayout,
      @NonNull PageBannerView bannerView, @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull View bgAgentList, @NonNull View bgAnswerQuestions, @NonNull View bgCommunityInfo,
      @NonNull View bgEnvScore, @NonNull View bgHouseDynamic, @NonNull View bgNearCommunity,
      @NonNull View bgNearProject, @NonNull View bgOwnerInfo, @NonNull View bgPriceTrend,
      @NonNull View bgProjectsInCommunity, @NonNull View bgRecommendedStore,
      @NonNull SHCommunityDetailsRadarChart chartEnvScore,
      @NonNull SHCommunityDetailsLineChart chartPriceTrend,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View dividerHorizontal1,
      @NonNull QMUIFrameLayout flMortgageCalculator, @NonNull Group groupAgentList,
      @NonNull Group groupAnswerQuestions, @NonNull Group groupCommunityInfo,
      @NonNull Group groupEnvScore, @NonNull Group groupHouseDynamic,
      @NonNull Group groupNearCommunity, @NonNull Group groupNearProject,
      @NonNull Group groupOwnerInfo, @NonNull Group groupPriceTrend,
      @NonNull Group groupProjectsInCommunity, @NonNull Group groupRecommendedStore,
      @NonNull Group groupTitleAndPrice, @NonNull AppCompatImageView ivCommunityCover,
      @NonNull AppCompatImageView ivSellMyHouse, @NonNull QMUILinearLayout llMortgageCalculator,
      @NonNull PeripheryMapView mapEnvScore, @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull LinearLayout rVAgentList, @NonNull RecyclerView recyclerViewAnswerQuestions,
      @NonNull RecyclerView recyclerViewCommunityInfo, @NonNull RecyclerView recyclerViewHouseDynamic,
      @NonNull RecyclerView recyclerViewHouseOverview, @NonNull RecyclerView recyclerViewNearCommunity,
      @NonNull RecyclerView recyclerViewNearProject, @NonNull RecyclerView recyclerViewPriceTrend,
      @NonNull RecyclerView recyclerViewProjectsInCommunity,
      @NonNull RecyclerView recyclerViewShortcut, @NonNull RecyclerView rvQuickQuest,
      @NonNull ShadowLayout slQuickQuest, @NonNull Space spaceAgentList,
      @NonNull Space spaceAnswerQuestions, @NonNull Space spaceBottom,
      @NonNull Space spaceCommunityInfo, @NonNull Space spaceEnvScore,
      @NonNull Space spaceHouseDynamic, @NonNull Space spaceNearCommunity,
      @NonNull Space spaceNearProject, @NonNull Space spaceOwnerInfo,
      @NonNull Space spacePriceTrend, @NonNull Space spaceProjectsInCommunity,
      @NonNull Space spaceRecommendedStore, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvChartPriceTrendLegend,
      @NonNull AppCompatTextView tvChartPriceTrendTitleUnit,
      @NonNull MediumBoldTextView tvCommunityName, @NonNull AppCompatTextView tvContentEnvScore,
      @NonNull AppCompatTextView tvCoreValue, @NonNull TextView tvCoreValueLabel,
      @NonNull AppCompatTextView tvDisclaimerContent, @NonNull AppCompatTextView tvDisclaimerTitle,
      @NonNull AppCompatTextView tvHouseArea, @NonNull AppCompatTextView tvHouseStruct,
      @NonNull AppCompatTextView tvMoreCommunityInfo, @NonNull AppCompatTextView tvMoreHouseDynamic,
      @NonNull AppCompatTextView tvMoreProjectsInCommunity, @NonNull AppCompatTextView tvOwnerInfo,
      @NonNull TextView tvOwnerInfoLabel, @NonNull TriangleView tvQuickQuest,
      @NonNull TextView tvRecommendAgentLabel, @NonNull AppCompatTextView tvRecommendedStoreAddress,
      @NonNull AppCompatTextView tvRecommendedStoreDetails,
      @NonNull MediumBoldTextView tvRecommendedStoreName,
      @NonNull AppCompatTextView tvRecommendedStoreNumber, @NonNull TextView tvReport,
      @NonNull AppCompatTextView tvSumPrice, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleAgentList, @NonNull AppCompatTextView tvTitleAnswerQuestions,
      @NonNull AppCompatTextView tvTitleCommunityInfo, @NonNull AppCompatTextView tvTitleEnvScore,
      @NonNull AppCompatTextView tvTitleHouseDynamic, @NonNull AppCompatTextView tvTitleNearCommunity,
      @NonNull AppCompatTextView tvTitleNearProject, @NonNull AppCompatTextView tvTitlePriceTrend,
      @NonNull AppCompatTextView tvTitleProjectsInCommunity,
      @NonNull AppCompatTextView tvTitleRecommendedStore, @NonNull View vQuickQuestBg,
      @NonNull ItemShProjectDetailsOwnerInfoBinding vRecommendAgent,
      @NonNull View vRecommendedStore) {
    // Plain field assignments with no checks. All validation happens in bind before this
    // constructor runs.
    this.rootView = rootView;
    this.agentBottomView = agentBottomView;
    this.appbarLayout = appbarLayout;
    this.bannerView = bannerView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.bgAgentList = bgAgentList;
    this.bgAnswerQuestions = bgAnswerQuestions;
    this.bgCommunityInfo = bgCommunityInfo;
    this.bgEnvScore = bgEnvScore;
    this.bgHouseDynamic = bgHouseDynamic;
    this.bgNearCommunity = bgNearCommunity;
    this.bgNearProject = bgNearProject;
    this.bgOwnerInfo = bgOwnerInfo;
    this.bgPriceTrend = bgPriceTrend;
    this.bgProjectsInCommunity = bgProjectsInCommunity;
    this.bgRecommendedStore = bgRecommendedStore;
    this.chartEnvScore = chartEnvScore;
    this.chartPriceTrend = chartPriceTrend;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    // Receives the same object as rootView, which was assigned at the top of this list.
    this.coordinatorLayout = coordinatorLayout;
    this.dividerHorizontal1 = dividerHorizontal1;
    this.flMortgageCalculator = flMortgageCalculator;
    this.groupAgentList = groupAgentList;
    this.groupAnswerQuestions = groupAnswerQuestions;
    this.groupCommunityInfo = groupCommunityInfo;
    this.groupEnvScore = groupEnvScore;
    this.groupHouseDynamic = groupHouseDynamic;
    this.groupNearCommunity = groupNearCommunity;
    this.groupNearProject = groupNearProject;
    this.groupOwnerInfo = groupOwnerInfo;
    this.groupPriceTrend = groupPriceTrend;
    this.groupProjectsInCommunity = groupProjectsInCommunity;
    this.groupRecommendedStore = groupRecommendedStore;
    this.groupTitleAndPrice = groupTitleAndPrice;
    this.ivCommunityCover = ivCommunityCover;
    this.ivSellMyHouse = ivSellMyHouse;
    this.llMortgageCalculator = llMortgageCalculator;
    this.mapEnvScore = mapEnvScore;
    this.nestedScrollView = nestedScrollView;
    this.rVAgentList = rVAgentList;
    this.recyclerViewAnswerQuestions = recyclerViewAnswerQuestions;
    this.recyclerViewCommunityInfo = recyclerViewCommunityInfo;
    this.recyclerViewHouseDynamic = recyclerViewHouseDynamic;
    this.recyclerViewHouseOverview = recyclerViewHouseOverview;
    this.recyclerViewNearCommunity = recyclerViewNearCommunity;
    this.recyclerViewNearProject = recyclerViewNearProject;
    this.recyclerViewPriceTrend = recyclerViewPriceTrend;
    this.recyclerViewProjectsInCommunity = recyclerViewProjectsInCommunity;
    this.recyclerViewShortcut = recyclerViewShortcut;
    this.rvQuickQuest = rvQuickQuest;
    this.slQuickQuest = slQuickQuest;
    this.spaceAgentList = spaceAgentList;
    this.spaceAnswerQuestions = spaceAnswerQuestions;
    this.spaceBottom = spaceBottom;
    this.spaceCommunityInfo = spaceCommunityInfo;
    this.spaceEnvScore = spaceEnvScore;
    this.spaceHouseDynamic = spaceHouseDynamic;
    this.spaceNearCommunity = spaceNearCommunity;
    this.spaceNearProject = spaceNearProject;
    this.spaceOwnerInfo = spaceOwnerInfo;
    this.spacePriceTrend = spacePriceTrend;
    this.spaceProjectsInCommunity = spaceProjectsInCommunity;
    this.spaceRecommendedStore = spaceRecommendedStore;
    this.tagFlowLayout = tagFlowLayout;
    this.toolbar = toolbar;
    this.tvChartPriceTrendLegend = tvChartPriceTrendLegend;
    this.tvChartPriceTrendTitleUnit = tvChartPriceTrendTitleUnit;
    this.tvCommunityName = tvCommunityName;
    this.tvContentEnvScore = tvContentEnvScore;
    this.tvCoreValue = tvCoreValue;
    this.tvCoreValueLabel = tvCoreValueLabel;
    this.tvDisclaimerContent = tvDisclaimerContent;
    this.tvDisclaimerTitle = tvDisclaimerTitle;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseStruct = tvHouseStruct;
    this.tvMoreCommunityInfo = tvMoreCommunityInfo;
    this.tvMoreHouseDynamic = tvMoreHouseDynamic;
    this.tvMoreProjectsInCommunity = tvMoreProjectsInCommunity;
    this.tvOwnerInfo = tvOwnerInfo;
    this.tvOwnerInfoLabel = tvOwnerInfoLabel;
    this.tvQuickQuest = tvQuickQuest;
    this.tvRecommendAgentLabel = tvRecommendAgentLabel;
    this.tvRecommendedStoreAddress = tvRecommendedStoreAddress;
    this.tvRecommendedStoreDetails = tvRecommendedStoreDetails;
    this.tvRecommendedStoreName = tvRecommendedStoreName;
    this.tvRecommendedStoreNumber = tvRecommendedStoreNumber;
    this.tvReport = tvReport;
    this.tvSumPrice = tvSumPrice;
    this.tvTitle = tvTitle;
    this.tvTitleAgentList = tvTitleAgentList;
    this.tvTitleAnswerQuestions = tvTitleAnswerQuestions;
    this.tvTitleCommunityInfo = tvTitleCommunityInfo;
    this.tvTitleEnvScore = tvTitleEnvScore;
    this.tvTitleHouseDynamic = tvTitleHouseDynamic;
    this.tvTitleNearCommunity = tvTitleNearCommunity;
    this.tvTitleNearProject = tvTitleNearProject;
    this.tvTitlePriceTrend = tvTitlePriceTrend;
    this.tvTitleProjectsInCommunity = tvTitleProjectsInCommunity;
    this.tvTitleRecommendedStore = tvTitleRecommendedStore;
    this.vQuickQuestBg = vQuickQuestBg;
    // Stores the nested binding object passed in, not the raw View found for that id.
    this.vRecommendAgent = vRecommendAgent;
    this.vRecommendedStore = vRecommendedStore;
  }

  /**
   * Returns the CoordinatorLayout at the top of the inflated tree, narrowing ViewBinding's View
   * return type. This is the view to pass to setContentView when the layout fills an activity.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not resolve
   * the top view's layout_ attributes against any container.
   */
  @NonNull
  public static ActivityShProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against an optional parent. When attachToParent is true, parent must be non-null,
   * because addView is then called on it directly.
   */
  @NonNull
  public static ActivityShProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Passing parent still lets the
    // top view get LayoutParams generated by that parent. Passing false makes inflate return the
    // layout's own top view instead of parent, and bind needs that view to cast to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_sh_project_details, parent, false);
    // Attaching is done by hand after inflation, so the returned root stays the layout's own view.
    // addView then places it as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one built by inflate here, as long
   * as rootView is that layout's top view. It throws NullPointerException naming the first
   * required id not found, or ClassCastException if the root or a found view has another type.
   */
  @NonNull
  public static ActivityShProjectDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup uses break to leave it, skipping the return and falling
    // through to the error code below. Success leaves through the return inside, so the code after
    // the block runs only on failure.
    missingId: {
      // id is written before each lookup, and it is assigned here before any break can run. That
      // lets the compiler accept its use after the block, and it means id always holds the lookup
      // that failed.
      id = R.id.agentBottomView;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic result is cast to the declared local type at this assignment, so a view of the
      // wrong class throws here instead of taking the break.
      AgentBottomView agentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (agentBottomView == null) {
        // Example: if both bannerView and toolbar were absent, the break at bannerView fires
        // first. id still holds R.id.bannerView, so the message names bannerView, and toolbar is
        // never checked.
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      PageBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // From here through the bg ids the locals are plain View, so no narrower cast happens and
      // only presence is checked.
      id = R.id.bgAgentList;
      View bgAgentList = ViewBindings.findChildViewById(rootView, id);
      if (bgAgentList == null) {
        break missingId;
      }

      id = R.id.bgAnswerQuestions;
      View bgAnswerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (bgAnswerQuestions == null) {
        break missingId;
      }

      id = R.id.bgCommunityInfo;
      View bgCommunityInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgCommunityInfo == null) {
        break missingId;
      }

      id = R.id.bgEnvScore;
      View bgEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (bgEnvScore == null) {
        break missingId;
      }

      id = R.id.bgHouseDynamic;
      View bgHouseDynamic = ViewBindings.findChildViewById(rootView, id);
      if (bgHouseDynamic == null) {
        break missingId;
      }

      id = R.id.bgNearCommunity;
      View bgNearCommunity = ViewBindings.findChildViewById(rootView, id);
      if (bgNearCommunity == null) {
        break missingId;
      }

      id = R.id.bgNearProject;
      View bgNearProject = ViewBindings.findChildViewById(rootView, id);
      if (bgNearProject == null) {
        break missingId;
      }

      id = R.id.bgOwnerInfo;
      View bgOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgOwnerInfo == null) {
        break missingId;
      }

      id = R.id.bgPriceTrend;
      View bgPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (bgPriceTrend == null) {
        break missingId;
      }

      id = R.id.bgProjectsInCommunity;
      View bgProjectsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (bgProjectsInCommunity == null) {
        break missingId;
      }

      id = R.id.bgRecommendedStore;
      View bgRecommendedStore = ViewBindings.findChildViewById(rootView, id);
      if (bgRecommendedStore == null) {
        break missingId;
      }

      // The cast to SHCommunityDetailsRadarChart happens on assignment, so this line is where a
      // different class under chartEnvScore would fail first.
      id = R.id.chartEnvScore;
      SHCommunityDetailsRadarChart chartEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (chartEnvScore == null) {
        break missingId;
      }

      id = R.id.chartPriceTrend;
      SHCommunityDetailsLineChart chartPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (chartPriceTrend == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up. rootView is already the top view, so no
      // null check is needed. A root of another class throws ClassCastException here, after the
      // nineteen lookups above have passed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.dividerHorizontal1;
      View dividerHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal1 == null) {
        break missingId;
      }

      id = R.id.flMortgageCalculator;
      QMUIFrameLayout flMortgageCalculator = ViewBindings.findChildViewById(rootView, id);
      if (flMortgageCalculator == null) {
        break missingId;
      }

      // A Group is itself a view in the hierarchy, so findChildViewById finds it by id like any
      // other child.
      id = R.id.groupAgentList;
      Group groupAgentList = ViewBindings.findChildViewById(rootView, id);
      if (groupAgentList == null) {
        break missingId;
      }

      id = R.id.groupAnswerQuestions;
      Group groupAnswerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswerQuestions == null) {
        break missingId;
      }

      id = R.id.groupCommunityInfo;
      Group groupCommunityInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupCommunityInfo == null) {
        break missingId;
      }

      id = R.id.groupEnvScore;
      Group groupEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (groupEnvScore == null) {
        break missingId;
      }

      id = R.id.groupHouseDynamic;
      Group groupHouseDynamic = ViewBindings.findChildViewById(rootView, id);
      if (groupHouseDynamic == null) {
        break missingId;
      }

      id = R.id.groupNearCommunity;
      Group groupNearCommunity = ViewBindings.findChildViewById(rootView, id);
      if (groupNearCommunity == null) {
        break missingId;
      }

      id = R.id.groupNearProject;
      Group groupNearProject = ViewBindings.findChildViewById(rootView, id);
      if (groupNearProject == null) {
        break missingId;
      }

      id = R.id.groupOwnerInfo;
      Group groupOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupOwnerInfo == null) {
        break missingId;
      }

      id = R.id.groupPriceTrend;
      Group groupPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceTrend == null) {
        break missingId;
      }

      id = R.id.groupProjectsInCommunity;
      Group groupProjectsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (groupProjectsInCommunity == null) {
        break missingId;
      }

      id = R.id.groupRecommendedStore;
      Group groupRecommendedStore = ViewBindings.findChildViewById(rootView, id);
      if (groupRecommendedStore == null) {
        break missingId;
      }

      id = R.id.groupTitleAndPrice;
      Group groupTitleAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleAndPrice == null) {
        break missingId;
      }

      id = R.id.ivCommunityCover;
      AppCompatImageView ivCommunityCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityCover == null) {
        break missingId;
      }

      id = R.id.ivSellMyHouse;
      AppCompatImageView ivSellMyHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivSellMyHouse == null) {
        break missingId;
      }

      id = R.id.llMortgageCalculator;
      QMUILinearLayout llMortgageCalculator = ViewBindings.findChildViewById(rootView, id);
      if (llMortgageCalculator == null) {
        break missingId;
      }

      id = R.id.mapEnvScore;
      PeripheryMapView mapEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (mapEnvScore == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The assignment cast checks for LinearLayout, matching the field's declared type rather
      // than anything the id suggests.
      id = R.id.rVAgentList;
      LinearLayout rVAgentList = ViewBindings.findChildViewById(rootView, id);
      if (rVAgentList == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnswerQuestions;
      RecyclerView recyclerViewAnswerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswerQuestions == null) {
        break missingId;
      }

      id = R.id.recyclerViewCommunityInfo;
      RecyclerView recyclerViewCommunityInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommunityInfo == null) {
        break missingId;
      }

      id = R.id.recyclerViewHouseDynamic;
      RecyclerView recyclerViewHouseDynamic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHouseDynamic == null) {
        break missingId;
      }

      id = R.id.recyclerViewHouseOverview;
      RecyclerView recyclerViewHouseOverview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHouseOverview == null) {
        break missingId;
      }

      id = R.id.recyclerViewNearCommunity;
      RecyclerView recyclerViewNearCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNearCommunity == null) {
        break missingId;
      }

      id = R.id.recyclerViewNearProject;
      RecyclerView recyclerViewNearProject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNearProject == null) {
        break missingId;
      }

      id = R.id.recyclerViewPriceTrend;
      RecyclerView recyclerViewPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPriceTrend == null) {
        break missingId;
      }

      id = R.id.recyclerViewProjectsInCommunity;
      RecyclerView recyclerViewProjectsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProjectsInCommunity == null) {
        break missingId;
      }

      id = R.id.recyclerViewShortcut;
      RecyclerView recyclerViewShortcut = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShortcut == null) {
        break missingId;
      }

      id = R.id.rvQuickQuest;
      RecyclerView rvQuickQuest = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickQuest == null) {
        break missingId;
      }

      id = R.id.slQuickQuest;
      ShadowLayout slQuickQuest = ViewBindings.findChildViewById(rootView, id);
      if (slQuickQuest == null) {
        break missingId;
      }

      // Spaces are checked for presence just like visible views. A Space absent from the tree
      // fails binding even though it draws nothing.
      id = R.id.spaceAgentList;
      Space spaceAgentList = ViewBindings.findChildViewById(rootView, id);
      if (spaceAgentList == null) {
        break missingId;
      }

      id = R.id.spaceAnswerQuestions;
      Space spaceAnswerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (spaceAnswerQuestions == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceCommunityInfo;
      Space spaceCommunityInfo = ViewBindings.findChildViewById(rootView, id);
      if (spaceCommunityInfo == null) {
        break missingId;
      }

      id = R.id.spaceEnvScore;
      Space spaceEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnvScore == null) {
        break missingId;
      }

      id = R.id.spaceHouseDynamic;
      Space spaceHouseDynamic = ViewBindings.findChildViewById(rootView, id);
      if (spaceHouseDynamic == null) {
        break missingId;
      }

      id = R.id.spaceNearCommunity;
      Space spaceNearCommunity = ViewBindings.findChildViewById(rootView, id);
      if (spaceNearCommunity == null) {
        break missingId;
      }

      id = R.id.spaceNearProject;
      Space spaceNearProject = ViewBindings.findChildViewById(rootView, id);
      if (spaceNearProject == null) {
        break missingId;
      }

      id = R.id.spaceOwnerInfo;
      Space spaceOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (spaceOwnerInfo == null) {
        break missingId;
      }

      id = R.id.spacePriceTrend;
      Space spacePriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (spacePriceTrend == null) {
        break missingId;
      }

      id = R.id.spaceProjectsInCommunity;
      Space spaceProjectsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (spaceProjectsInCommunity == null) {
        break missingId;
      }

      id = R.id.spaceRecommendedStore;
      Space spaceRecommendedStore = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecommendedStore == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // Looked up as the androidx Toolbar class. A view of another Toolbar class under this id
      // would fail the cast at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChartPriceTrendLegend;
      AppCompatTextView tvChartPriceTrendLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPriceTrendLegend == null) {
        break missingId;
      }

      id = R.id.tvChartPriceTrendTitleUnit;
      AppCompatTextView tvChartPriceTrendTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPriceTrendTitleUnit == null) {
        break missingId;
      }

      id = R.id.tvCommunityName;
      MediumBoldTextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvContentEnvScore;
      AppCompatTextView tvContentEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEnvScore == null) {
        break missingId;
      }

      id = R.id.tvCoreValue;
      AppCompatTextView tvCoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreValue == null) {
        break missingId;
      }

      id = R.id.tvCoreValueLabel;
      TextView tvCoreValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreValueLabel == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerContent;
      AppCompatTextView tvDisclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerContent == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerTitle;
      AppCompatTextView tvDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.tvHouseArea;
      AppCompatTextView tvHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseArea == null) {
        break missingId;
      }

      id = R.id.tvHouseStruct;
      AppCompatTextView tvHouseStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseStruct == null) {
        break missingId;
      }

      id = R.id.tvMoreCommunityInfo;
      AppCompatTextView tvMoreCommunityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCommunityInfo == null) {
        break missingId;
      }

      id = R.id.tvMoreHouseDynamic;
      AppCompatTextView tvMoreHouseDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHouseDynamic == null) {
        break missingId;
      }

      id = R.id.tvMoreProjectsInCommunity;
      AppCompatTextView tvMoreProjectsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreProjectsInCommunity == null) {
        break missingId;
      }

      id = R.id.tvOwnerInfo;
      AppCompatTextView tvOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerInfo == null) {
        break missingId;
      }

      id = R.id.tvOwnerInfoLabel;
      TextView tvOwnerInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvQuickQuest;
      TriangleView tvQuickQuest = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickQuest == null) {
        break missingId;
      }

      id = R.id.tvRecommendAgentLabel;
      TextView tvRecommendAgentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendAgentLabel == null) {
        break missingId;
      }

      id = R.id.tvRecommendedStoreAddress;
      AppCompatTextView tvRecommendedStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvRecommendedStoreDetails;
      AppCompatTextView tvRecommendedStoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedStoreDetails == null) {
        break missingId;
      }

      id = R.id.tvRecommendedStoreName;
      MediumBoldTextView tvRecommendedStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedStoreName == null) {
        break missingId;
      }

      id = R.id.tvRecommendedStoreNumber;
      AppCompatTextView tvRecommendedStoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedStoreNumber == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSumPrice;
      AppCompatTextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAgentList;
      AppCompatTextView tvTitleAgentList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAgentList == null) {
        break missingId;
      }

      id = R.id.tvTitleAnswerQuestions;
      AppCompatTextView tvTitleAnswerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnswerQuestions == null) {
        break missingId;
      }

      id = R.id.tvTitleCommunityInfo;
      AppCompatTextView tvTitleCommunityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommunityInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleEnvScore;
      AppCompatTextView tvTitleEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnvScore == null) {
        break missingId;
      }

      id = R.id.tvTitleHouseDynamic;
      AppCompatTextView tvTitleHouseDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHouseDynamic == null) {
        break missingId;
      }

      id = R.id.tvTitleNearCommunity;
      AppCompatTextView tvTitleNearCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNearCommunity == null) {
        break missingId;
      }

      id = R.id.tvTitleNearProject;
      AppCompatTextView tvTitleNearProject = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNearProject == null) {
        break missingId;
      }

      id = R.id.tvTitlePriceTrend;
      AppCompatTextView tvTitlePriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePriceTrend == null) {
        break missingId;
      }

      id = R.id.tvTitleProjectsInCommunity;
      AppCompatTextView tvTitleProjectsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProjectsInCommunity == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommendedStore;
      AppCompatTextView tvTitleRecommendedStore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommendedStore == null) {
        break missingId;
      }

      id = R.id.vQuickQuestBg;
      View vQuickQuestBg = ViewBindings.findChildViewById(rootView, id);
      if (vQuickQuestBg == null) {
        break missingId;
      }

      // Found first as a plain View, so the usual null check and id report apply to the region
      // itself before it is bound.
      id = R.id.vRecommendAgent;
      View vRecommendAgent = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendAgent == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before continuing, and this runs before
      // vRecommendedStore is checked. The call sits outside the id-reporting path, so anything it
      // throws leaves bind directly rather than through the message below.
      ItemShProjectDetailsOwnerInfoBinding binding_vRecommendAgent = ItemShProjectDetailsOwnerInfoBinding.bind(vRecommendAgent);

      // Last lookup. Once it passes, every required view has been found.
      id = R.id.vRecommendedStore;
      View vRecommendedStore = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendedStore == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as coordinatorLayout. It also passes
      // the nested binding rather than the raw vRecommendAgent view. The argument order mirrors
      // the constructor's parameter list one for one.
      return new ActivityShProjectDetailsBinding((CoordinatorLayout) rootView, agentBottomView,
          appbarLayout, bannerView, barrier1, barrier2, bgAgentList, bgAnswerQuestions,
          bgCommunityInfo, bgEnvScore, bgHouseDynamic, bgNearCommunity, bgNearProject, bgOwnerInfo,
          bgPriceTrend, bgProjectsInCommunity, bgRecommendedStore, chartEnvScore, chartPriceTrend,
          collapsingToolbarLayout, coordinatorLayout, dividerHorizontal1, flMortgageCalculator,
          groupAgentList, groupAnswerQuestions, groupCommunityInfo, groupEnvScore, groupHouseDynamic,
          groupNearCommunity, groupNearProject, groupOwnerInfo, groupPriceTrend,
          groupProjectsInCommunity, groupRecommendedStore, groupTitleAndPrice, ivCommunityCover,
          ivSellMyHouse, llMortgageCalculator, mapEnvScore, nestedScrollView, rVAgentList,
          recyclerViewAnswerQuestions, recyclerViewCommunityInfo, recyclerViewHouseDynamic,
          recyclerViewHouseOverview, recyclerViewNearCommunity, recyclerViewNearProject,
          recyclerViewPriceTrend, recyclerViewProjectsInCommunity, recyclerViewShortcut,
          rvQuickQuest, slQuickQuest, spaceAgentList, spaceAnswerQuestions, spaceBottom,
          spaceCommunityInfo, spaceEnvScore, spaceHouseDynamic, spaceNearCommunity, spaceNearProject,
          spaceOwnerInfo, spacePriceTrend, spaceProjectsInCommunity, spaceRecommendedStore,
          tagFlowLayout, toolbar, tvChartPriceTrendLegend, tvChartPriceTrendTitleUnit,
          tvCommunityName, tvContentEnvScore, tvCoreValue, tvCoreValueLabel, tvDisclaimerContent,
          tvDisclaimerTitle, tvHouseArea, tvHouseStruct, tvMoreCommunityInfo, tvMoreHouseDynamic,
          tvMoreProjectsInCommunity, tvOwnerInfo, tvOwnerInfoLabel, tvQuickQuest,
          tvRecommendAgentLabel, tvRecommendedStoreAddress, tvRecommendedStoreDetails,
          tvRecommendedStoreName, tvRecommendedStoreNumber, tvReport, tvSumPrice, tvTitle,
          tvTitleAgentList, tvTitleAnswerQuestions, tvTitleCommunityInfo, tvTitleEnvScore,
          tvTitleHouseDynamic, tvTitleNearCommunity, tvTitleNearProject, tvTitlePriceTrend,
          tvTitleProjectsInCommunity, tvTitleRecommendedStore, vQuickQuestBg, binding_vRecommendAgent,
          vRecommendedStore);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into the package:type/entry form, for example ending in id/toolbar, which is easier to
    // act on than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object. The
    // message joins the fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
