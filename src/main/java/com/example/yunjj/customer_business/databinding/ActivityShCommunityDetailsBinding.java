/*
 * Holds typed references to the views of R.layout.activity_sh_community_details so callers reach
 * them as fields instead of calling findViewById. Control runs one way: either inflate overload
 * ends in bind, and bind looks up every required id in a fixed order before calling the private
 * constructor. The constructor only copies its arguments into final fields, so after construction
 * the binding never changes and has no state beyond those references. The first id bind cannot
 * find ends the lookup with a NullPointerException naming that resource, so a binding object
 * exists only when every listed view was found.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Binding for R.layout.activity_sh_community_details: banner/toolbar app bar, the community detail sections in a lockable scroll view, and the agent bottom bar.
 */
public final class ActivityShCommunityDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the view it is given to
   * CoordinatorLayout, so binding a view of any other type fails with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final PageBannerView bannerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the project's LockableNestedScrollView, so the layout must declare that exact class
   * under this id or the typed lookup in bind fails.
   */
  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final View bgNestedScrollView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout llAddressRow;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatImageView ivAddressNavigation;

  @NonNull
  public final LinearLayout llPriceRow;

  @NonNull
  public final AppCompatTextView tvAveragePrice;

  @NonNull
  public final AppCompatTextView tvSaleCount;

  @NonNull
  public final AppCompatTextView tvRentCount;

  /**
   * One of several RecyclerView fields; the binding only finds the view, and giving it an adapter
   * and a layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewHouseOverview;

  @NonNull
  public final LinearLayout llPriceTrendTitle;

  @NonNull
  public final AppCompatTextView tvTitlePriceTrend;

  @NonNull
  public final AppCompatTextView tvChartPriceTrendTitleUnit;

  @NonNull
  public final RecyclerView recyclerViewPriceTrend;

  /**
   * The two chart fields use classes from the second_hand activity package; the id in the layout
   * must refer to an instance of that class, because the generic lookup in bind casts to the
   * declared field type.
   */
  @NonNull
  public final SHCommunityDetailsLineChart chartPriceTrend;

  @NonNull
  public final AppCompatTextView tvChartPriceTrendLegend;

  @NonNull
  public final AppCompatTextView tvTitleEnvScore;

  @NonNull
  public final AppCompatTextView tvContentEnvScore;

  @NonNull
  public final SHCommunityDetailsRadarChart chartEnvScore;

  @NonNull
  public final PeripheryMapView mapEnvScore;

  @NonNull
  public final LinearLayout projectsOnSale;

  @NonNull
  public final RecyclerView recyclerViewProjectsOnSale;

  @NonNull
  public final AppCompatTextView tvToCommunityProject;

  @NonNull
  public final LinearLayout projectsOnRental;

  /**
   * The two rental tab fields share the MediumBoldTextView type, so the compiler cannot tell them
   * apart if their order is swapped in the constructor or in the call that builds the binding.
   */
  @NonNull
  public final MediumBoldTextView tvRentalRoomTab1;

  @NonNull
  public final MediumBoldTextView tvRentalRoomTab2;

  @NonNull
  public final RecyclerView rvRentalRoom;

  @NonNull
  public final AppCompatTextView tvToRentalList;

  @NonNull
  public final AppCompatTextView tvTitleAgentsInCommunity;

  @NonNull
  public final RecyclerView recyclerViewAgentsInCommunity;

  @NonNull
  public final AppCompatTextView tvTitleDepartment;

  @NonNull
  public final RecyclerView recyclerViewDepartment;

  @NonNull
  public final AppCompatTextView vHelpMeSellRoom;

  @NonNull
  public final AppCompatTextView tvTitleNearCommunity;

  @NonNull
  public final RecyclerView recyclerViewNearCommunity;

  @NonNull
  public final AppCompatTextView tvTitleNearProject;

  @NonNull
  public final RecyclerView recyclerViewNearProject;

  @NonNull
  public final AppCompatTextView tvDisclaimerTitle;

  @NonNull
  public final AppCompatTextView tvDisclaimerContent;

  @NonNull
  public final Space spaceBottom;

  /**
   * ConstraintLayout Group fields come from the layout like any other view and must be present
   * there too. A visibility change on a Group applies to the views it references, which makes
   * these fields the handle for showing or hiding a whole section.
   */
  @NonNull
  public final Group groupTitleAndPrice;

  @NonNull
  public final Group groupPriceTrend;

  @NonNull
  public final Group groupEnvScore;

  @NonNull
  public final Group groupAgentsInCommunity;

  @NonNull
  public final Group groupDepartment;

  @NonNull
  public final Group groupHelpMeSellRoom;

  @NonNull
  public final Group groupNearCommunity;

  @NonNull
  public final Group groupNearProject;

  /**
   * Last field, last constructor parameter and last lookup in bind; all three lists keep the same
   * order.
   */
  @NonNull
  public final AgentBottomView agentBottomView;

  /**
   * Private so that only bind, after checking every id, can create a binding; no field can start
   * out null. Arguments are positional and many share a type (AppCompatTextView, RecyclerView,
   * LinearLayout, Group), so adding or reordering a view means changing the field, the parameter,
   * the assignment and the call in bind together, or two views end up silently swapped.
   */
  private ActivityShCommunityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull PageBannerView bannerView,
      @NonNull Toolbar toolbar,
      @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull View bgNestedScrollView,
      @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout llAddressRow,
      @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatImageView ivAddressNavigation,
      @NonNull LinearLayout llPriceRow,
      @NonNull AppCompatTextView tvAveragePrice,
      @NonNull AppCompatTextView tvSaleCount,
      @NonNull AppCompatTextView tvRentCount,
      @NonNull RecyclerView recyclerViewHouseOverview,
      @NonNull LinearLayout llPriceTrendTitle,
      @NonNull AppCompatTextView tvTitlePriceTrend,
      @NonNull AppCompatTextView tvChartPriceTrendTitleUnit,
      @NonNull RecyclerView recyclerViewPriceTrend,
      @NonNull SHCommunityDetailsLineChart chartPriceTrend,
      @NonNull AppCompatTextView tvChartPriceTrendLegend,
      @NonNull AppCompatTextView tvTitleEnvScore,
      @NonNull AppCompatTextView tvContentEnvScore,
      @NonNull SHCommunityDetailsRadarChart chartEnvScore,
      @NonNull PeripheryMapView mapEnvScore,
      @NonNull LinearLayout projectsOnSale,
      @NonNull RecyclerView recyclerViewProjectsOnSale,
      @NonNull AppCompatTextView tvToCommunityProject,
      @NonNull LinearLayout projectsOnRental,
      @NonNull MediumBoldTextView tvRentalRoomTab1,
      @NonNull MediumBoldTextView tvRentalRoomTab2,
      @NonNull RecyclerView rvRentalRoom,
      @NonNull AppCompatTextView tvToRentalList,
      @NonNull AppCompatTextView tvTitleAgentsInCommunity,
      @NonNull RecyclerView recyclerViewAgentsInCommunity,
      @NonNull AppCompatTextView tvTitleDepartment,
      @NonNull RecyclerView recyclerViewDepartment,
      @NonNull AppCompatTextView vHelpMeSellRoom,
      @NonNull AppCompatTextView tvTitleNearCommunity,
      @NonNull RecyclerView recyclerViewNearCommunity,
      @NonNull AppCompatTextView tvTitleNearProject,
      @NonNull RecyclerView recyclerViewNearProject,
      @NonNull AppCompatTextView tvDisclaimerTitle,
      @NonNull AppCompatTextView tvDisclaimerContent,
      @NonNull Space spaceBottom,
      @NonNull Group groupTitleAndPrice,
      @NonNull Group groupPriceTrend,
      @NonNull Group groupEnvScore,
      @NonNull Group groupAgentsInCommunity,
      @NonNull Group groupDepartment,
      @NonNull Group groupHelpMeSellRoom,
      @NonNull Group groupNearCommunity,
      @NonNull Group groupNearProject,
      @NonNull AgentBottomView agentBottomView) {
    // Plain copies, one per parameter; nothing is created or checked here because bind has already
    // done the lookups.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.bannerView = bannerView;
    this.toolbar = toolbar;
    this.nestedScrollView = nestedScrollView;
    this.bgNestedScrollView = bgNestedScrollView;
    this.tvTitle = tvTitle;
    this.llAddressRow = llAddressRow;
    this.tvAddress = tvAddress;
    this.ivAddressNavigation = ivAddressNavigation;
    this.llPriceRow = llPriceRow;
    this.tvAveragePrice = tvAveragePrice;
    this.tvSaleCount = tvSaleCount;
    this.tvRentCount = tvRentCount;
    this.recyclerViewHouseOverview = recyclerViewHouseOverview;
    this.llPriceTrendTitle = llPriceTrendTitle;
    this.tvTitlePriceTrend = tvTitlePriceTrend;
    this.tvChartPriceTrendTitleUnit = tvChartPriceTrendTitleUnit;
    this.recyclerViewPriceTrend = recyclerViewPriceTrend;
    this.chartPriceTrend = chartPriceTrend;
    this.tvChartPriceTrendLegend = tvChartPriceTrendLegend;
    this.tvTitleEnvScore = tvTitleEnvScore;
    this.tvContentEnvScore = tvContentEnvScore;
    this.chartEnvScore = chartEnvScore;
    this.mapEnvScore = mapEnvScore;
    this.projectsOnSale = projectsOnSale;
    this.recyclerViewProjectsOnSale = recyclerViewProjectsOnSale;
    this.tvToCommunityProject = tvToCommunityProject;
    this.projectsOnRental = projectsOnRental;
    this.tvRentalRoomTab1 = tvRentalRoomTab1;
    this.tvRentalRoomTab2 = tvRentalRoomTab2;
    this.rvRentalRoom = rvRentalRoom;
    this.tvToRentalList = tvToRentalList;
    this.tvTitleAgentsInCommunity = tvTitleAgentsInCommunity;
    this.recyclerViewAgentsInCommunity = recyclerViewAgentsInCommunity;
    this.tvTitleDepartment = tvTitleDepartment;
    this.recyclerViewDepartment = recyclerViewDepartment;
    this.vHelpMeSellRoom = vHelpMeSellRoom;
    this.tvTitleNearCommunity = tvTitleNearCommunity;
    this.recyclerViewNearCommunity = recyclerViewNearCommunity;
    this.tvTitleNearProject = tvTitleNearProject;
    this.recyclerViewNearProject = recyclerViewNearProject;
    this.tvDisclaimerTitle = tvDisclaimerTitle;
    this.tvDisclaimerContent = tvDisclaimerContent;
    this.spaceBottom = spaceBottom;
    this.groupTitleAndPrice = groupTitleAndPrice;
    this.groupPriceTrend = groupPriceTrend;
    this.groupEnvScore = groupEnvScore;
    this.groupAgentsInCommunity = groupAgentsInCommunity;
    this.groupDepartment = groupDepartment;
    this.groupHelpMeSellRoom = groupHelpMeSellRoom;
    this.groupNearCommunity = groupNearCommunity;
    this.groupNearProject = groupNearProject;
    this.agentBottomView = agentBottomView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers can use
   * coordinator features without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, the form used when the root becomes the whole
   * content of an activity. With a null parent, LayoutInflater cannot build layout params for the
   * root, so its layout_ attributes are not applied at this stage.
   */
  @NonNull
  public static ActivityShCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is still handed to LayoutInflater so the root's layout_ attributes turn into
   * layout params of the parent's type. When attachToParent is true, parent must not be null,
   * because the root is then added to it directly.
   */
  @NonNull
  public static ActivityShCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching happens in a separate step. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_sh_community_details, parent, false);
    // Adding the view here, after inflation, keeps the returned root as the binding's root whether
    // it was attached or not.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each inflated view passes through the same checks as a view the caller binds directly.
    return bind(root);
  }

  /**
   * Also usable on a view that is already inflated, such as one from setContentView or from an
   * item layout. It returns a new binding on every call; nothing is cached.
   */
  @NonNull
  public static ActivityShCommunityDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Every failed check breaks out of this block and skips the return, which sends control to the
    // error path below the block. Only the path where all lookups succeed reaches the constructor
    // call at the end of the block.
    missingId: {
      // id is assigned before each lookup, so when a break happens it holds exactly the id that
      // was not found.
      id = R.id.appbarLayout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches. The result type comes from the variable it is assigned
      // to. A view whose class does not match therefore throws ClassCastException at this
      // assignment and does not take the missing-id branch.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      PageBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookups run in field order, and the first miss stops everything, so one missing view
      // hides any later ones. If both nestedScrollView and tvTitle were absent, only
      // nestedScrollView would be reported.
      id = R.id.nestedScrollView;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.bgNestedScrollView;
      View bgNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bgNestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.llAddressRow;
      LinearLayout llAddressRow = ViewBindings.findChildViewById(rootView, id);
      if (llAddressRow == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.ivAddressNavigation;
      AppCompatImageView ivAddressNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressNavigation == null) {
        break missingId;
      }

      id = R.id.llPriceRow;
      LinearLayout llPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRow == null) {
        break missingId;
      }

      id = R.id.tvAveragePrice;
      AppCompatTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      AppCompatTextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tvRentCount;
      AppCompatTextView tvRentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRentCount == null) {
        break missingId;
      }

      // Views inside the scroll content are found the same way as the app bar views, because the
      // search goes through the descendants of rootView.
      id = R.id.recyclerViewHouseOverview;
      RecyclerView recyclerViewHouseOverview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHouseOverview == null) {
        break missingId;
      }

      id = R.id.llPriceTrendTitle;
      LinearLayout llPriceTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPriceTrendTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePriceTrend;
      AppCompatTextView tvTitlePriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePriceTrend == null) {
        break missingId;
      }

      id = R.id.tvChartPriceTrendTitleUnit;
      AppCompatTextView tvChartPriceTrendTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPriceTrendTitleUnit == null) {
        break missingId;
      }

      id = R.id.recyclerViewPriceTrend;
      RecyclerView recyclerViewPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPriceTrend == null) {
        break missingId;
      }

      id = R.id.chartPriceTrend;
      SHCommunityDetailsLineChart chartPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (chartPriceTrend == null) {
        break missingId;
      }

      id = R.id.tvChartPriceTrendLegend;
      AppCompatTextView tvChartPriceTrendLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPriceTrendLegend == null) {
        break missingId;
      }

      id = R.id.tvTitleEnvScore;
      AppCompatTextView tvTitleEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnvScore == null) {
        break missingId;
      }

      id = R.id.tvContentEnvScore;
      AppCompatTextView tvContentEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEnvScore == null) {
        break missingId;
      }

      id = R.id.chartEnvScore;
      SHCommunityDetailsRadarChart chartEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (chartEnvScore == null) {
        break missingId;
      }

      id = R.id.mapEnvScore;
      PeripheryMapView mapEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (mapEnvScore == null) {
        break missingId;
      }

      id = R.id.projectsOnSale;
      LinearLayout projectsOnSale = ViewBindings.findChildViewById(rootView, id);
      if (projectsOnSale == null) {
        break missingId;
      }

      id = R.id.recyclerViewProjectsOnSale;
      RecyclerView recyclerViewProjectsOnSale = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProjectsOnSale == null) {
        break missingId;
      }

      id = R.id.tvToCommunityProject;
      AppCompatTextView tvToCommunityProject = ViewBindings.findChildViewById(rootView, id);
      if (tvToCommunityProject == null) {
        break missingId;
      }

      id = R.id.projectsOnRental;
      LinearLayout projectsOnRental = ViewBindings.findChildViewById(rootView, id);
      if (projectsOnRental == null) {
        break missingId;
      }

      // Each of the two tab views has its own id and lookup, so removing either one from the
      // layout makes bind fail.
      id = R.id.tvRentalRoomTab1;
      MediumBoldTextView tvRentalRoomTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalRoomTab1 == null) {
        break missingId;
      }

      id = R.id.tvRentalRoomTab2;
      MediumBoldTextView tvRentalRoomTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalRoomTab2 == null) {
        break missingId;
      }

      id = R.id.rvRentalRoom;
      RecyclerView rvRentalRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRentalRoom == null) {
        break missingId;
      }

      id = R.id.tvToRentalList;
      AppCompatTextView tvToRentalList = ViewBindings.findChildViewById(rootView, id);
      if (tvToRentalList == null) {
        break missingId;
      }

      id = R.id.tvTitleAgentsInCommunity;
      AppCompatTextView tvTitleAgentsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAgentsInCommunity == null) {
        break missingId;
      }

      id = R.id.recyclerViewAgentsInCommunity;
      RecyclerView recyclerViewAgentsInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAgentsInCommunity == null) {
        break missingId;
      }

      id = R.id.tvTitleDepartment;
      AppCompatTextView tvTitleDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepartment == null) {
        break missingId;
      }

      id = R.id.recyclerViewDepartment;
      RecyclerView recyclerViewDepartment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDepartment == null) {
        break missingId;
      }

      // vHelpMeSellRoom is typed as AppCompatTextView despite its v prefix, so the layout view
      // under this id has to be that class.
      id = R.id.vHelpMeSellRoom;
      AppCompatTextView vHelpMeSellRoom = ViewBindings.findChildViewById(rootView, id);
      if (vHelpMeSellRoom == null) {
        break missingId;
      }

      id = R.id.tvTitleNearCommunity;
      AppCompatTextView tvTitleNearCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNearCommunity == null) {
        break missingId;
      }

      id = R.id.recyclerViewNearCommunity;
      RecyclerView recyclerViewNearCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNearCommunity == null) {
        break missingId;
      }

      id = R.id.tvTitleNearProject;
      AppCompatTextView tvTitleNearProject = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNearProject == null) {
        break missingId;
      }

      id = R.id.recyclerViewNearProject;
      RecyclerView recyclerViewNearProject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNearProject == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerTitle;
      AppCompatTextView tvDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerContent;
      AppCompatTextView tvDisclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerContent == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      // Group lookups follow the ordinary views. A Group must exist in the layout under its id; a
      // missing one fails the bind just like a missing text view.
      id = R.id.groupTitleAndPrice;
      Group groupTitleAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleAndPrice == null) {
        break missingId;
      }

      id = R.id.groupPriceTrend;
      Group groupPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceTrend == null) {
        break missingId;
      }

      id = R.id.groupEnvScore;
      Group groupEnvScore = ViewBindings.findChildViewById(rootView, id);
      if (groupEnvScore == null) {
        break missingId;
      }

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

      // Final lookup. Reaching the next statement means every one of the ids listed above resolved
      // to a view of its declared type.
      id = R.id.agentBottomView;
      AgentBottomView agentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (agentBottomView == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child was found. A root that is not a
      // CoordinatorLayout therefore fails only after a full, successful scan.
      return new ActivityShCommunityDetailsBinding((CoordinatorLayout) rootView, appbarLayout, collapsingToolbarLayout, bannerView, toolbar, nestedScrollView, bgNestedScrollView, tvTitle, llAddressRow, tvAddress, ivAddressNavigation, llPriceRow, tvAveragePrice, tvSaleCount, tvRentCount, recyclerViewHouseOverview, llPriceTrendTitle, tvTitlePriceTrend, tvChartPriceTrendTitleUnit, recyclerViewPriceTrend, chartPriceTrend, tvChartPriceTrendLegend, tvTitleEnvScore, tvContentEnvScore, chartEnvScore, mapEnvScore, projectsOnSale, recyclerViewProjectsOnSale, tvToCommunityProject, projectsOnRental, tvRentalRoomTab1, tvRentalRoomTab2, rvRentalRoom, tvToRentalList, tvTitleAgentsInCommunity, recyclerViewAgentsInCommunity, tvTitleDepartment, recyclerViewDepartment, vHelpMeSellRoom, tvTitleNearCommunity, recyclerViewNearCommunity, tvTitleNearProject, recyclerViewNearProject, tvDisclaimerTitle, tvDisclaimerContent, spaceBottom, groupTitleAndPrice, groupPriceTrend, groupEnvScore, groupAgentsInCommunity, groupDepartment, groupHelpMeSellRoom, groupNearCommunity, groupNearProject, agentBottomView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example ending in id/tvTitle when the title view was missing. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message names the missing resource, so the crash
    // points straight at the layout entry to add or rename.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
