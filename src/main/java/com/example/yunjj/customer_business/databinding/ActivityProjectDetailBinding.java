/*
 * Gives typed, ready-made references to the views of the activity_project_detail layout, so
 * callers reach each view through a field instead of repeating id lookups. A caller can inflate
 * the layout with one of the two inflate overloads, or pass an already inflated root straight to
 * bind. Every path ends in bind. It looks up 105 ids below the root, wraps one included sub-layout
 * in its own binding, and hands everything to the private constructor. The object that comes back
 * cannot change, because every field is final and is set exactly once. If any id cannot be found,
 * bind returns no binding and throws a NullPointerException that names the first id it could not
 * find.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.view.ObservableScrollView;
import com.example.yunjj.business.view.PeripheryMapView;
import com.example.yunjj.business.view.ResizableImageView;
import com.example.yunjj.business.view.TriangleView;
import com.example.yunjj.business.view.WrapContentHeightViewPager;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.AgentBottomView2;
import com.example.yunjj.customer_business.view.HelpFindRoomView;
import com.example.yunjj.customer_business.view.ProjectCheckLabelView;
import com.example.yunjj.customer_business.view.ProjectDetailActionView;
import com.example.yunjj.customer_business.view.ProjectHouseTopTags;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUITextView;

/**
 * Implements ViewBinding, whose only contract is getRoot. The layout's outermost view must be a
 * FrameLayout, because bind casts the root to that class before building the binding.
 */
