/*
 * Binds the views of the activity_rh_community_details layout to typed, final fields, so callers
 * reach each view without their own findViewById calls. Control enters through one of the two
 * inflate methods, which inflate the layout and hand its root to bind, or directly through bind
 * when the layout is already inflated. bind looks up every required view in a fixed order, and
 * only if all are found does it pass them to the private constructor, so a returned binding never
 * holds a null field. The first view that cannot be found stops the lookup and raises a
 * NullPointerException naming that view's resource entry.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.LockableNestedScrollView;
import com.example.yunjj.business.view.PageBannerView;
import com.example.yunjj.business.view.PeripheryMapView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCommunityDetailsLineChart;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCommunityDetailsRadarChart;
import com.example.yunjj.customer_business.view.AgentBottomView;
import com.example.yunjj.customer_business.view.ProjectHouseTopTags;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ActivityRhCommunityDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root it is given to
   * CoordinatorLayout, so the layout's top-level element has to be a CoordinatorLayout or bind
   * fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below holds the view found under the R.id entry of the same name. They are
   * final and set once in the constructor, so if a view is later removed or replaced in the
   * hierarchy, the field still points at the old instance.
   */
  @NonNull
  public final AgentBottomView agentBottomView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final PageBannerView bannerView;

  /**
   * The bg fields are typed as plain View, so callers get only the base View API for them, and
   * bind accepts any view class placed under those ids.
   */
  @NonNull
  public final View bgAgentsInCommunity;

  @NonNull
  public final View bgDepartment;

  @NonNull
  public final View bgEnvScore;

  @NonNull
  public final View bgHelpMeSellRoom;

  @NonNull
  public final View bgNearCommunity;

  @NonNull
  public final View bgNearProject;

  @NonNull
  public final View bgNestedScrollView;

  @NonNull
  public final View bgPriceData;

  @NonNull
  public final View bgPriceTrend;

  @NonNull
  public final View bgProjectsOnSale;

  /**
   * The lookup that fills this field is generic and unchecked. If the layout puts a view of
   * another class under this id, bind fails with a ClassCastException at the assignment, not with
   * the missing-view error.
   */
  @NonNull
  public final SHCommunityDetailsRadarChart chartEnvScore;

  /**
   * Holds the view under R.id.chartPriceTrend, typed as SHCommunityDetailsLineChart. The same
   * unchecked-cast rule as chartEnvScore applies to it.
   */
  @NonNull
  public final SHCommunityDetailsLineChart chartPriceTrend;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Same object as rootView. bind does not search for it but casts the root itself, because the
   * child search it uses for every other field looks only below the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View dividerWithAveragePriceAndSaleCount;

  @NonNull
  public final FrameLayout flAveragePrice;

  @NonNull
  public final FrameLayout flSaleCount;

  /**
   * The Group fields are ConstraintLayout helpers. A visibility set on a Group is applied to the
   * views it references, yet each Group is still a view that bind must find by id, and a missing
   * one fails the whole bind.
   */
  @NonNull
  public final Group groupAgentsInCommunity;

  @NonNull
  public final Group groupDepartment;

  @NonNull
  public final Group groupEnvScore;

  @NonNull
  public final Group groupHelpMeSellRoom;

  @NonNull
  public final Group groupNearCommunity;

  @NonNull
  public final Group groupNearProject;

  @NonNull
  public final Group groupPriceTrend;

  @NonNull
  public final Group groupProjectsOnSale;

  @NonNull
  public final Group groupTitleAndPrice;

  @NonNull
  public final AppCompatImageView ivAddressNavigation;

  @NonNull
  public final PeripheryMapView mapEnvScore;

  /**
   * Typed as LockableNestedScrollView rather than a library scroll view, so callers can use that
   * class's own API through this field.
   */
  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final ProjectHouseTopTags pttHelpMeSellRoom;

  /**
   * The RecyclerView fields are only located here. No adapter or layout manager is attached in
   * this code, so the caller has to set both before any of these lists shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewAgentsInCommunity;

  @NonNull
  public final RecyclerView recyclerViewDepartment;

  @NonNull
  public final RecyclerView recyclerViewHouseOverview;

  @NonNull
  public final RecyclerView recyclerViewNearCommunity;

  @NonNull
  public final RecyclerView recyclerViewNearProject;

  @NonNull
  public final RecyclerView recyclerViewPriceTrend;

  @NonNull
  public final RecyclerView recyclerViewProjectsOnSale;

  @NonNull
  public final RecyclerView rvHelpMeSellRoom;

  /**
   * The Space fields are required like every other field; removing one of them from the layout
   * makes bind throw even though the view draws nothing.
   */
  @NonNull
  public final Space spaceAgentsInCommunity;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceDepartment;

  @NonNull
  public final Space spaceEnvScore;

  @NonNull
  public final Space spaceHelpMeSellRoom;

  @NonNull
  public final Space spaceNearCommunity;

  @NonNull
  public final Space spaceNearProject;

  @NonNull
  public final Space spacePriceTrend;

  @NonNull
  public final Space spaceProjectsOnSale;

  /**
   * androidx.appcompat Toolbar, not the platform android.widget.Toolbar. Code that calls
   * setSupportActionBar needs this class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Most text fields are AppCompatTextView. tvHelpMeSellRoom is the only one declared as a
   * QMUITextView.
   */
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAveragePrice;

  @NonNull
  public final AppCompatTextView tvChartPriceTrendLegend;

  @NonNull
  public final AppCompatTextView tvChartPriceTrendTitleUnit;

  @NonNull
  public final AppCompatTextView tvContentEnvScore;

  @NonNull
  public final AppCompatTextView tvDisclaimerContent;

  @NonNull
  public final AppCompatTextView tvDisclaimerTitle;

  /**
   * The only field of type QMUITextView. If the layout declares a plain TextView under this id,
   * the unchecked cast in bind fails.
   */
  @NonNull
  public final QMUITextView tvHelpMeSellRoom;

  @NonNull
  public final AppCompatTextView tvSaleCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleAgentsInCommunity;

  @NonNull
  public final AppCompatTextView tvTitleDepartment;

  @NonNull
  public final AppCompatTextView tvTitleEnvScore;

  @NonNull
  public final AppCompatTextView tvTitleHelpMeSellRoom;

  @NonNull
  public final AppCompatTextView tvTitleNearCommunity;

  @NonNull
  public final AppCompatTextView tvTitleNearProject;

  @NonNull
  public final AppCompatTextView tvTitlePriceTrend;

  @NonNull
  public final AppCompatTextView tvTitleProjectsOnSale;

  /**
   * Private, so bind is the only way to build an instance. Parameters arrive in the same order in
   * which bind collects the views, and each is stored unchanged in the field of the same name.
   */
  private ActivityRhCommunityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AgentBottomView agentBottomView, @NonNull AppBarLayout appbarLayout,
      @NonNull PageBannerView bannerView, @NonNull View bgAgentsInCommunity,
      @NonNull View bgDepartment, @NonNull View bgEnvScore, @NonNull View bgHelpMeSellRoom,
      @NonNull View bgNearCommunity, @NonNull View bgNearProject, @NonNull View bgNestedScrollView,
      @NonNull View bgPriceData, @NonNull View bgPriceTrend, @NonNull View bgProjectsOnSale,
      @NonNull SHCommunityDetailsRadarChart chartEnvScore,
      @NonNull SHCommunityDetailsLineChart chartPriceTrend,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View dividerWithAveragePriceAndSaleCount, @NonNull FrameLayout flAveragePrice,
      @NonNull FrameLayout flSaleCount, @NonNull Group groupAgentsInCommunity,
      @NonNull Group groupDepartment, @NonNull Group groupEnvScore,
      @NonNull Group groupHelpMeSellRoom, @NonNull Group groupNearCommunity,
      @NonNull Group groupNearProject, @NonNull Group groupPriceTrend,
      @NonNull Group groupProjectsOnSale, @NonNull Group groupTitleAndPrice,
      @NonNull AppCompatImageView ivAddressNavigation, @NonNull PeripheryMapView mapEnvScore,
      @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull ProjectHouseTopTags pttHelpMeSellRoom,
      @NonNull RecyclerView recyclerViewAgentsInCommunity,
      @NonNull RecyclerView recyclerViewDepartment,
      @NonNull RecyclerView recyclerViewHouseOverview,
      @NonNull RecyclerView recyclerViewNearCommunity,
      @NonNull RecyclerView recyclerViewNearProject, @NonNull RecyclerView recyclerViewPriceTrend,
      @NonNull RecyclerView recyclerViewProjectsOnSale, @NonNull RecyclerView rvHelpMeSellRoom,
      @NonNull Space spaceAgentsInCommunity, @NonNull Space spaceBottom,
      @NonNull Space spaceDepartment, @NonNull Space spaceEnvScore,
      @NonNull Space spaceHelpMeSellRoom, @NonNull Space spaceNearCommunity,
      @NonNull Space spaceNearProject, @NonNull Space spacePriceTrend,
      @NonNull Space spaceProjectsOnSale, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAveragePrice,
      @NonNull AppCompatTextView tvChartPriceTrendLegend,
      @NonNull AppCompatTextView tvChartPriceTrendTitleUnit,
      @NonNull AppCompatTextView tvContentEnvScore, @NonNull AppCompatTextView tvDisclaimerContent,
      @NonNull AppCompatTextView tvDisclaimerTitle, @NonNull QMUITextView tvHelpMeSellRoom,
      @NonNull AppCompatTextView tvSaleCount, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleAgentsInCommunity,
      @NonNull AppCompatTextView tvTitleDepartment, @NonNull AppCompatTextView tvTitleEnvScore,
      @NonNull AppCompatTextView tvTitleHelpMeSellRoom,
      @NonNull AppCompatTextView tvTitleNearCommunity,
      @NonNull AppCompatTextView tvTitleNearProject, @NonNull AppCompatTextView tvTitlePriceTrend,
      @NonNull AppCompatTextView tvTitleProjectsOnSale) {
    // rootView and coordinatorLayout receive the same object from bind, so the two fields always
    // point to one view.
    this.rootView = rootView;
    this.agentBottomView = agentBottomView;
    this.appbarLayout = appbarLayout;
    this.bannerView = bannerView;
    this.bgAgentsInCommunity = bgAgentsInCommunity;
    this.bgDepartment = bgDepartment;
    this.bgEnvScore = bgEnvScore;
    this.bgHelpMeSellRoom = bgHelpMeSellRoom;
    this.bgNearCommunity = bgNearCommunity;
    this.bgNearProject = bgNearProject;
    this.bgNestedScrollView = bgNestedScrollView;
    this.bgPriceData = bgPriceData;
    this.bgPriceTrend = bgPriceTrend;
    this.bgProjectsOnSale = bgProjectsOnSale;
    this.chartEnvScore = chartEnvScore;
    this.chartPriceTrend = chartPriceTrend;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dividerWithAveragePriceAndSaleCount = dividerWithAveragePriceAndSaleCount;
    this.flAveragePrice = flAveragePrice;
    this.flSaleCount = flSaleCount;
    this.groupAgentsInCommunity = groupAgentsInCommunity;
    this.groupDepartment = groupDepartment;
    this.groupEnvScore = groupEnvScore;
    this.groupHelpMeSellRoom = groupHelpMeSellRoom;
    this.groupNearCommunity = groupNearCommunity;
    this.groupNearProject = groupNearProject;
    this.groupPriceTrend = groupPriceTrend;
    this.groupProjectsOnSale = groupProjectsOnSale;
    this.groupTitleAndPrice = groupTitleAndPrice;
    this.ivAddressNavigation = ivAddressNavigation;
    this.mapEnvScore = mapEnvScore;
    this.nestedScrollView = nestedScrollView;
    this.pttHelpMeSellRoom = pttHelpMeSellRoom;
    this.recyclerViewAgentsInCommunity = recyclerViewAgentsInCommunity;
    this.recyclerViewDepartment = recyclerViewDepartment;
    this.recyclerViewHouseOverview = recyclerViewHouseOverview;
    this.recyclerViewNearCommunity = recyclerViewNearCommunity;
    this.recyclerViewNearProject = recyclerViewNearProject;
    this.recyclerViewPriceTrend = recyclerViewPriceTrend;
    this.recyclerViewProjectsOnSale = recyclerViewProjectsOnSale;
    this.rvHelpMeSellRoom = rvHelpMeSellRoom;
    this.spaceAgentsInCommunity = spaceAgentsInCommunity;
    this.spaceBottom = spaceBottom;
    this.spaceDepartment = spaceDepartment;
    this.spaceEnvScore = spaceEnvScore;
    this.spaceHelpMeSellRoom = spaceHelpMeSellRoom;
    this.spaceNearCommunity = spaceNearCommunity;
    this.spaceNearProject = spaceNearProject;
    this.spacePriceTrend = spacePriceTrend;
    this.spaceProjectsOnSale = spaceProjectsOnSale;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAveragePrice = tvAveragePrice;
    this.tvChartPriceTrendLegend = tvChartPriceTrendLegend;
    this.tvChartPriceTrendTitleUnit = tvChartPriceTrendTitleUnit;
    this.tvContentEnvScore = tvContentEnvScore;
    this.tvDisclaimerContent = tvDisclaimerContent;
    this.tvDisclaimerTitle = tvDisclaimerTitle;
    this.tvHelpMeSellRoom = tvHelpMeSellRoom;
    this.tvSaleCount = tvSaleCount;
    this.tvTitle = tvTitle;
    this.tvTitleAgentsInCommunity = tvTitleAgentsInCommunity;
    this.tvTitleDepartment = tvTitleDepartment;
    this.tvTitleEnvScore = tvTitleEnvScore;
    this.tvTitleHelpMeSellRoom = tvTitleHelpMeSellRoom;
    this.tvTitleNearCommunity = tvTitleNearCommunity;
    this.tvTitleNearProject = tvTitleNearProject;
    this.tvTitlePriceTrend = tvTitlePriceTrend;
    this.tvTitleProjectsOnSale = tvTitleProjectsOnSale;
  }

  /**
   * Implements ViewBinding. It returns the same root instance on every call, which is the view to
   * hand to setContentView or to return from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is therefore not attached to
   * anything and gets no layout params from a parent, which suits passing getRoot to
   * setContentView.
   */
  @NonNull
  public static ActivityRhCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with parent available for layout params, then binds the resulting root.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRhCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater.inflate would return the
    // parent instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_rh_community_details, parent, false);
    // Attachment is done by hand after inflation, so root still refers to the inflated layout's
    // own top view whichever value the caller passed.
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are found only after inflation, so bind sees the complete hierarchy, including any
    // children already merged into the root.
    return bind(root);
  }

  /**
   * Usable on a root that was inflated elsewhere, for example by a fragment or an include. It
   * works only if every required id is present under that root, and the root must be a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivityRhCommunityDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which is how the error message below picks the right resource name.
    int id;
    // Labeled block. Each failed lookup breaks out of it, skipping the return and falling through
    // to the throw, so no half-filled binding is ever built.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. A
      // null result means no view with this id exists below the root.
      id = R.id.agentBottomView;
      AgentBottomView agentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (agentBottomView == null) {
        break missingId;
      }

      // Lookups run strictly one after another. Only the first missing id is reported, so if two
      // views are missing, fixing the first may reveal the second on the next run.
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

      // The result is kept as a plain View, so any view class in the layout is accepted under this
      // id.
      id = R.id.bgAgentsInCommunity;
      View bgAgentsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (bgAgentsInCommunity == null) {
        break missingId;
      }

      id = R.id.bgDepartment;
      View bgDepartment = ViewBindings.findChildViewById(rootView, id);
      if (bgDepartment == null) {
        break missingId;
      }

      id = R.id.bgEnvScore;
      View bgEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (bgEnvScore == null) {
        break missingId;
      }

      id = R.id.bgHelpMeSellRoom;
      View bgHelpMeSellRoom = ViewBindings.findChildViewById(rootView, id);
      if (bgHelpMeSellRoom == null) {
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

      id = R.id.bgNestedScrollView;
      View bgNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bgNestedScrollView == null) {
        break missingId;
      }

      id = R.id.bgPriceData;
      View bgPriceData = ViewBindings.findChildViewById(rootView, id);
      if (bgPriceData == null) {
        break missingId;
      }

      id = R.id.bgPriceTrend;
      View bgPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (bgPriceTrend == null) {
        break missingId;
      }

      id = R.id.bgProjectsOnSale;
      View bgProjectsOnSale = ViewBindings.findChildViewById(rootView, id);
      if (bgProjectsOnSale == null) {
        break missingId;
      }

      // The assignment target fixes the type, so a view of another class here throws
      // ClassCastException before the null check runs.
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

      // A CollapsingToolbarLayout is looked up like any other descendant; its place inside the
      // AppBarLayout does not matter, because the search covers the whole tree below the root.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The root is cast directly and not searched for, since the child search would never match
      // the root view. A root that is not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups resume after the root cast and keep the same order as the constructor's
      // parameters.
      id = R.id.dividerWithAveragePriceAndSaleCount;
      View dividerWithAveragePriceAndSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (dividerWithAveragePriceAndSaleCount == null) {
        break missingId;
      }

      id = R.id.flAveragePrice;
      FrameLayout flAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (flAveragePrice == null) {
        break missingId;
      }

      id = R.id.flSaleCount;
      FrameLayout flSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (flSaleCount == null) {
        break missingId;
      }

      // Groups are found by id like ordinary views, and a missing Group aborts the bind like any
      // other missing view.
      id = R.id.groupAgentsInCommunity;
      Group groupAgentsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (groupAgentsInCommunity == null) {
        break missingId;
      }

      id = R.id.groupDepartment;
      Group groupDepartment = ViewBindings.findChildViewById(rootView, id);
      if (groupDepartment == null) {
        break missingId;
      }

      id = R.id.groupEnvScore;
      Group groupEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (groupEnvScore == null) {
        break missingId;
      }

      id = R.id.groupHelpMeSellRoom;
      Group groupHelpMeSellRoom = ViewBindings.findChildViewById(rootView, id);
      if (groupHelpMeSellRoom == null) {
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

      id = R.id.groupPriceTrend;
      Group groupPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceTrend == null) {
        break missingId;
      }

      id = R.id.groupProjectsOnSale;
      Group groupProjectsOnSale = ViewBindings.findChildViewById(rootView, id);
      if (groupProjectsOnSale == null) {
        break missingId;
      }

      id = R.id.groupTitleAndPrice;
      Group groupTitleAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleAndPrice == null) {
        break missingId;
      }

      id = R.id.ivAddressNavigation;
      AppCompatImageView ivAddressNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressNavigation == null) {
        break missingId;
      }

      id = R.id.mapEnvScore;
      PeripheryMapView mapEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (mapEnvScore == null) {
        break missingId;
      }

      // The declared type must match the layout element's class or one of its subclasses, or the
      // assignment fails.
      id = R.id.nestedScrollView;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pttHelpMeSellRoom;
      ProjectHouseTopTags pttHelpMeSellRoom = ViewBindings.findChildViewById(rootView, id);
      if (pttHelpMeSellRoom == null) {
        break missingId;
      }

      // Only the view reference is taken here. The RecyclerView comes back with whatever adapter
      // and layout manager the layout or earlier code gave it.
      id = R.id.recyclerViewAgentsInCommunity;
      RecyclerView recyclerViewAgentsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAgentsInCommunity == null) {
        break missingId;
      }

      id = R.id.recyclerViewDepartment;
      RecyclerView recyclerViewDepartment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDepartment == null) {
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

      id = R.id.recyclerViewProjectsOnSale;
      RecyclerView recyclerViewProjectsOnSale = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProjectsOnSale == null) {
        break missingId;
      }

      id = R.id.rvHelpMeSellRoom;
      RecyclerView rvHelpMeSellRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpMeSellRoom == null) {
        break missingId;
      }

      // Spaces are checked like other views, so a layout edit that drops one breaks every caller
      // of bind.
      id = R.id.spaceAgentsInCommunity;
      Space spaceAgentsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (spaceAgentsInCommunity == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceDepartment;
      Space spaceDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spaceDepartment == null) {
        break missingId;
      }

      id = R.id.spaceEnvScore;
      Space spaceEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnvScore == null) {
        break missingId;
      }

      id = R.id.spaceHelpMeSellRoom;
      Space spaceHelpMeSellRoom = ViewBindings.findChildViewById(rootView, id);
      if (spaceHelpMeSellRoom == null) {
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

      id = R.id.spacePriceTrend;
      Space spacePriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (spacePriceTrend == null) {
        break missingId;
      }

      id = R.id.spaceProjectsOnSale;
      Space spaceProjectsOnSale = ViewBindings.findChildViewById(rootView, id);
      if (spaceProjectsOnSale == null) {
        break missingId;
      }

      // Stays in the same unchecked pattern; a platform Toolbar in the layout would fail this
      // assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAveragePrice;
      AppCompatTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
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

      id = R.id.tvContentEnvScore;
      AppCompatTextView tvContentEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEnvScore == null) {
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

      // Requires a QMUITextView, or a subclass of it, under this id.
      id = R.id.tvHelpMeSellRoom;
      QMUITextView tvHelpMeSellRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpMeSellRoom == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      AppCompatTextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAgentsInCommunity;
      AppCompatTextView tvTitleAgentsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAgentsInCommunity == null) {
        break missingId;
      }

      id = R.id.tvTitleDepartment;
      AppCompatTextView tvTitleDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepartment == null) {
        break missingId;
      }

      id = R.id.tvTitleEnvScore;
      AppCompatTextView tvTitleEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnvScore == null) {
        break missingId;
      }

      id = R.id.tvTitleHelpMeSellRoom;
      AppCompatTextView tvTitleHelpMeSellRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHelpMeSellRoom == null) {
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

      // Last lookup. Reaching the return below means all required views were found.
      id = R.id.tvTitleProjectsOnSale;
      AppCompatTextView tvTitleProjectsOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProjectsOnSale == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinatorLayout, which matches
      // the constructor's parameter order.
      return new ActivityRhCommunityDetailsBinding((CoordinatorLayout) rootView, agentBottomView,
          appbarLayout, bannerView, bgAgentsInCommunity, bgDepartment, bgEnvScore,
          bgHelpMeSellRoom, bgNearCommunity, bgNearProject, bgNestedScrollView, bgPriceData,
          bgPriceTrend, bgProjectsOnSale, chartEnvScore, chartPriceTrend, collapsingToolbarLayout,
          coordinatorLayout, dividerWithAveragePriceAndSaleCount, flAveragePrice, flSaleCount,
          groupAgentsInCommunity, groupDepartment, groupEnvScore, groupHelpMeSellRoom,
          groupNearCommunity, groupNearProject, groupPriceTrend, groupProjectsOnSale,
          groupTitleAndPrice, ivAddressNavigation, mapEnvScore, nestedScrollView,
          pttHelpMeSellRoom, recyclerViewAgentsInCommunity, recyclerViewDepartment,
          recyclerViewHouseOverview, recyclerViewNearCommunity, recyclerViewNearProject,
          recyclerViewPriceTrend, recyclerViewProjectsOnSale, rvHelpMeSellRoom,
          spaceAgentsInCommunity, spaceBottom, spaceDepartment, spaceEnvScore, spaceHelpMeSellRoom,
          spaceNearCommunity, spaceNearProject, spacePriceTrend, spaceProjectsOnSale, toolbar,
          tvAddress, tvAveragePrice, tvChartPriceTrendLegend, tvChartPriceTrendTitleUnit,
          tvContentEnvScore, tvDisclaimerContent, tvDisclaimerTitle, tvHelpMeSellRoom, tvSaleCount,
          tvTitle, tvTitleAgentsInCommunity, tvTitleDepartment, tvTitleEnvScore,
          tvTitleHelpMeSellRoom, tvTitleNearCommunity, tvTitleNearProject, tvTitlePriceTrend,
          tvTitleProjectsOnSale);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // returns the full package:type/entry name, for example naming tvAddress if that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never have to check for a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
