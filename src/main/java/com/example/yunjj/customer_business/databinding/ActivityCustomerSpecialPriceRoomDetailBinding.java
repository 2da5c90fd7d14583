/*
 * Holds typed references to the views of the activity_customer_special_price_room_detail layout,
 * so callers reach them as fields instead of repeated id lookups. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or hand an existing
 * root view to bind directly. bind looks up 63 views under the root by their R.id values. It
 * passes them, with the root cast to RelativeLayout, to the private constructor, which stores them
 * in final fields. If any lookup returns null, bind throws instead of producing a partial binding,
 * so every instance a caller holds has all of its fields set.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.PageBannerView;
import com.example.yunjj.business.view.PeripheryMapView;
import com.example.yunjj.business.view.ResizableImageView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.AgentBottomView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Implements ViewBinding so that code written against that interface can get the layout root
 * through getRoot. Instances come only from bind, since the constructor is private. The fields are
 * public and final, so callers read views directly but cannot swap them after construction. The
 * field set mirrors ids in the layout resource: removing or renaming an id there makes bind throw
 * with that id's name until the matching lookup here is changed.
 */
public final class ActivityCustomerSpecialPriceRoomDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * view it is given to RelativeLayout, so a root of any other type fails with ClassCastException
   * before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.agent_bottom_view. Several fields use camelCase names for snake_case ids
   * (img_project_detail_back, nsv_content, status_bar_view, tv_room_name and others), so search
   * the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final AgentBottomView agentBottomView;

  @NonNull
  public final PageBannerView bannerView;

  /**
   * Barrier and, further down, Guideline are ConstraintLayout helper views. They are looked up and
   * required the same way as visible views, so deleting one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierSimilar;

  @NonNull
  public final View bgSaleLeft;

  @NonNull
  public final View bgSaleRight;

  /**
   * Typed as QMUIConstraintLayout rather than plain ConstraintLayout. If the layout puts a
   * different class under this id, bind fails with ClassCastException rather than a missing-view
   * error, so this type has to follow the layout.
   */
  @NonNull
  public final QMUIConstraintLayout containerBroker;

  @NonNull
  public final QMUIConstraintLayout containerSimilar;

  @NonNull
  public final ConstraintLayout containerTopSale;

  @NonNull
  public final QMUIFrameLayout flSaleBottom;

  @NonNull
  public final Guideline guidelineVertical;

  /**
   * There are two back/share ImageView pairs, img_project_detail_back/share and the white_
   * variants. bind requires all four, and each is an independent field, so changing one view's
   * visibility does nothing to the others through this class.
   */
  @NonNull
  public final ImageView imgProjectDetailBack;

  @NonNull
  public final ImageView imgProjectDetailShare;

  @NonNull
  public final ImageView imgProjectDetailWhiteBack;

  @NonNull
  public final ImageView imgProjectDetailWhiteShare;

  @NonNull
  public final ResizableImageView ivHelpMeFindRoom;

  @NonNull
  public final QMUILinearLayout llDescription;

  @NonNull
  public final LinearLayout llInfoContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final PeripheryMapView projectPeripheryMapView;

  /**
   * This is the first of four RecyclerView fields (rvBroker, rvQuestion, rvSimilar, rvTags). The
   * binding sets nothing on them, so any adapter has to be attached by the caller after bind
   * returns.
   */
  @NonNull
  public final RecyclerView rvBroker;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final RecyclerView rvSimilar;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Space views draw nothing, but they still have ids that bind requires, so removing spaceMid or
   * spaceSaleLeft from the layout makes bind throw.
   */
  @NonNull
  public final Space spaceMid;

  @NonNull
  public final Space spaceSaleLeft;

  @NonNull
  public final View statusBarView;

  /**
   * Starts two numbered groups, topContent1 to 3 and topContentTitle1 to 3. Each number has its
   * own id, and nothing here iterates over them. Adding a fourth pair therefore needs a new id,
   * field, lookup, constructor parameter and assignment.
   */
  @NonNull
  public final AppCompatTextView topContent1;

  @NonNull
  public final AppCompatTextView topContent2;

  @NonNull
  public final AppCompatTextView topContent3;

  @NonNull
  public final AppCompatTextView topContentTitle1;

  @NonNull
  public final AppCompatTextView topContentTitle2;

  @NonNull
  public final AppCompatTextView topContentTitle3;

  @NonNull
  public final FrameLayout topTitleContent;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final AppCompatTextView tvBrokerTitle;

  @NonNull
  public final AppCompatTextView tvBrokerTitleChange;

  @NonNull
  public final AppCompatTextView tvContentDescription;

  /**
   * tvDetailContent1 to 4 and tvDetailTitle1 to 4 are separate ids as well. Each one is looked up
   * individually in bind, and a missing one fails there.
   */
  @NonNull
  public final AppCompatTextView tvDetailContent1;

  @NonNull
  public final AppCompatTextView tvDetailContent2;

  @NonNull
  public final AppCompatTextView tvDetailContent3;

  @NonNull
  public final AppCompatTextView tvDetailContent4;

  @NonNull
  public final AppCompatTextView tvDetailMore;

  @NonNull
  public final AppCompatTextView tvDetailTitle1;

  @NonNull
  public final AppCompatTextView tvDetailTitle2;

  @NonNull
  public final AppCompatTextView tvDetailTitle3;

  @NonNull
  public final AppCompatTextView tvDetailTitle4;

  /**
   * A plain TextView, as are the other tvGoodSumMoney fields, tvRoomName, tvRoomNoDetail,
   * tvSaleMoney, tvSumMoney and tvTitleProjectName. Through these fields only TextView methods are
   * reachable without a cast.
   */
  @NonNull
  public final TextView tvGoodSumMoney;

  @NonNull
  public final TextView tvGoodSumMoneyLabel;

  @NonNull
  public final TextView tvGoodSumMoneyUnit;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNoDetail;

  @NonNull
  public final TextView tvSaleMoney;

  @NonNull
  public final AppCompatTextView tvSpecialFake;

  @NonNull
  public final AppCompatTextView tvSpecialOther;

  @NonNull
  public final AppCompatTextView tvSpecialSimilar;

  @NonNull
  public final MediumBoldTextView tvSpecialSimilarPrice;

  @NonNull
  public final MediumBoldTextView tvSpecialSimilarSpace;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final AppCompatTextView tvSurroundingFacility;

  @NonNull
  public final AppCompatTextView tvTitleDescription;

  @NonNull
  public final TextView tvTitleProjectName;

  @NonNull
  public final View vLine1;

  /**
   * This is the last of 63 view fields. bind looks them up in the same order as they are declared
   * here, and the constructor's parameters follow that order too.
   */
  @NonNull
  public final QMUIConstraintLayout vSurroundingFacility;

  /**
   * Private, so only bind can construct an instance, and only after every lookup has succeeded.
   * The arguments are positional and many share a type, for example the long run of
   * AppCompatTextView parameters. Swapping two of them at the call in bind still compiles but
   * binds a field to the wrong view, so keep the parameter, assignment and call orders aligned
   * when editing.
   */
  private ActivityCustomerSpecialPriceRoomDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AgentBottomView agentBottomView, @NonNull PageBannerView bannerView,
      @NonNull Barrier barrierSimilar, @NonNull View bgSaleLeft, @NonNull View bgSaleRight,
      @NonNull QMUIConstraintLayout containerBroker, @NonNull QMUIConstraintLayout containerSimilar,
      @NonNull ConstraintLayout containerTopSale, @NonNull QMUIFrameLayout flSaleBottom,
      @NonNull Guideline guidelineVertical, @NonNull ImageView imgProjectDetailBack,
      @NonNull ImageView imgProjectDetailShare, @NonNull ImageView imgProjectDetailWhiteBack,
      @NonNull ImageView imgProjectDetailWhiteShare, @NonNull ResizableImageView ivHelpMeFindRoom,
      @NonNull QMUILinearLayout llDescription, @NonNull LinearLayout llInfoContent,
      @NonNull NestedScrollView nsvContent, @NonNull PeripheryMapView projectPeripheryMapView,
      @NonNull RecyclerView rvBroker, @NonNull RecyclerView rvQuestion,
      @NonNull RecyclerView rvSimilar, @NonNull RecyclerView rvTags, @NonNull Space spaceMid,
      @NonNull Space spaceSaleLeft, @NonNull View statusBarView,
      @NonNull AppCompatTextView topContent1, @NonNull AppCompatTextView topContent2,
      @NonNull AppCompatTextView topContent3, @NonNull AppCompatTextView topContentTitle1,
      @NonNull AppCompatTextView topContentTitle2, @NonNull AppCompatTextView topContentTitle3,
      @NonNull FrameLayout topTitleContent, @NonNull LinearLayout topView,
      @NonNull AppCompatTextView tvBrokerTitle, @NonNull AppCompatTextView tvBrokerTitleChange,
      @NonNull AppCompatTextView tvContentDescription, @NonNull AppCompatTextView tvDetailContent1,
      @NonNull AppCompatTextView tvDetailContent2, @NonNull AppCompatTextView tvDetailContent3,
      @NonNull AppCompatTextView tvDetailContent4, @NonNull AppCompatTextView tvDetailMore,
      @NonNull AppCompatTextView tvDetailTitle1, @NonNull AppCompatTextView tvDetailTitle2,
      @NonNull AppCompatTextView tvDetailTitle3, @NonNull AppCompatTextView tvDetailTitle4,
      @NonNull TextView tvGoodSumMoney, @NonNull TextView tvGoodSumMoneyLabel,
      @NonNull TextView tvGoodSumMoneyUnit, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomNoDetail, @NonNull TextView tvSaleMoney,
      @NonNull AppCompatTextView tvSpecialFake, @NonNull AppCompatTextView tvSpecialOther,
      @NonNull AppCompatTextView tvSpecialSimilar,
      @NonNull MediumBoldTextView tvSpecialSimilarPrice,
      @NonNull MediumBoldTextView tvSpecialSimilarSpace, @NonNull TextView tvSumMoney,
      @NonNull AppCompatTextView tvSurroundingFacility, @NonNull AppCompatTextView tvTitleDescription,
      @NonNull TextView tvTitleProjectName, @NonNull View vLine1,
      @NonNull QMUIConstraintLayout vSurroundingFacility) {
    // Plain assignments with no checks. The androidx @NonNull annotations are not enforced at
    // runtime, so the non-null fields rely on bind rejecting every null lookup before it calls
    // here.
    this.rootView = rootView;
    this.agentBottomView = agentBottomView;
    this.bannerView = bannerView;
    this.barrierSimilar = barrierSimilar;
    this.bgSaleLeft = bgSaleLeft;
    this.bgSaleRight = bgSaleRight;
    this.containerBroker = containerBroker;
    this.containerSimilar = containerSimilar;
    this.containerTopSale = containerTopSale;
    this.flSaleBottom = flSaleBottom;
    this.guidelineVertical = guidelineVertical;
    this.imgProjectDetailBack = imgProjectDetailBack;
    this.imgProjectDetailShare = imgProjectDetailShare;
    this.imgProjectDetailWhiteBack = imgProjectDetailWhiteBack;
    this.imgProjectDetailWhiteShare = imgProjectDetailWhiteShare;
    this.ivHelpMeFindRoom = ivHelpMeFindRoom;
    this.llDescription = llDescription;
    this.llInfoContent = llInfoContent;
    this.nsvContent = nsvContent;
    this.projectPeripheryMapView = projectPeripheryMapView;
    this.rvBroker = rvBroker;
    this.rvQuestion = rvQuestion;
    this.rvSimilar = rvSimilar;
    this.rvTags = rvTags;
    this.spaceMid = spaceMid;
    this.spaceSaleLeft = spaceSaleLeft;
    this.statusBarView = statusBarView;
    this.topContent1 = topContent1;
    this.topContent2 = topContent2;
    this.topContent3 = topContent3;
    this.topContentTitle1 = topContentTitle1;
    this.topContentTitle2 = topContentTitle2;
    this.topContentTitle3 = topContentTitle3;
    this.topTitleContent = topTitleContent;
    this.topView = topView;
    this.tvBrokerTitle = tvBrokerTitle;
    this.tvBrokerTitleChange = tvBrokerTitleChange;
    this.tvContentDescription = tvContentDescription;
    this.tvDetailContent1 = tvDetailContent1;
    this.tvDetailContent2 = tvDetailContent2;
    this.tvDetailContent3 = tvDetailContent3;
    this.tvDetailContent4 = tvDetailContent4;
    this.tvDetailMore = tvDetailMore;
    this.tvDetailTitle1 = tvDetailTitle1;
    this.tvDetailTitle2 = tvDetailTitle2;
    this.tvDetailTitle3 = tvDetailTitle3;
    this.tvDetailTitle4 = tvDetailTitle4;
    this.tvGoodSumMoney = tvGoodSumMoney;
    this.tvGoodSumMoneyLabel = tvGoodSumMoneyLabel;
    this.tvGoodSumMoneyUnit = tvGoodSumMoneyUnit;
    this.tvRoomName = tvRoomName;
    this.tvRoomNoDetail = tvRoomNoDetail;
    this.tvSaleMoney = tvSaleMoney;
    this.tvSpecialFake = tvSpecialFake;
    this.tvSpecialOther = tvSpecialOther;
    this.tvSpecialSimilar = tvSpecialSimilar;
    this.tvSpecialSimilarPrice = tvSpecialSimilarPrice;
    this.tvSpecialSimilarSpace = tvSpecialSimilarSpace;
    this.tvSumMoney = tvSumMoney;
    this.tvSurroundingFacility = tvSurroundingFacility;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleProjectName = tvTitleProjectName;
    this.vLine1 = vLine1;
    this.vSurroundingFacility = vSurroundingFacility;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the View type that
   * ViewBinding declares. Callers get the concrete root type without a cast, and repeated calls
   * return the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the root is inflated without layout parameters taken from a parent and
   * is attached nowhere. The caller has to place getRoot into a window or container itself.
   */
  @NonNull
  public static ActivityCustomerSpecialPriceRoomDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced without a
   * check. When attachToParent is false, parent may be null, or it may be given only so that its
   * layout parameters shape the root.
   */
  @NonNull
  public static ActivityCustomerSpecialPriceRoomDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachment is wanted, because with true
    // LayoutInflater would return parent rather than the layout root, and bind needs the
    // RelativeLayout root. Passing parent still lets the inflater build layout parameters suited
    // to the parent's class.
    View root = inflater.inflate(R.layout.activity_customer_special_price_room_detail, parent, false);
    // Attaching by hand after inflation keeps root as the value handed to bind. addView with one
    // argument places root after any existing children of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception
    // surfaces with root already added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, provided it is a RelativeLayout whose descendants
   * carry all 63 ids. No view is created or changed: each lookup only reads the existing tree, and
   * the result wraps exactly the views found.
   */
  @NonNull
  public static ActivityCustomerSpecialPriceRoomDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing ends the lookup
    // and its id is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw at the
    // end. id is assigned before each lookup so that at the jump it still holds the id that came
    // back null. For example, if agent_bottom_view is found but bannerView is not, id equals
    // R.id.bannerView when the break runs.
    missingId: {
      id = R.id.agent_bottom_view;
      // The result type is inferred from the variable. A view that exists under this id but has
      // another class raises ClassCastException at this assignment instead of yielding null, so
      // only an absent view reaches the break.
      AgentBottomView agentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (agentBottomView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      PageBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.barrierSimilar;
      Barrier barrierSimilar = ViewBindings.findChildViewById(rootView, id);
      if (barrierSimilar == null) {
        break missingId;
      }

      // Typed as plain View, as are bgSaleRight, status_bar_view and vLine1. Any view class
      // satisfies these lookups, so they can fail only on absence, never on type.
      id = R.id.bgSaleLeft;
      View bgSaleLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgSaleLeft == null) {
        break missingId;
      }

      id = R.id.bgSaleRight;
      View bgSaleRight = ViewBindings.findChildViewById(rootView, id);
      if (bgSaleRight == null) {
        break missingId;
      }

      id = R.id.containerBroker;
      QMUIConstraintLayout containerBroker = ViewBindings.findChildViewById(rootView, id);
      if (containerBroker == null) {
        break missingId;
      }

      id = R.id.containerSimilar;
      QMUIConstraintLayout containerSimilar = ViewBindings.findChildViewById(rootView, id);
      if (containerSimilar == null) {
        break missingId;
      }

      id = R.id.containerTopSale;
      ConstraintLayout containerTopSale = ViewBindings.findChildViewById(rootView, id);
      if (containerTopSale == null) {
        break missingId;
      }

      id = R.id.flSaleBottom;
      QMUIFrameLayout flSaleBottom = ViewBindings.findChildViewById(rootView, id);
      if (flSaleBottom == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.img_project_detail_back;
      ImageView imgProjectDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (imgProjectDetailBack == null) {
        break missingId;
      }

      id = R.id.img_project_detail_share;
      ImageView imgProjectDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (imgProjectDetailShare == null) {
        break missingId;
      }

      id = R.id.img_project_detail_white_back;
      ImageView imgProjectDetailWhiteBack = ViewBindings.findChildViewById(rootView, id);
      if (imgProjectDetailWhiteBack == null) {
        break missingId;
      }

      id = R.id.img_project_detail_white_share;
      ImageView imgProjectDetailWhiteShare = ViewBindings.findChildViewById(rootView, id);
      if (imgProjectDetailWhiteShare == null) {
        break missingId;
      }

      id = R.id.iv_help_me_find_room;
      ResizableImageView ivHelpMeFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpMeFindRoom == null) {
        break missingId;
      }

      id = R.id.llDescription;
      QMUILinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_info_content;
      LinearLayout llInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContent == null) {
        break missingId;
      }

      // Nesting does not matter here. A view inside nsv_content or any other container is found
      // from rootView the same way, because the search goes through the whole tree below the root.
      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.projectPeripheryMapView;
      PeripheryMapView projectPeripheryMapView = ViewBindings.findChildViewById(rootView, id);
      if (projectPeripheryMapView == null) {
        break missingId;
      }

      id = R.id.rvBroker;
      RecyclerView rvBroker = ViewBindings.findChildViewById(rootView, id);
      if (rvBroker == null) {
        break missingId;
      }

      id = R.id.rvQuestion;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.rvSimilar;
      RecyclerView rvSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilar == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.spaceMid;
      Space spaceMid = ViewBindings.findChildViewById(rootView, id);
      if (spaceMid == null) {
        break missingId;
      }

      id = R.id.spaceSaleLeft;
      Space spaceSaleLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceSaleLeft == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.topContent1;
      AppCompatTextView topContent1 = ViewBindings.findChildViewById(rootView, id);
      if (topContent1 == null) {
        break missingId;
      }

      id = R.id.topContent2;
      AppCompatTextView topContent2 = ViewBindings.findChildViewById(rootView, id);
      if (topContent2 == null) {
        break missingId;
      }

      id = R.id.topContent3;
      AppCompatTextView topContent3 = ViewBindings.findChildViewById(rootView, id);
      if (topContent3 == null) {
        break missingId;
      }

      id = R.id.topContentTitle1;
      AppCompatTextView topContentTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (topContentTitle1 == null) {
        break missingId;
      }

      id = R.id.topContentTitle2;
      AppCompatTextView topContentTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (topContentTitle2 == null) {
        break missingId;
      }

      id = R.id.topContentTitle3;
      AppCompatTextView topContentTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (topContentTitle3 == null) {
        break missingId;
      }

      id = R.id.top_title_content;
      FrameLayout topTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (topTitleContent == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvBrokerTitle;
      AppCompatTextView tvBrokerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerTitle == null) {
        break missingId;
      }

      id = R.id.tvBrokerTitleChange;
      AppCompatTextView tvBrokerTitleChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerTitleChange == null) {
        break missingId;
      }

      id = R.id.tvContentDescription;
      AppCompatTextView tvContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDescription == null) {
        break missingId;
      }

      id = R.id.tvDetailContent1;
      AppCompatTextView tvDetailContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent1 == null) {
        break missingId;
      }

      id = R.id.tvDetailContent2;
      AppCompatTextView tvDetailContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent2 == null) {
        break missingId;
      }

      id = R.id.tvDetailContent3;
      AppCompatTextView tvDetailContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent3 == null) {
        break missingId;
      }

      id = R.id.tvDetailContent4;
      AppCompatTextView tvDetailContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent4 == null) {
        break missingId;
      }

      id = R.id.tvDetailMore;
      AppCompatTextView tvDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMore == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle1;
      AppCompatTextView tvDetailTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle1 == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle2;
      AppCompatTextView tvDetailTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle2 == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle3;
      AppCompatTextView tvDetailTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle3 == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle4;
      AppCompatTextView tvDetailTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle4 == null) {
        break missingId;
      }

      id = R.id.tvGoodSumMoney;
      TextView tvGoodSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSumMoney == null) {
        break missingId;
      }

      id = R.id.tvGoodSumMoneyLabel;
      TextView tvGoodSumMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSumMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tvGoodSumMoneyUnit;
      TextView tvGoodSumMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSumMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_no_detail;
      TextView tvRoomNoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNoDetail == null) {
        break missingId;
      }

      id = R.id.tvSaleMoney;
      TextView tvSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMoney == null) {
        break missingId;
      }

      id = R.id.tvSpecialFake;
      AppCompatTextView tvSpecialFake = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialFake == null) {
        break missingId;
      }

      id = R.id.tvSpecialOther;
      AppCompatTextView tvSpecialOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOther == null) {
        break missingId;
      }

      id = R.id.tvSpecialSimilar;
      AppCompatTextView tvSpecialSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialSimilar == null) {
        break missingId;
      }

      id = R.id.tvSpecialSimilarPrice;
      MediumBoldTextView tvSpecialSimilarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialSimilarPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecialSimilarSpace;
      MediumBoldTextView tvSpecialSimilarSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialSimilarSpace == null) {
        break missingId;
      }

      id = R.id.tvSumMoney;
      TextView tvSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = R.id.tvSurroundingFacility;
      AppCompatTextView tvSurroundingFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvSurroundingFacility == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      AppCompatTextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      id = R.id.tv_title_project_name;
      TextView tvTitleProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProjectName == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Last required id: reaching the next statement means all 63 lookups returned non-null.
      id = R.id.vSurroundingFacility;
      QMUIConstraintLayout vSurroundingFacility = ViewBindings.findChildViewById(rootView, id);
      if (vSurroundingFacility == null) {
        break missingId;
      }

      // The only exit that returns a binding. None of the lookups check the root's own class, so a
      // root of another type can pass all 63 lookups and then fail here on the RelativeLayout
      // cast.
      return new ActivityCustomerSpecialPriceRoomDetailBinding((RelativeLayout) rootView,
          agentBottomView, bannerView, barrierSimilar, bgSaleLeft, bgSaleRight, containerBroker,
          containerSimilar, containerTopSale, flSaleBottom, guidelineVertical, imgProjectDetailBack,
          imgProjectDetailShare, imgProjectDetailWhiteBack, imgProjectDetailWhiteShare,
          ivHelpMeFindRoom, llDescription, llInfoContent, nsvContent, projectPeripheryMapView,
          rvBroker, rvQuestion, rvSimilar, rvTags, spaceMid, spaceSaleLeft, statusBarView,
          topContent1, topContent2, topContent3, topContentTitle1, topContentTitle2, topContentTitle3,
          topTitleContent, topView, tvBrokerTitle, tvBrokerTitleChange, tvContentDescription,
          tvDetailContent1, tvDetailContent2, tvDetailContent3, tvDetailContent4, tvDetailMore,
          tvDetailTitle1, tvDetailTitle2, tvDetailTitle3, tvDetailTitle4, tvGoodSumMoney,
          tvGoodSumMoneyLabel, tvGoodSumMoneyUnit, tvRoomName, tvRoomNoDetail, tvSaleMoney,
          tvSpecialFake, tvSpecialOther, tvSpecialSimilar, tvSpecialSimilarPrice,
          tvSpecialSimilarSpace, tvSumMoney, tvSurroundingFacility, tvTitleDescription,
          tvTitleProjectName, vLine1, vSurroundingFacility);
    }
    // Reached only through a break, so id holds the failing R.id value. getResourceName turns it
    // into the package:type/entry form, for example one ending in id/bannerView, so the message
    // shows the id's name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a dedicated type, so callers that want to catch
    // this failure from inflate or bind must catch that class. Only the first missing id appears
    // in the message, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