public final class ActivityProjectDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view handed to bind itself, not a child
   * found by id, so it is the one reference here that is never searched for.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields, constructor parameters and lookups in bind all follow the same order. Keep the
   * three in step, because the constructor is positional and many neighbours share a type. Two
   * swapped AppCompatTextView arguments would still compile and silently bind each field to the
   * other's view.
   */
  @NonNull
  public final AppCompatImageView addressMore;

  @NonNull
  public final AgentBottomView2 agentBottomView;

  @NonNull
  public final AppCompatTextView findRoomTitle;

  /**
   * A separate FrameLayout from the root, even though both share that class. The lookup only
   * searches below the root, so this is always a descendant and never the root itself.
   */
  @NonNull
  public final FrameLayout flLoading;

  /**
   * A ConstraintLayout Guideline draws nothing and only positions other views. It is still a
   * required lookup, so removing it from the layout makes bind fail even though nothing visible
   * disappears.
   */
  @NonNull
  public final Guideline hozGui50;

  @NonNull
  public final AppCompatImageView imgProjectDetailAlreadyCollected;

  @NonNull
  public final ImageView imgProjectDetailWhiteBack;

  @NonNull
  public final AppCompatImageView imgProjectDetailWhiteCollected;

  @NonNull
  public final AppCompatImageView imgProjectDetailWhiteShare;

  /**
   * Unlike its neighbours, this field is a nested binding, not a View. It holds what
   * IncludeBrokerListBottomTagBinding.bind returned for the view found under
   * include_broker_list_bottom_tag, so code reaches that part of the screen through this object.
   */
  @NonNull
  public final IncludeBrokerListBottomTagBinding includeBrokerListBottomTag;

  @NonNull
  public final ResizableImageView ivCouponBg;

  @NonNull
  public final ResizableImageView ivHouseDealPrice;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final AppCompatImageView ivPk;

  /**
   * Typed as a TextView, so text calls such as setText compile on it whatever its name suggests.
   * The declared type, not the name, decides which methods are available.
   */
  @NonNull
  public final TextView ivUnReadNum;

  @NonNull
  public final LinearLayout llContentBottomSheet;

  /**
   * Typed as TagFlowLayout rather than LinearLayout. Code that relies on LinearLayout methods will
   * not compile against this field, and a LinearLayout under this id would fail the lookup's cast.
   */
  @NonNull
  public final TagFlowLayout llTags;

  @NonNull
  public final ObservableScrollView nsvContentBottomSheet;

  @NonNull
  public final LinearLayout oneStage;

  @NonNull
  public final ProjectDetailActionView paProjectAction1;

  @NonNull
  public final ProjectDetailActionView paProjectAction2;

  /**
   * One of two WrapContentHeightViewPager fields; vpMoment is the other. They are found by
   * separate ids, so each can hold its own adapter. The plain ViewPager in viewPager is a
   * different class again.
   */
  @NonNull
  public final WrapContentHeightViewPager projectDetailHouseTypeViewPager;

  @NonNull
  public final PeripheryMapView projectPeripheryMapView;

  /**
   * pttHouseTopTags and pttMoment share one class. Only their ids tell them apart in bind, so a
   * mistake there would compile and swap the two views.
   */
  @NonNull
  public final ProjectHouseTopTags pttHouseTopTags;

  @NonNull
  public final ProjectHouseTopTags pttMoment;

  @NonNull
  public final QMUIConstraintLayout rlCoupon;

  @NonNull
  public final RecyclerView rvBroker;

  @NonNull
  public final RecyclerView rvCharacteristic;

  @NonNull
  public final RecyclerView rvHotProject;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final RecyclerView rvQuickQuest;

  @NonNull
  public final RecyclerView rvSpecialRoom;

  @NonNull
  public final ShadowLayout slQuickQuest;

  /**
   * statusBarView and statusBarViewLoading are typed as plain View, so only base View calls such
   * as setVisibility or getLayoutParams are available on them without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final View statusBarViewLoading;

  /**
   * The three topContent and three topContentTitle fields are six independent lookups, not an
   * indexed group. Adding a fourth pair means adding a field, a constructor parameter, an
   * assignment, a lookup and a constructor argument for each view.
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
  public final ProjectCheckLabelView topSelectView;

  @NonNull
  public final ConstraintLayout topTitleContent;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final AppCompatTextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvBrokerTitle;

  @NonNull
  public final AppCompatTextView tvBrokerTitleChange;

  @NonNull
  public final AppCompatTextView tvCharaContent;

  @NonNull
  public final QMUITextView tvCharaContentAll;

  @NonNull
  public final AppCompatTextView tvCharacteristic;

  @NonNull
  public final AppCompatTextView tvCheckPrice;

  @NonNull
  public final AppCompatTextView tvCouponTitle;

  /**
   * The six tvDetailTitle fields are separate references. Nothing here ties them together, so
   * indexing them as a group must be done by the caller.
   */
  @NonNull
  public final AppCompatTextView tvDetailTitle1;

  @NonNull
  public final AppCompatTextView tvDetailTitle2;

  @NonNull
  public final AppCompatTextView tvDetailTitle3;

  @NonNull
  public final AppCompatTextView tvDetailTitle4;

  @NonNull
  public final AppCompatTextView tvDetailTitle5;

  @NonNull
  public final AppCompatTextView tvDetailTitle6;

  @NonNull
  public final AppCompatTextView tvExtSupporting;

  @NonNull
  public final AppCompatTextView tvExtSupportingContent;

  @NonNull
  public final QMUITextView tvExtSupportingContentAll;

  @NonNull
  public final AppCompatTextView tvHotProject;

  @NonNull
  public final AppCompatTextView tvHouseType;

  @NonNull
  public final AppCompatTextView tvHouseTypeMore;

  /**
   * tvIsOpen and tvIsPriceChange are QMUIMediumTextView, while most text fields here are
   * AppCompatTextView. Use the declared class when assigning them or passing them on.
   */
  @NonNull
  public final QMUIMediumTextView tvIsOpen;

  @NonNull
  public final QMUIMediumTextView tvIsPriceChange;

  @NonNull
  public final AppCompatTextView tvLittleKnowledge;

  @NonNull
  public final AppCompatTextView tvLittleKnowledgeMore;

  @NonNull
  public final TextView tvMapTopProjectAddress;

  @NonNull
  public final AppCompatTextView tvMoment;

  @NonNull
  public final AppCompatTextView tvMomentMore;

  @NonNull
  public final AppCompatTextView tvProjectAction;

  @NonNull
  public final AppCompatTextView tvProjectActionMore;

  @NonNull
  public final AppCompatTextView tvProjectAddress;

  @NonNull
  public final AppCompatTextView tvProjectDecoration;

  @NonNull
  public final AppCompatTextView tvProjectGreenRation;

  @NonNull
  public final AppCompatTextView tvProjectHouseArea;

  @NonNull
  public final AppCompatTextView tvProjectHouseholdCount;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Typed as ResizableImageView, as are tvProjectPk and tvProjectPrice, despite their text-like
   * names. They accept image calls, not setText.
   */
  @NonNull
  public final ResizableImageView tvProjectOpen;

  @NonNull
  public final ResizableImageView tvProjectPk;

  @NonNull
  public final AppCompatTextView tvProjectPlotRation;

  @NonNull
  public final ResizableImageView tvProjectPrice;

  /**
   * Typed as TriangleView, not as a text view, so only that class's API and View's API apply to
   * it.
   */
  @NonNull
  public final TriangleView tvQuickQuest;

  @NonNull
  public final AppCompatTextView tvSpecialRoom;

  @NonNull
  public final AppCompatTextView tvSurroundingFacility;

  @NonNull
  public final TextView tvTitleProjectName;

  @NonNull
  public final ConstraintLayout twoStage;

  /**
   * Many section containers here share the QMUIConstraintLayout class. Each has its own id and
   * lookup, so a wrong id in bind would compile and wire a field to another section.
   */
  @NonNull
  public final QMUIConstraintLayout vBrokerTitle;

  @NonNull
  public final QMUIConstraintLayout vCharacteristic;

  @NonNull
  public final QMUIConstraintLayout vExtSupporting;

  @NonNull
  public final HelpFindRoomView vHelpFindRoom;

  @NonNull
  public final QMUIConstraintLayout vHotProject;

  @NonNull
  public final QMUIConstraintLayout vHouseDealPrice;

  @NonNull
  public final QMUIConstraintLayout vHouseType;

  /**
   * vLine1, vQuickQuestBg and vTopLine are plain View references. They carry no subclass API, so
   * anything beyond base View behaviour needs a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final QMUIConstraintLayout vLittleKnowledge;

  @NonNull
  public final QMUIConstraintLayout vMoment;

  @NonNull
  public final QMUIConstraintLayout vProjectAction;

  @NonNull
  public final View vQuickQuestBg;

  @NonNull
  public final QMUIConstraintLayout vSpecialRoom;

  @NonNull
  public final QMUIConstraintLayout vSurroundingFacility;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WrapContentHeightViewPager vpMoment;

  /**
   * Private, so instances can only come from bind. It copies each argument into the matching field
   * and checks nothing, relying on bind to have rejected every null before the call.
   */
  private ActivityProjectDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView addressMore, @NonNull AgentBottomView2 agentBottomView,
      @NonNull AppCompatTextView findRoomTitle, @NonNull FrameLayout flLoading,
      @NonNull Guideline hozGui50, @NonNull AppCompatImageView imgProjectDetailAlreadyCollected,
      @NonNull ImageView imgProjectDetailWhiteBack,
      @NonNull AppCompatImageView imgProjectDetailWhiteCollected,
      @NonNull AppCompatImageView imgProjectDetailWhiteShare,
      @NonNull IncludeBrokerListBottomTagBinding includeBrokerListBottomTag,
      @NonNull ResizableImageView ivCouponBg, @NonNull ResizableImageView ivHouseDealPrice,
      @NonNull ImageView ivNews, @NonNull AppCompatImageView ivPk, @NonNull TextView ivUnReadNum,
      @NonNull LinearLayout llContentBottomSheet, @NonNull TagFlowLayout llTags,
      @NonNull ObservableScrollView nsvContentBottomSheet, @NonNull LinearLayout oneStage,
      @NonNull ProjectDetailActionView paProjectAction1,
      @NonNull ProjectDetailActionView paProjectAction2,
      @NonNull WrapContentHeightViewPager projectDetailHouseTypeViewPager,
      @NonNull PeripheryMapView projectPeripheryMapView,
      @NonNull ProjectHouseTopTags pttHouseTopTags, @NonNull ProjectHouseTopTags pttMoment,
      @NonNull QMUIConstraintLayout rlCoupon, @NonNull RecyclerView rvBroker,
      @NonNull RecyclerView rvCharacteristic, @NonNull RecyclerView rvHotProject,
      @NonNull RecyclerView rvQuestion, @NonNull RecyclerView rvQuickQuest,
      @NonNull RecyclerView rvSpecialRoom, @NonNull ShadowLayout slQuickQuest,
      @NonNull View statusBarView, @NonNull View statusBarViewLoading,
      @NonNull AppCompatTextView topContent1, @NonNull AppCompatTextView topContent2,
      @NonNull AppCompatTextView topContent3, @NonNull AppCompatTextView topContentTitle1,
      @NonNull AppCompatTextView topContentTitle2, @NonNull AppCompatTextView topContentTitle3,
      @NonNull ProjectCheckLabelView topSelectView, @NonNull ConstraintLayout topTitleContent,
      @NonNull LinearLayout topView, @NonNull AppCompatTextView tvAddressDetail,
      @NonNull AppCompatTextView tvBrokerTitle, @NonNull AppCompatTextView tvBrokerTitleChange,
      @NonNull AppCompatTextView tvCharaContent, @NonNull QMUITextView tvCharaContentAll,
      @NonNull AppCompatTextView tvCharacteristic, @NonNull AppCompatTextView tvCheckPrice,
      @NonNull AppCompatTextView tvCouponTitle, @NonNull AppCompatTextView tvDetailTitle1,
      @NonNull AppCompatTextView tvDetailTitle2, @NonNull AppCompatTextView tvDetailTitle3,
      @NonNull AppCompatTextView tvDetailTitle4, @NonNull AppCompatTextView tvDetailTitle5,
      @NonNull AppCompatTextView tvDetailTitle6, @NonNull AppCompatTextView tvExtSupporting,
      @NonNull AppCompatTextView tvExtSupportingContent,
      @NonNull QMUITextView tvExtSupportingContentAll, @NonNull AppCompatTextView tvHotProject,
      @NonNull AppCompatTextView tvHouseType, @NonNull AppCompatTextView tvHouseTypeMore,
      @NonNull QMUIMediumTextView tvIsOpen, @NonNull QMUIMediumTextView tvIsPriceChange,
      @NonNull AppCompatTextView tvLittleKnowledge,
      @NonNull AppCompatTextView tvLittleKnowledgeMore,
      @NonNull TextView tvMapTopProjectAddress, @NonNull AppCompatTextView tvMoment,
      @NonNull AppCompatTextView tvMomentMore, @NonNull AppCompatTextView tvProjectAction,
      @NonNull AppCompatTextView tvProjectActionMore,
      @NonNull AppCompatTextView tvProjectAddress,
      @NonNull AppCompatTextView tvProjectDecoration,
      @NonNull AppCompatTextView tvProjectGreenRation,
      @NonNull AppCompatTextView tvProjectHouseArea,
      @NonNull AppCompatTextView tvProjectHouseholdCount, @NonNull TextView tvProjectName,
      @NonNull ResizableImageView tvProjectOpen, @NonNull ResizableImageView tvProjectPk,
      @NonNull AppCompatTextView tvProjectPlotRation,
      @NonNull ResizableImageView tvProjectPrice, @NonNull TriangleView tvQuickQuest,
      @NonNull AppCompatTextView tvSpecialRoom,
      @NonNull AppCompatTextView tvSurroundingFacility,
      @NonNull TextView tvTitleProjectName, @NonNull ConstraintLayout twoStage,
      @NonNull QMUIConstraintLayout vBrokerTitle,
      @NonNull QMUIConstraintLayout vCharacteristic,
      @NonNull QMUIConstraintLayout vExtSupporting, @NonNull HelpFindRoomView vHelpFindRoom,
      @NonNull QMUIConstraintLayout vHotProject, @NonNull QMUIConstraintLayout vHouseDealPrice,
      @NonNull QMUIConstraintLayout vHouseType, @NonNull View vLine1,
      @NonNull QMUIConstraintLayout vLittleKnowledge, @NonNull QMUIConstraintLayout vMoment,
      @NonNull QMUIConstraintLayout vProjectAction, @NonNull View vQuickQuestBg,
      @NonNull QMUIConstraintLayout vSpecialRoom,
      @NonNull QMUIConstraintLayout vSurroundingFacility, @NonNull View vTopLine,
      @NonNull ViewPager viewPager, @NonNull WrapContentHeightViewPager vpMoment) {
    // Stored unchanged, so getRoot returns exactly the object that was passed to bind.
    this.rootView = rootView;
    this.addressMore = addressMore;
    this.agentBottomView = agentBottomView;
    this.findRoomTitle = findRoomTitle;
    this.flLoading = flLoading;
    this.hozGui50 = hozGui50;
    this.imgProjectDetailAlreadyCollected = imgProjectDetailAlreadyCollected;
    this.imgProjectDetailWhiteBack = imgProjectDetailWhiteBack;
    this.imgProjectDetailWhiteCollected = imgProjectDetailWhiteCollected;
    this.imgProjectDetailWhiteShare = imgProjectDetailWhiteShare;
    this.includeBrokerListBottomTag = includeBrokerListBottomTag;
    this.ivCouponBg = ivCouponBg;
    this.ivHouseDealPrice = ivHouseDealPrice;
    this.ivNews = ivNews;
    this.ivPk = ivPk;
    this.ivUnReadNum = ivUnReadNum;
    this.llContentBottomSheet = llContentBottomSheet;
    this.llTags = llTags;
    this.nsvContentBottomSheet = nsvContentBottomSheet;
    this.oneStage = oneStage;
    this.paProjectAction1 = paProjectAction1;
    this.paProjectAction2 = paProjectAction2;
    this.projectDetailHouseTypeViewPager = projectDetailHouseTypeViewPager;
    this.projectPeripheryMapView = projectPeripheryMapView;
    this.pttHouseTopTags = pttHouseTopTags;
    this.pttMoment = pttMoment;
    this.rlCoupon = rlCoupon;
    this.rvBroker = rvBroker;
    this.rvCharacteristic = rvCharacteristic;
    this.rvHotProject = rvHotProject;
    this.rvQuestion = rvQuestion;
    this.rvQuickQuest = rvQuickQuest;
    this.rvSpecialRoom = rvSpecialRoom;
    this.slQuickQuest = slQuickQuest;
    this.statusBarView = statusBarView;
    this.statusBarViewLoading = statusBarViewLoading;
    this.topContent1 = topContent1;
    this.topContent2 = topContent2;
    this.topContent3 = topContent3;
    this.topContentTitle1 = topContentTitle1;
    this.topContentTitle2 = topContentTitle2;
    this.topContentTitle3 = topContentTitle3;
    this.topSelectView = topSelectView;
    this.topTitleContent = topTitleContent;
    this.topView = topView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvBrokerTitle = tvBrokerTitle;
    this.tvBrokerTitleChange = tvBrokerTitleChange;
    this.tvCharaContent = tvCharaContent;
    this.tvCharaContentAll = tvCharaContentAll;
    this.tvCharacteristic = tvCharacteristic;
    this.tvCheckPrice = tvCheckPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDetailTitle1 = tvDetailTitle1;
    this.tvDetailTitle2 = tvDetailTitle2;
    this.tvDetailTitle3 = tvDetailTitle3;
    this.tvDetailTitle4 = tvDetailTitle4;
    this.tvDetailTitle5 = tvDetailTitle5;
    this.tvDetailTitle6 = tvDetailTitle6;
    this.tvExtSupporting = tvExtSupporting;
    this.tvExtSupportingContent = tvExtSupportingContent;
    this.tvExtSupportingContentAll = tvExtSupportingContentAll;
    this.tvHotProject = tvHotProject;
    this.tvHouseType = tvHouseType;
    this.tvHouseTypeMore = tvHouseTypeMore;
    this.tvIsOpen = tvIsOpen;
    this.tvIsPriceChange = tvIsPriceChange;
    this.tvLittleKnowledge = tvLittleKnowledge;
    this.tvLittleKnowledgeMore = tvLittleKnowledgeMore;
    this.tvMapTopProjectAddress = tvMapTopProjectAddress;
    this.tvMoment = tvMoment;
    this.tvMomentMore = tvMomentMore;
    this.tvProjectAction = tvProjectAction;
    this.tvProjectActionMore = tvProjectActionMore;
    this.tvProjectAddress = tvProjectAddress;
    this.tvProjectDecoration = tvProjectDecoration;
    this.tvProjectGreenRation = tvProjectGreenRation;
    this.tvProjectHouseArea = tvProjectHouseArea;
    this.tvProjectHouseholdCount = tvProjectHouseholdCount;
    this.tvProjectName = tvProjectName;
    this.tvProjectOpen = tvProjectOpen;
    this.tvProjectPk = tvProjectPk;
    this.tvProjectPlotRation = tvProjectPlotRation;
    this.tvProjectPrice = tvProjectPrice;
    this.tvQuickQuest = tvQuickQuest;
    this.tvSpecialRoom = tvSpecialRoom;
    this.tvSurroundingFacility = tvSurroundingFacility;
    this.tvTitleProjectName = tvTitleProjectName;
    this.twoStage = twoStage;
    this.vBrokerTitle = vBrokerTitle;
    this.vCharacteristic = vCharacteristic;
    this.vExtSupporting = vExtSupporting;
    this.vHelpFindRoom = vHelpFindRoom;
    this.vHotProject = vHotProject;
    this.vHouseDealPrice = vHouseDealPrice;
    this.vHouseType = vHouseType;
    this.vLine1 = vLine1;
    this.vLittleKnowledge = vLittleKnowledge;
    this.vMoment = vMoment;
    this.vProjectAction = vProjectAction;
    this.vQuickQuestBg = vQuickQuestBg;
    this.vSpecialRoom = vSpecialRoom;
    this.vSurroundingFacility = vSurroundingFacility;
    this.vTopLine = vTopLine;
    this.viewPager = viewPager;
    this.vpMoment = vpMoment;
  }

  /**
   * Returns the root narrowed to FrameLayout, so the caller needs no cast. For a binding made by
   * inflate(inflater) this root has no parent yet, and the caller must attach it somewhere itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching. Without a parent,
   * LayoutInflater has no container to build LayoutParams from, so the layout_ attributes on the
   * root element are not applied at inflation time.
   */
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for. Passing the
    // parent still lets the inflater build LayoutParams of the parent's kind. With false, the call
    // returns the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView is invoked on
    // null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required id fails as soon as it is
    // inflated rather than the first time a field is used.
    return bind(root);
  }

  /**
   * Accepts any view, but it must carry this layout's ids below it and must itself be a
   * FrameLayout. The cast happens only when the binding is built, so a root of another class
   * throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one aborts with its id.
    int id;
    // Apart from the final return, the labeled block exits only through a break. Each failed
    // lookup breaks out with id still holding the id it just tried, and the code after the block
    // turns that value into the error message. For example, if every view before fl_loading is
    // found but fl_loading is not, id equals R.id.fl_loading when control reaches the throw.
    missingId: {
      // id is assigned right before each lookup and not touched again until the next one, so at
      // any break it is exactly the failing id. Keep that pattern when adding a view, or the
      // message will name the wrong view.
      id = R.id.addressMore;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. Its generic return lets the result land in the declared type without
      // a written cast. A view of another class under this id therefore throws ClassCastException
      // here instead of the missing-view error. A root that is not a ViewGroup has no children, so
      // it gets null here and bind fails on this first id.
      AppCompatImageView addressMore = ViewBindings.findChildViewById(rootView, id);
      if (addressMore == null) {
        break missingId;
      }

      // Field names and resource ids differ in spelling in several places: the field is
      // agentBottomView but the id is agent_bottom_view. When tracing a failure, search the layout
      // for the id as written here, not for the field name.
      id = R.id.agent_bottom_view;
      AgentBottomView2 agentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (agentBottomView == null) {
        break missingId;
      }

      id = R.id.findRoomTitle;
      AppCompatTextView findRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (findRoomTitle == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.hozGui50;
      Guideline hozGui50 = ViewBindings.findChildViewById(rootView, id);
      if (hozGui50 == null) {
        break missingId;
      }

      id = R.id.img_project_detail_already_collected;
      AppCompatImageView imgProjectDetailAlreadyCollected = ViewBindings.findChildViewById(rootView, id);
      if (imgProjectDetailAlreadyCollected == null) {
        break missingId;
      }

      id = R.id.img_project_detail_white_back;
      ImageView imgProjectDetailWhiteBack = ViewBindings.findChildViewById(rootView, id);
      if (imgProjectDetailWhiteBack == null) {
        break missingId;
      }

      id = R.id.img_project_detail_white_collected;
      AppCompatImageView imgProjectDetailWhiteCollected = ViewBindings.findChildViewById(rootView, id);
      if (imgProjectDetailWhiteCollected == null) {
        break missingId;
      }

      id = R.id.img_project_detail_white_share;
      AppCompatImageView imgProjectDetailWhiteShare = ViewBindings.findChildViewById(rootView, id);
      if (imgProjectDetailWhiteShare == null) {
        break missingId;
      }

      // Found as a plain View because only the include's id is known here. The id set on an
      // include element replaces the id of the included layout's root, so this finds that root,
      // and a missing include fails like any other view.
      id = R.id.include_broker_list_bottom_tag;
      View includeBrokerListBottomTag = ViewBindings.findChildViewById(rootView, id);
      if (includeBrokerListBottomTag == null) {
        break missingId;
      }
      // The nested bind runs at once, so the included layout's own lookups happen here, before
      // ivCouponBg is tried. No handler surrounds the call, so any exception it raises leaves this
      // bind unchanged.
      IncludeBrokerListBottomTagBinding binding_includeBrokerListBottomTag = IncludeBrokerListBottomTagBinding.bind(includeBrokerListBottomTag);

      id = R.id.ivCouponBg;
      ResizableImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.ivHouseDealPrice;
      ResizableImageView ivHouseDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseDealPrice == null) {
        break missingId;
      }

      id = R.id.ivNews;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivPk;
      AppCompatImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      // The id is iv_un_read_num while the local is a TextView. The assignment type comes from the
      // local's declaration, so a non-TextView under this id would throw ClassCastException here.
      id = R.id.iv_un_read_num;
      TextView ivUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (ivUnReadNum == null) {
        break missingId;
      }

      id = R.id.ll_content_bottom_sheet;
      LinearLayout llContentBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llContentBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      TagFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.nsv_content_bottom_sheet;
      ObservableScrollView nsvContentBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (nsvContentBottomSheet == null) {
        break missingId;
      }

      id = R.id.oneStage;
      LinearLayout oneStage = ViewBindings.findChildViewById(rootView, id);
      if (oneStage == null) {
        break missingId;
      }

      id = R.id.pa_project_action1;
      ProjectDetailActionView paProjectAction1 = ViewBindings.findChildViewById(rootView, id);
      if (paProjectAction1 == null) {
        break missingId;
      }

      id = R.id.pa_project_action2;
      ProjectDetailActionView paProjectAction2 = ViewBindings.findChildViewById(rootView, id);
      if (paProjectAction2 == null) {
        break missingId;
      }

      id = R.id.projectDetailHouseTypeViewPager;
      WrapContentHeightViewPager projectDetailHouseTypeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailHouseTypeViewPager == null) {
        break missingId;
      }

      id = R.id.projectPeripheryMapView;
      PeripheryMapView projectPeripheryMapView = ViewBindings.findChildViewById(rootView, id);
      if (projectPeripheryMapView == null) {
        break missingId;
      }

      // pttHouseTopTags and pttMoment are the same class. Only the id on each line separates them,
      // so a copied line with an unchanged id would bind both fields to one view without any
      // error.
      id = R.id.pttHouseTopTags;
      ProjectHouseTopTags pttHouseTopTags = ViewBindings.findChildViewById(rootView, id);
      if (pttHouseTopTags == null) {
        break missingId;
      }

      id = R.id.pttMoment;
      ProjectHouseTopTags pttMoment = ViewBindings.findChildViewById(rootView, id);
      if (pttMoment == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      QMUIConstraintLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rvBroker;
      RecyclerView rvBroker = ViewBindings.findChildViewById(rootView, id);
      if (rvBroker == null) {
        break missingId;
      }

      id = R.id.rvCharacteristic;
      RecyclerView rvCharacteristic = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacteristic == null) {
        break missingId;
      }

      id = R.id.rvHotProject;
      RecyclerView rvHotProject = ViewBindings.findChildViewById(rootView, id);
      if (rvHotProject == null) {
        break missingId;
      }

      id = R.id.rvQuestion;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.rvQuickQuest;
      RecyclerView rvQuickQuest = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickQuest == null) {
        break missingId;
      }

      id = R.id.rvSpecialRoom;
      RecyclerView rvSpecialRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialRoom == null) {
        break missingId;
      }

      id = R.id.slQuickQuest;
      ShadowLayout slQuickQuest = ViewBindings.findChildViewById(rootView, id);
      if (slQuickQuest == null) {
        break missingId;
      }

      // The two status bar views are found by different ids even though both are plain View. A
      // plain View matches any view class, so this lookup can only fail by being absent, not
      // through a cast.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.status_bar_view_loading;
      View statusBarViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (statusBarViewLoading == null) {
        break missingId;
      }

      // Six lookups for the numbered top content views run one after another. Each one's failure
      // is reported separately, so the message tells which of the six is absent.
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

      id = R.id.top_select_view;
      ProjectCheckLabelView topSelectView = ViewBindings.findChildViewById(rootView, id);
      if (topSelectView == null) {
        break missingId;
      }

      id = R.id.top_title_content;
      ConstraintLayout topTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (topTitleContent == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      AppCompatTextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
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

      id = R.id.tvCharaContent;
      AppCompatTextView tvCharaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCharaContent == null) {
        break missingId;
      }

      id = R.id.tvCharaContentAll;
      QMUITextView tvCharaContentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCharaContentAll == null) {
        break missingId;
      }

      id = R.id.tvCharacteristic;
      AppCompatTextView tvCharacteristic = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacteristic == null) {
        break missingId;
      }

      id = R.id.tvCheckPrice;
      AppCompatTextView tvCheckPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      AppCompatTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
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

      id = R.id.tvDetailTitle5;
      AppCompatTextView tvDetailTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle5 == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle6;
      AppCompatTextView tvDetailTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle6 == null) {
        break missingId;
      }

      id = R.id.tvExtSupporting;
      AppCompatTextView tvExtSupporting = ViewBindings.findChildViewById(rootView, id);
      if (tvExtSupporting == null) {
        break missingId;
      }

      id = R.id.tvExtSupportingContent;
      AppCompatTextView tvExtSupportingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExtSupportingContent == null) {
        break missingId;
      }

      id = R.id.tvExtSupportingContentAll;
      QMUITextView tvExtSupportingContentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExtSupportingContentAll == null) {
        break missingId;
      }

      id = R.id.tvHotProject;
      AppCompatTextView tvHotProject = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProject == null) {
        break missingId;
      }

      id = R.id.tvHouseType;
      AppCompatTextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tvHouseTypeMore;
      AppCompatTextView tvHouseTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTypeMore == null) {
        break missingId;
      }

      id = R.id.tvIsOpen;
      QMUIMediumTextView tvIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOpen == null) {
        break missingId;
      }

      id = R.id.tvIsPriceChange;
      QMUIMediumTextView tvIsPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvIsPriceChange == null) {
        break missingId;
      }

      id = R.id.tvLittleKnowledge;
      AppCompatTextView tvLittleKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvLittleKnowledge == null) {
        break missingId;
      }

      id = R.id.tvLittleKnowledgeMore;
      AppCompatTextView tvLittleKnowledgeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLittleKnowledgeMore == null) {
        break missingId;
      }

      id = R.id.tvMapTopProjectAddress;
      TextView tvMapTopProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTopProjectAddress == null) {
        break missingId;
      }

      id = R.id.tvMoment;
      AppCompatTextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tvMomentMore;
      AppCompatTextView tvMomentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentMore == null) {
        break missingId;
      }

      id = R.id.tvProjectAction;
      AppCompatTextView tvProjectAction = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAction == null) {
        break missingId;
      }

      id = R.id.tvProjectActionMore;
      AppCompatTextView tvProjectActionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectActionMore == null) {
        break missingId;
      }

      id = R.id.tvProjectAddress;
      AppCompatTextView tvProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAddress == null) {
        break missingId;
      }

      id = R.id.tvProjectDecoration;
      AppCompatTextView tvProjectDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDecoration == null) {
        break missingId;
      }

      id = R.id.tvProjectGreenRation;
      AppCompatTextView tvProjectGreenRation = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectGreenRation == null) {
        break missingId;
      }

      id = R.id.tvProjectHouseArea;
      AppCompatTextView tvProjectHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectHouseArea == null) {
        break missingId;
      }

      id = R.id.tvProjectHouseholdCount;
      AppCompatTextView tvProjectHouseholdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectHouseholdCount == null) {
        break missingId;
      }

      // tv_project_name and tvTitleProjectName are different ids with separate fields. Both must
      // exist in the layout, or bind fails on whichever is missing first in this order.
      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Although the id reads like a text view, the local is a ResizableImageView. The layout
      // element under this id must be that class or a subclass, or this line throws
      // ClassCastException.
      id = R.id.tvProjectOpen;
      ResizableImageView tvProjectOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectOpen == null) {
        break missingId;
      }

      id = R.id.tvProjectPk;
      ResizableImageView tvProjectPk = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPk == null) {
        break missingId;
      }

      id = R.id.tvProjectPlotRation;
      AppCompatTextView tvProjectPlotRation = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPlotRation == null) {
        break missingId;
      }

      id = R.id.tvProjectPrice;
      ResizableImageView tvProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPrice == null) {
        break missingId;
      }

      // The local is a TriangleView, so the element under tvQuickQuest must be a TriangleView or a
      // subclass for the cast to succeed.
      id = R.id.tvQuickQuest;
      TriangleView tvQuickQuest = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickQuest == null) {
        break missingId;
      }

      id = R.id.tvSpecialRoom;
      AppCompatTextView tvSpecialRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRoom == null) {
        break missingId;
      }

      id = R.id.tvSurroundingFacility;
      AppCompatTextView tvSurroundingFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvSurroundingFacility == null) {
        break missingId;
      }

      id = R.id.tvTitleProjectName;
      TextView tvTitleProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProjectName == null) {
        break missingId;
      }

      id = R.id.twoStage;
      ConstraintLayout twoStage = ViewBindings.findChildViewById(rootView, id);
      if (twoStage == null) {
        break missingId;
      }

      id = R.id.vBrokerTitle;
      QMUIConstraintLayout vBrokerTitle = ViewBindings.findChildViewById(rootView, id);
      if (vBrokerTitle == null) {
        break missingId;
      }

      id = R.id.vCharacteristic;
      QMUIConstraintLayout vCharacteristic = ViewBindings.findChildViewById(rootView, id);
      if (vCharacteristic == null) {
        break missingId;
      }

      id = R.id.vExtSupporting;
      QMUIConstraintLayout vExtSupporting = ViewBindings.findChildViewById(rootView, id);
      if (vExtSupporting == null) {
        break missingId;
      }

      // Another id in underscore form, v_help_find_room, paired with the field vHelpFindRoom. This
      // step follows the same break-on-null rule as every other lookup.
      id = R.id.v_help_find_room;
      HelpFindRoomView vHelpFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (vHelpFindRoom == null) {
        break missingId;
      }

      id = R.id.vHotProject;
      QMUIConstraintLayout vHotProject = ViewBindings.findChildViewById(rootView, id);
      if (vHotProject == null) {
        break missingId;
      }

      id = R.id.vHouseDealPrice;
      QMUIConstraintLayout vHouseDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (vHouseDealPrice == null) {
        break missingId;
      }

      id = R.id.vHouseType;
      QMUIConstraintLayout vHouseType = ViewBindings.findChildViewById(rootView, id);
      if (vHouseType == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLittleKnowledge;
      QMUIConstraintLayout vLittleKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (vLittleKnowledge == null) {
        break missingId;
      }

      id = R.id.vMoment;
      QMUIConstraintLayout vMoment = ViewBindings.findChildViewById(rootView, id);
      if (vMoment == null) {
        break missingId;
      }

      id = R.id.vProjectAction;
      QMUIConstraintLayout vProjectAction = ViewBindings.findChildViewById(rootView, id);
      if (vProjectAction == null) {
        break missingId;
      }

      id = R.id.vQuickQuestBg;
      View vQuickQuestBg = ViewBindings.findChildViewById(rootView, id);
      if (vQuickQuestBg == null) {
        break missingId;
      }

      id = R.id.vSpecialRoom;
      QMUIConstraintLayout vSpecialRoom = ViewBindings.findChildViewById(rootView, id);
      if (vSpecialRoom == null) {
        break missingId;
      }

      id = R.id.vSurroundingFacility;
      QMUIConstraintLayout vSurroundingFacility = ViewBindings.findChildViewById(rootView, id);
      if (vSurroundingFacility == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The last required lookup. Getting past it means all 105 lookups succeeded and every local
      // holds a view, which is what lets the constructor's @NonNull parameters hold.
      id = R.id.vpMoment;
      WrapContentHeightViewPager vpMoment = ViewBindings.findChildViewById(rootView, id);
      if (vpMoment == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter list exactly. The
      // nested binding_includeBrokerListBottomTag goes in the include's slot, not the raw View
      // found for it. The FrameLayout cast on rootView is the last step that can still fail.
      return new ActivityProjectDetailBinding((FrameLayout) rootView, addressMore, agentBottomView,
          findRoomTitle, flLoading, hozGui50, imgProjectDetailAlreadyCollected,
          imgProjectDetailWhiteBack, imgProjectDetailWhiteCollected, imgProjectDetailWhiteShare,
          binding_includeBrokerListBottomTag, ivCouponBg, ivHouseDealPrice, ivNews, ivPk,
          ivUnReadNum, llContentBottomSheet, llTags, nsvContentBottomSheet, oneStage,
          paProjectAction1, paProjectAction2, projectDetailHouseTypeViewPager,
          projectPeripheryMapView, pttHouseTopTags, pttMoment, rlCoupon, rvBroker,
          rvCharacteristic, rvHotProject, rvQuestion, rvQuickQuest, rvSpecialRoom, slQuickQuest,
          statusBarView, statusBarViewLoading, topContent1, topContent2, topContent3,
          topContentTitle1, topContentTitle2, topContentTitle3, topSelectView, topTitleContent,
          topView, tvAddressDetail, tvBrokerTitle, tvBrokerTitleChange, tvCharaContent,
          tvCharaContentAll, tvCharacteristic, tvCheckPrice, tvCouponTitle, tvDetailTitle1,
          tvDetailTitle2, tvDetailTitle3, tvDetailTitle4, tvDetailTitle5, tvDetailTitle6,
          tvExtSupporting, tvExtSupportingContent, tvExtSupportingContentAll, tvHotProject,
          tvHouseType, tvHouseTypeMore, tvIsOpen, tvIsPriceChange, tvLittleKnowledge,
          tvLittleKnowledgeMore, tvMapTopProjectAddress, tvMoment, tvMomentMore, tvProjectAction,
          tvProjectActionMore, tvProjectAddress, tvProjectDecoration, tvProjectGreenRation,
          tvProjectHouseArea, tvProjectHouseholdCount, tvProjectName, tvProjectOpen, tvProjectPk,
          tvProjectPlotRation, tvProjectPrice, tvQuickQuest, tvSpecialRoom, tvSurroundingFacility,
          tvTitleProjectName, twoStage, vBrokerTitle, vCharacteristic, vExtSupporting,
          vHelpFindRoom, vHotProject, vHouseDealPrice, vHouseType, vLine1, vLittleKnowledge,
          vMoment, vProjectAction, vQuickQuestBg, vSpecialRoom, vSurroundingFacility, vTopLine,
          viewPager, vpMoment);
    }
    // Reached only by a break, so id is the first id that could not be found. getResourceName
    // gives the full package:type/entry name. If the id had no resource entry, it would throw
    // Resources.NotFoundException before the message could be built.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so handlers around inflation that catch
    // NullPointerException will catch this too. For a missing fl_loading the message reads
    // "Missing required view with ID: " followed by a name ending in :id/fl_loading.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
