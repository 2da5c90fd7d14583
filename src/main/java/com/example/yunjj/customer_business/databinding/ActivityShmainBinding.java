/*
 * Inflates the activity_shmain layout and gathers 27 of its child views into one object whose
 * public final fields hold them with their concrete widget types. Both inflate overloads end in
 * bind, which looks up every required id under the root view. It then either calls the private
 * constructor with all of them or throws at the first id it cannot find. The object holds no other
 * state, so a caller can also bind a view tree built elsewhere, as long as its root is a
 * ConstraintLayout. getRoot hands back that root so it can be shown or attached to a parent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.business.view.ScrollIndicator;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.customer_business.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances exist only through bind, since the constructor is private, and every field is final,
 * so the set of bound views never changes after binding.
 */
public final class ActivityShmainBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; its type follows from the
   * cast that bind applies to the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two Banner fields; this one comes from R.id.banner, while verticalCard is a separate
   * view found by R.id.verticalCard.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final AppBarLayout flexibleAppbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLeftImage;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivTopping;

  /**
   * Declared as a TextView, unlike the neighbouring ImageView fields, so text can be set on it
   * directly.
   */
  @NonNull
  public final TextView ivUnReadNum;

  @NonNull
  public final ConstraintLayout llTopping;

  @NonNull
  public final ConstraintLayout realTimeBox;

  /**
   * One of two SmartRefreshLayout fields, bound to R.id.refreshLayout; rvRefreshLayout is a
   * separate view with its own id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTopBox;

  @NonNull
  public final RecyclerView rvBlock;

  @NonNull
  public final RecyclerView rvConversionTools;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOperate;

  @NonNull
  public final SmartRefreshLayout rvRefreshLayout;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Held as a plain View, so any widget type carrying R.id.status_bar_view satisfies bind.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ConstraintLayout vConversionToolsBox;

  @NonNull
  public final ScrollIndicator vIndicator;

  @NonNull
  public final DropDownMenuView vMenuView;

  @NonNull
  public final Banner verticalCard;

  @NonNull
  public final ViewPager2 vpConversionTools;

  /**
   * Stores the views unchanged and does no null checks itself, because bind only calls it after
   * every lookup has returned a view.
   */
  private ActivityShmainBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clContent, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView etSearch, @NonNull AppBarLayout flexibleAppbar, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivLeftImage, @NonNull ImageView ivNews,
      @NonNull ImageView ivSearch, @NonNull AppCompatImageView ivTopping,
      @NonNull TextView ivUnReadNum, @NonNull ConstraintLayout llTopping,
      @NonNull ConstraintLayout realTimeBox, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTopBox, @NonNull RecyclerView rvBlock,
      @NonNull RecyclerView rvConversionTools, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvOperate, @NonNull SmartRefreshLayout rvRefreshLayout,
      @NonNull RecyclerView rvTag, @NonNull View statusBarView,
      @NonNull ConstraintLayout vConversionToolsBox, @NonNull ScrollIndicator vIndicator,
      @NonNull DropDownMenuView vMenuView, @NonNull Banner verticalCard,
      @NonNull ViewPager2 vpConversionTools) {
    this.rootView = rootView;
    this.banner = banner;
    this.clContent = clContent;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.flexibleAppbar = flexibleAppbar;
    this.ivBack = ivBack;
    this.ivLeftImage = ivLeftImage;
    this.ivNews = ivNews;
    this.ivSearch = ivSearch;
    this.ivTopping = ivTopping;
    this.ivUnReadNum = ivUnReadNum;
    this.llTopping = llTopping;
    this.realTimeBox = realTimeBox;
    this.refreshLayout = refreshLayout;
    this.rlTopBox = rlTopBox;
    this.rvBlock = rvBlock;
    this.rvConversionTools = rvConversionTools;
    this.rvList = rvList;
    this.rvOperate = rvOperate;
    this.rvRefreshLayout = rvRefreshLayout;
    this.rvTag = rvTag;
    this.statusBarView = statusBarView;
    this.vConversionToolsBox = vConversionToolsBox;
    this.vIndicator = vIndicator;
    this.vMenuView = vMenuView;
    this.verticalCard = verticalCard;
    this.vpConversionTools = vpConversionTools;
  }

  /**
   * Returns the same root instance on every call; it never inflates again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no container to
   * resolve the root's layout_ attributes against, so the caller sets layout params if it needs
   * them.
   */
  @NonNull
  public static ActivityShmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root itself rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_shmain, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id among the descendants of rootView, in field order, and builds the
   * binding only when all 27 are found; otherwise it throws a NullPointerException naming the
   * first absent id.
   */
  @NonNull
  public static ActivityShmainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before the lookup is what lets the message name the failing view; if the
      // assignment came after the null check, a break would carry the id of the previous, found
      // view. The same pattern repeats for every field below.
      id = R.id.banner;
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

      id = R.id.iv_left_image;
      AppCompatImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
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

      id = R.id.realTimeBox;
      ConstraintLayout realTimeBox = ViewBindings.findChildViewById(rootView, id);
      if (realTimeBox == null) {
        break missingId;
      }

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

      id = R.id.rvConversionTools;
      RecyclerView rvConversionTools = ViewBindings.findChildViewById(rootView, id);
      if (rvConversionTools == null) {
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

      id = R.id.vConversionToolsBox;
      ConstraintLayout vConversionToolsBox = ViewBindings.findChildViewById(rootView, id);
      if (vConversionToolsBox == null) {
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

      id = R.id.verticalCard;
      Banner verticalCard = ViewBindings.findChildViewById(rootView, id);
      if (verticalCard == null) {
        break missingId;
      }

      id = R.id.vpConversionTools;
      ViewPager2 vpConversionTools = ViewBindings.findChildViewById(rootView, id);
      if (vpConversionTools == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast to ConstraintLayout throws
      // ClassCastException if rootView has another type, even though all child views were found.
      return new ActivityShmainBinding((ConstraintLayout) rootView, banner, clContent,
          coordinatorLayout, etSearch, flexibleAppbar, ivBack, ivLeftImage, ivNews, ivSearch,
          ivTopping, ivUnReadNum, llTopping, realTimeBox, refreshLayout, rlTopBox, rvBlock,
          rvConversionTools, rvList, rvOperate, rvRefreshLayout, rvTag, statusBarView,
          vConversionToolsBox, vIndicator, vMenuView, verticalCard, vpConversionTools);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a layout
    // with banner but without cl_content yields a message ending in :id/cl_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
