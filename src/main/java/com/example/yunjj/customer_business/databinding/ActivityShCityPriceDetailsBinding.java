/*
 * Binds the views of the activity_sh_city_price_details layout to typed final fields so an
 * activity can reach them without its own findViewById calls. Both inflate overloads inflate that
 * layout and hand its root to bind. bind looks up each required view by id under the root, casts
 * the root itself to CoordinatorLayout, and passes everything to the private constructor. If any
 * lookup returns null, bind stops at that view and throws with its resource name, so a returned
 * binding has every field set, and the fields stay tied to that one view tree.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.LockableNestedScrollView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCityPriceDetailsLineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShCityPriceDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out through getRoot; it is the same object as the public
   * coordinatorLayout field because bind casts the same root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View bgRankTitle;

  @NonNull
  public final View bgTop;

  @NonNull
  public final SHCityPriceDetailsLineChart chartTrend;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Unlike the other public fields, this one is not found by id: bind fills it by casting the root
   * view, so it is the same CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so callers can
   * show or hide several views through this one field, and groupTrend works the same way.
   */
  @NonNull
  public final Group groupRanking;

  @NonNull
  public final Group groupTrend;

  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewRank;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvContentChart;

  @NonNull
  public final AppCompatTextView tvContentPrice;

  @NonNull
  public final AppCompatTextView tvContentRatioMonth;

  @NonNull
  public final AppCompatTextView tvContentRatioYear;

  @NonNull
  public final AppCompatTextView tvRankDesc;

  @NonNull
  public final AppCompatTextView tvRankTips;

  @NonNull
  public final MediumBoldTextView tvRankTitleArea;

  @NonNull
  public final MediumBoldTextView tvRankTitlePrice;

  @NonNull
  public final MediumBoldTextView tvRankTitleRanking;

  @NonNull
  public final MediumBoldTextView tvRankTitleRatioMonth;

  @NonNull
  public final MediumBoldTextView tvRankTitleRatioYear;

  /**
   * Declared as a plain TextView while the nearby text fields are AppCompatTextView, so bind's
   * lookup for this id accepts any TextView subclass.
   */
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleChart;

  @NonNull
  public final MediumBoldTextView tvTitlePrice;

  @NonNull
  public final AppCompatTextView tvTitleRatioMonth;

  @NonNull
  public final AppCompatTextView tvTitleRatioYear;

  /**
   * Private, so instances come only from bind, directly or through inflate; it stores references
   * and checks nothing, relying on bind to have rejected every null.
   */
  private ActivityShCityPriceDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull View bgRankTitle, @NonNull View bgTop,
      @NonNull SHCityPriceDetailsLineChart chartTrend,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View dividerHorizontal,
      @NonNull View dividerVertical, @NonNull Group groupRanking, @NonNull Group groupTrend,
      @NonNull LockableNestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewRank,
      @NonNull ShadowLayout shadowLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvContentChart, @NonNull AppCompatTextView tvContentPrice,
      @NonNull AppCompatTextView tvContentRatioMonth,
      @NonNull AppCompatTextView tvContentRatioYear, @NonNull AppCompatTextView tvRankDesc,
      @NonNull AppCompatTextView tvRankTips, @NonNull MediumBoldTextView tvRankTitleArea,
      @NonNull MediumBoldTextView tvRankTitlePrice,
      @NonNull MediumBoldTextView tvRankTitleRanking,
      @NonNull MediumBoldTextView tvRankTitleRatioMonth,
      @NonNull MediumBoldTextView tvRankTitleRatioYear, @NonNull TextView tvTips,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleChart,
      @NonNull MediumBoldTextView tvTitlePrice, @NonNull AppCompatTextView tvTitleRatioMonth,
      @NonNull AppCompatTextView tvTitleRatioYear) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bgRankTitle = bgRankTitle;
    this.bgTop = bgTop;
    this.chartTrend = chartTrend;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.groupRanking = groupRanking;
    this.groupTrend = groupTrend;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewRank = recyclerViewRank;
    this.shadowLayout = shadowLayout;
    this.toolbar = toolbar;
    this.tvContentChart = tvContentChart;
    this.tvContentPrice = tvContentPrice;
    this.tvContentRatioMonth = tvContentRatioMonth;
    this.tvContentRatioYear = tvContentRatioYear;
    this.tvRankDesc = tvRankDesc;
    this.tvRankTips = tvRankTips;
    this.tvRankTitleArea = tvRankTitleArea;
    this.tvRankTitlePrice = tvRankTitlePrice;
    this.tvRankTitleRanking = tvRankTitleRanking;
    this.tvRankTitleRatioMonth = tvRankTitleRatioMonth;
    this.tvRankTitleRatioYear = tvRankTitleRatioYear;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleChart = tvTitleChart;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleRatioMonth = tvTitleRatioMonth;
    this.tvTitleRatioYear = tvTitleRatioYear;
  }

  /**
   * Returns the root with its concrete CoordinatorLayout type, narrowing the View type declared by
   * ViewBinding, so a caller can pass it to setContentView or use it as a CoordinatorLayout
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to build layout params from for
   * the root's layout_ attributes; this suits an activity that then calls setContentView with
   * getRoot.
   */
  @NonNull
  public static ActivityShCityPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShCityPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can generate matching layout params; attach is
    // always false here and any adding is done by the next step.
    View root = inflater.inflate(R.layout.activity_sh_city_price_details, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * At most one exception comes out of a call, naming only the first missing id in the lookup
   * order below. Each findChildViewById result goes into a typed local through an unchecked
   * generic cast, so a view of the wrong class under an id fails with ClassCastException at that
   * assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivityShCityPriceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block holds the normal path; break leaves it and skips the return, falling
    // through to the error code after the block while id still holds the id of the failed lookup.
    missingId: {
      id = R.id.appbarLayout;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, which is why the root is obtained by a cast further down rather than by a
      // lookup.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Example: if appbarLayout is found but bgRankTitle is not, id is R.id.bgRankTitle when this
      // check breaks, and the message names that resource.
      id = R.id.bgRankTitle;
      View bgRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgRankTitle == null) {
        break missingId;
      }

      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.chartTrend;
      SHCityPriceDetailsLineChart chartTrend = ViewBindings.findChildViewById(rootView, id);
      if (chartTrend == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a root that is not a CoordinatorLayout throws
      // ClassCastException at this line, but only after the five lookups above succeed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.dividerHorizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.groupRanking;
      Group groupRanking = ViewBindings.findChildViewById(rootView, id);
      if (groupRanking == null) {
        break missingId;
      }

      id = R.id.groupTrend;
      Group groupTrend = ViewBindings.findChildViewById(rootView, id);
      if (groupTrend == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewRank;
      RecyclerView recyclerViewRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRank == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContentChart;
      AppCompatTextView tvContentChart = ViewBindings.findChildViewById(rootView, id);
      if (tvContentChart == null) {
        break missingId;
      }

      id = R.id.tvContentPrice;
      AppCompatTextView tvContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPrice == null) {
        break missingId;
      }

      id = R.id.tvContentRatioMonth;
      AppCompatTextView tvContentRatioMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRatioMonth == null) {
        break missingId;
      }

      id = R.id.tvContentRatioYear;
      AppCompatTextView tvContentRatioYear = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRatioYear == null) {
        break missingId;
      }

      id = R.id.tvRankDesc;
      AppCompatTextView tvRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDesc == null) {
        break missingId;
      }

      id = R.id.tvRankTips;
      AppCompatTextView tvRankTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTips == null) {
        break missingId;
      }

      id = R.id.tvRankTitleArea;
      MediumBoldTextView tvRankTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitleArea == null) {
        break missingId;
      }

      id = R.id.tvRankTitlePrice;
      MediumBoldTextView tvRankTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitlePrice == null) {
        break missingId;
      }

      id = R.id.tvRankTitleRanking;
      MediumBoldTextView tvRankTitleRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitleRanking == null) {
        break missingId;
      }

      id = R.id.tvRankTitleRatioMonth;
      MediumBoldTextView tvRankTitleRatioMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitleRatioMonth == null) {
        break missingId;
      }

      id = R.id.tvRankTitleRatioYear;
      MediumBoldTextView tvRankTitleRatioYear = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitleRatioYear == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleChart;
      AppCompatTextView tvTitleChart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChart == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      MediumBoldTextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tvTitleRatioMonth;
      AppCompatTextView tvTitleRatioMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRatioMonth == null) {
        break missingId;
      }

      id = R.id.tvTitleRatioYear;
      AppCompatTextView tvTitleRatioYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRatioYear == null) {
        break missingId;
      }

      // Reaching here means every lookup returned non-null; the root is cast again for the
      // rootView parameter, so the constructor receives the same object twice.
      return new ActivityShCityPriceDetailsBinding((CoordinatorLayout) rootView, appbarLayout,
          bgRankTitle, bgTop, chartTrend, collapsingToolbarLayout, coordinatorLayout,
          dividerHorizontal, dividerVertical, groupRanking, groupTrend, nestedScrollView,
          recyclerViewRank, shadowLayout, toolbar, tvContentChart, tvContentPrice,
          tvContentRatioMonth, tvContentRatioYear, tvRankDesc, tvRankTips, tvRankTitleArea,
          tvRankTitlePrice, tvRankTitleRanking, tvRankTitleRatioMonth, tvRankTitleRatioYear, tvTips,
          tvTitle, tvTitleChart, tvTitlePrice, tvTitleRatioMonth, tvTitleRatioYear);
    }
    // id is assigned before every lookup, so it is always set here; getResourceName expands it to
    // a full package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract: callers get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
