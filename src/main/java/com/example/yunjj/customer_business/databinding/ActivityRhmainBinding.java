/*
 * Binds the twenty-one required children of the activity_rhmain layout to typed fields. inflate
 * builds the layout and passes its root to bind, which can also be called directly on an inflated
 * root. bind resolves each child by id in a fixed order. It returns a fully populated binding, or
 * throws at the first absent id, naming it. The fields are final and are filled only by the
 * private constructor.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.ScrollIndicator;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.customer_business.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityRhmainBinding implements ViewBinding {
  /**
   * The layout root, cast from the view given to bind, so activity_rhmain's top element must be a
   * ConstraintLayout. clContent and llTopping are separate ConstraintLayouts found by id below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final AppBarLayout flexibleAppbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivTopping;

  @NonNull
  public final TextView ivUnReadNum;

  @NonNull
  public final ConstraintLayout llTopping;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTopBox;

  @NonNull
  public final RecyclerView rvBlock;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOperate;

  @NonNull
  public final SmartRefreshLayout rvRefreshLayout;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Typed as plain View, so bind accepts any view class under status_bar_view.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ScrollIndicator vIndicator;

  @NonNull
  public final DropDownMenuView vMenuView;

  /**
   * Private. bind is its only caller and passes all twenty-one children as non-null views.
   */
  private ActivityRhmainBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clContent, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView etSearch, @NonNull AppBarLayout flexibleAppbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivNews, @NonNull ImageView ivSearch,
      @NonNull AppCompatImageView ivTopping, @NonNull TextView ivUnReadNum,
      @NonNull ConstraintLayout llTopping, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTopBox, @NonNull RecyclerView rvBlock, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvOperate, @NonNull SmartRefreshLayout rvRefreshLayout,
      @NonNull RecyclerView rvTag, @NonNull View statusBarView, @NonNull ScrollIndicator vIndicator,
      @NonNull DropDownMenuView vMenuView) {
    this.rootView = rootView;
    this.banner = banner;
    this.clContent = clContent;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.flexibleAppbar = flexibleAppbar;
    this.ivBack = ivBack;
    this.ivNews = ivNews;
    this.ivSearch = ivSearch;
    this.ivTopping = ivTopping;
    this.ivUnReadNum = ivUnReadNum;
    this.llTopping = llTopping;
    this.refreshLayout = refreshLayout;
    this.rlTopBox = rlTopBox;
    this.rvBlock = rvBlock;
    this.rvList = rvList;
    this.rvOperate = rvOperate;
    this.rvRefreshLayout = rvRefreshLayout;
    this.rvTag = rvTag;
    this.statusBarView = statusBarView;
    this.vIndicator = vIndicator;
    this.vMenuView = vMenuView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRhmainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves placing getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRhmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root itself, then adds it by hand.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_rhmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRhmainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in alphabetical order of the field names, and each one sets id first. If banner
    // and vMenuView were both absent, the exception would name banner's id, because the block
    // exits at the first null.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns null when the root is not a ViewGroup or when no descendant has
      // the id; either case ends the block here.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flexible_appbar;
      AppBarLayout flexibleAppbar = ViewBindings.findChildViewById(rootView, id);
      if (flexibleAppbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTopping;
      AppCompatImageView ivTopping = ViewBindings.findChildViewById(rootView, id);
      if (ivTopping == null) {
        break missingId;
      }

      id = R.id.iv_un_read_num;
      TextView ivUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (ivUnReadNum == null) {
        break missingId;
      }

      id = R.id.llTopping;
      ConstraintLayout llTopping = ViewBindings.findChildViewById(rootView, id);
      if (llTopping == null) {
        break missingId;
      }

      // refreshLayout and rvRefreshLayout are two distinct SmartRefreshLayouts under different
      // ids, and both must exist for bind to succeed.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTopBox;
      RelativeLayout rlTopBox = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBox == null) {
        break missingId;
      }

      id = R.id.rvBlock;
      RecyclerView rvBlock = ViewBindings.findChildViewById(rootView, id);
      if (rvBlock == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvOperate;
      RecyclerView rvOperate = ViewBindings.findChildViewById(rootView, id);
      if (rvOperate == null) {
        break missingId;
      }

      id = R.id.rvRefreshLayout;
      SmartRefreshLayout rvRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      ScrollIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vMenuView;
      DropDownMenuView vMenuView = ViewBindings.findChildViewById(rootView, id);
      if (vMenuView == null) {
        break missingId;
      }

      // Several parameters share a type: four RecyclerViews, two SmartRefreshLayouts, and three
      // ConstraintLayouts counting the root. The argument order is therefore what ties each view
      // to its field, and a swap would still compile.
      return new ActivityRhmainBinding((ConstraintLayout) rootView, banner, clContent,
          coordinatorLayout, etSearch, flexibleAppbar, ivBack, ivNews, ivSearch, ivTopping,
          ivUnReadNum, llTopping, refreshLayout, rlTopBox, rvBlock, rvList, rvOperate,
          rvRefreshLayout, rvTag, statusBarView, vIndicator, vMenuView);
    }
    // Reached only through a break. The id resolved here is the last one assigned, which is the
    // failed lookup, and the NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
