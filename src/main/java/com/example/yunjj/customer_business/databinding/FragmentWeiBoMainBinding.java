/*
 * Binds the main feed screen layout, rooted at a ConstraintLayout, into typed fields: top bar
 * images, a search box, a city label, app bar and coordinator containers, a refresh layout and
 * three RecyclerViews. The inflate overloads create the root and pass it to bind. bind looks up
 * eighteen children in a fixed order and stops at the first absent one. The topFollow child is not
 * kept as a plain view but is bound through FragmentWeiBoMainListTopFollowBinding, so this binding
 * nests that one, and that class's own checks on four more views run inside this bind.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentWeiBoMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barBottomLine;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout flexibleAppbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llTopping;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOneList;

  @NonNull
  public final RecyclerView rvTowList;

  @NonNull
  public final AppCompatTextView searchBox;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View topBox;

  /**
   * Holds the nested binding rather than the included view itself; that view is reachable as
   * topFollow.getRoot().
   */
  @NonNull
  public final FragmentWeiBoMainListTopFollowBinding topFollow;

  @NonNull
  public final MediumBoldTextView tvCity;

  private FragmentWeiBoMainBinding(@NonNull ConstraintLayout rootView, @NonNull View barBottomLine,
      @NonNull ConstraintLayout clContent, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppBarLayout flexibleAppbar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llTopping,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvOneList, @NonNull RecyclerView rvTowList,
      @NonNull AppCompatTextView searchBox, @NonNull View statusBar, @NonNull View topBox,
      @NonNull FragmentWeiBoMainListTopFollowBinding topFollow,
      @NonNull MediumBoldTextView tvCity) {
    this.rootView = rootView;
    this.barBottomLine = barBottomLine;
    this.clContent = clContent;
    this.coordinatorLayout = coordinatorLayout;
    this.flexibleAppbar = flexibleAppbar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.llTopping = llTopping;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvOneList = rvOneList;
    this.rvTowList = rvTowList;
    this.searchBox = searchBox;
    this.statusBar = statusBar;
    this.topBox = topBox;
    this.topFollow = topFollow;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeiBoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeiBoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false and attaches afterwards only if asked; passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wei_bo_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeiBoMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // The block exits with id set to whichever lookup returned null. For example, if rvOneList is
    // absent, the views from barBottomLine through rvList have been found, id is R.id.rvOneList,
    // and nothing after it is looked up.
    missingId: {
      id = R.id.barBottomLine;
      View barBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (barBottomLine == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.flexible_appbar;
      AppBarLayout flexibleAppbar = ViewBindings.findChildViewById(rootView, id);
      if (flexibleAppbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llTopping;
      LinearLayout llTopping = ViewBindings.findChildViewById(rootView, id);
      if (llTopping == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvOneList;
      RecyclerView rvOneList = ViewBindings.findChildViewById(rootView, id);
      if (rvOneList == null) {
        break missingId;
      }

      id = R.id.rvTowList;
      RecyclerView rvTowList = ViewBindings.findChildViewById(rootView, id);
      if (rvTowList == null) {
        break missingId;
      }

      id = R.id.searchBox;
      AppCompatTextView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.topBox;
      View topBox = ViewBindings.findChildViewById(rootView, id);
      if (topBox == null) {
        break missingId;
      }

      id = R.id.topFollow;
      View topFollow = ViewBindings.findChildViewById(rootView, id);
      if (topFollow == null) {
        break missingId;
      }
      // The included view is bound before the tvCity check. If it lacks one of its own four views,
      // its bind throws its own NullPointerException naming that view, and this method's id never
      // reaches the message.
      FragmentWeiBoMainListTopFollowBinding topFollowBinding = FragmentWeiBoMainListTopFollowBinding.bind(topFollow);

      id = R.id.tvCity;
      MediumBoldTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups and the nested bind succeeded; the cast requires
      // the root to be a ConstraintLayout.
      return new FragmentWeiBoMainBinding((ConstraintLayout) rootView, barBottomLine, clContent,
          coordinatorLayout, flexibleAppbar, ivBack, ivMore, ivSearch, ivShare, llTopping,
          refreshLayout, rvList, rvOneList, rvTowList, searchBox, statusBar, topBox,
          topFollowBinding, tvCity);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
