/*
 * Maps the activity_user_fix_search layout, a LinearLayout root, onto twenty-one typed fields.
 * Among them are three tag flow layouts, two tab layout classes, two pager classes, a refresh
 * layout, a list, a scroll view and a search text field. inflate builds the view tree and hands it
 * to bind. bind finds every child by ID in declaration order and constructs the binding only when
 * all twenty-one are present. Otherwise it throws a NullPointerException naming the first absent
 * ID. getRoot returns the outer LinearLayout for use as the content view.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.view.WrapContentHeightViewPager;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserFixSearchBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView changeIt;

  @NonNull
  public final ImageView clean;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TagFlowLayout flowLayout2;

  @NonNull
  public final TagFlowLayout flowLayout3;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final NoneDataAgentView llEmpty;

  @NonNull
  public final FrameLayout radioGroupFrameLayout;

  @NonNull
  public final NestedScrollView record;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchContent;

  @NonNull
  public final LinearLayout searchHistoryL3;

  @NonNull
  public final LinearLayout searchHistoryLl;

  @NonNull
  public final SlidingTabLayout searchItemTabLayout;

  @NonNull
  public final SlidingTabLayout2 slidingTab;

  /**
   * Declared as a plain View, so the layout may use any view class under status_bar_view without
   * breaking the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvClean;

  /**
   * Two pagers of different classes sit side by side: this one resolves from R.id.viewPager,
   * viewPager2 from R.id.viewPager2. Each field's type must match the view under its ID.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPager;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, after each of the twenty-one arguments has been
   * checked for null in the same order as the parameters.
   */
  private ActivityUserFixSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView changeIt, @NonNull ImageView clean, @NonNull EditText etSearch,
      @NonNull TagFlowLayout flowLayout, @NonNull TagFlowLayout flowLayout2,
      @NonNull TagFlowLayout flowLayout3, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull NoneDataAgentView llEmpty,
      @NonNull FrameLayout radioGroupFrameLayout, @NonNull NestedScrollView record,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSearchContent,
      @NonNull LinearLayout searchHistoryL3, @NonNull LinearLayout searchHistoryLl,
      @NonNull SlidingTabLayout searchItemTabLayout, @NonNull SlidingTabLayout2 slidingTab,
      @NonNull View statusBarView, @NonNull TextView tvClean,
      @NonNull WrapContentHeightViewPager viewPager, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.changeIt = changeIt;
    this.clean = clean;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.flowLayout2 = flowLayout2;
    this.flowLayout3 = flowLayout3;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.radioGroupFrameLayout = radioGroupFrameLayout;
    this.record = record;
    this.refreshLayout = refreshLayout;
    this.rvSearchContent = rvSearchContent;
    this.searchHistoryL3 = searchHistoryL3;
    this.searchHistoryLl = searchHistoryLl;
    this.searchItemTabLayout = searchItemTabLayout;
    this.slidingTab = slidingTab;
    this.statusBarView = statusBarView;
    this.tvClean = tvClean;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityUserFixSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFixSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent serves only for layout params. The separate
    // addView call does the attaching and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_user_fix_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both the attached and detached cases, so a layout missing a required ID fails
    // the same way in each.
    return bind(root);
  }

  @NonNull
  public static ActivityUserFixSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already
    // set. Worked case: change_it and clean are found, et_search is not, so id equals
    // R.id.et_search at the break. The remaining eighteen lookups are skipped, and the message
    // names et_search. A view found under an ID but of a different class fails earlier, with
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.change_it;
      AppCompatImageView changeIt = ViewBindings.findChildViewById(rootView, id);
      if (changeIt == null) {
        break missingId;
      }

      id = R.id.clean;
      ImageView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The three TagFlowLayout lookups use separate IDs, flowLayout, flowLayout2 and flowLayout3.
      // All three must exist in the layout even if a caller uses only one.
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout2;
      TagFlowLayout flowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout2 == null) {
        break missingId;
      }

      id = R.id.flowLayout3;
      TagFlowLayout flowLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      NoneDataAgentView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.radioGroupFrameLayout;
      FrameLayout radioGroupFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFrameLayout == null) {
        break missingId;
      }

      id = R.id.record;
      NestedScrollView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_search_content;
      RecyclerView rvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchContent == null) {
        break missingId;
      }

      id = R.id.searchHistoryL3;
      LinearLayout searchHistoryL3 = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryL3 == null) {
        break missingId;
      }

      id = R.id.searchHistoryLl;
      LinearLayout searchHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLl == null) {
        break missingId;
      }

      id = R.id.searchItemTabLayout;
      // SlidingTabLayout and SlidingTabLayout2 are distinct classes, so searchItemTabLayout and
      // slidingTab cannot be swapped in the layout without the assignment failing.
      SlidingTabLayout searchItemTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTabLayout == null) {
        break missingId;
      }

      id = R.id.slidingTab;
      SlidingTabLayout2 slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast requires the layout's
      // root element to be a LinearLayout.
      return new ActivityUserFixSearchBinding((LinearLayout) rootView, changeIt, clean, etSearch,
          flowLayout, flowLayout2, flowLayout3, ivBack, ivSearch, llEmpty, radioGroupFrameLayout,
          record, refreshLayout, rvSearchContent, searchHistoryL3, searchHistoryLl,
          searchItemTabLayout, slidingTab, statusBarView, tvClean, viewPager, viewPager2);
    }
    // Only a break gets here, so id always holds the first missing ID. getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
