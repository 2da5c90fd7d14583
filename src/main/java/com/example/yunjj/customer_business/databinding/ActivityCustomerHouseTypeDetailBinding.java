/*
 * Holds typed references to the views of the activity_customer_house_type_detail layout, so screen
 * code can reach each child without repeated lookups. Callers get an instance from inflate, which
 * inflates the layout, may attach it to a parent, and then hands the root to bind. Callers can
 * also call bind directly on a root that is already inflated. bind resolves every required id in a
 * fixed order and aborts with a NullPointerException naming the first one it cannot find, so an
 * instance only ever exists with every field filled. The include_broker_list_bottom_tag section is
 * wrapped in its own IncludeBrokerListBottomTagBinding rather than exposed as a plain view.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.BannerCircleView;
import com.example.yunjj.business.view.FastRatioImageView;
import com.example.yunjj.business.view.PageBannerView;
import com.example.yunjj.business.view.ResizableImageView;
import com.example.yunjj.business.view.WrapContentHeightViewPager;
import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.AgentBottomView2;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Implementing ViewBinding lets generic screen or base-class code call getRoot without knowing
 * this concrete type. Every field is final and set once in the private constructor, and the
 * constructor is reached only through bind. A caller therefore cannot build an instance whose
 * views were not all found under one root.
 */
public final class ActivityCustomerHouseTypeDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts its argument to RelativeLayout, so the layout's
   * root element must be a RelativeLayout or bind fails with a ClassCastException before
   * returning.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView addressMore;

  @NonNull
  public final AgentBottomView2 agentBottomView;

  @NonNull
  public final BannerCircleView bannerView;

  /**
   * A nested binding, not a View. The children of the included section are reached through its own
   * fields, and its root through its getRoot.
   */
  @NonNull
  public final IncludeBrokerListBottomTagBinding includeBrokerListBottomTag;

  @NonNull
  public final FastRatioImageView ivCover;

  @NonNull
  public final ResizableImageView ivHelpMeFindRoom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llContent3;

  @NonNull
  public final LinearLayout llRealTransactionPrice;

  @NonNull
  public final TagFlowLayout llTags;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final PageBannerView pbvBannerView;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RecyclerView rvBroker;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TopTitleView ttvTitle;

  @NonNull
  public final TextView tvAspect;

  @NonNull
  public final TextView tvBalcony;

  @NonNull
  public final AppCompatTextView tvBrokerTitle;

  @NonNull
  public final AppCompatTextView tvBrokerTitleChange;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvDecoration;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHouseList;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHouseSimilarList;

  @NonNull
  public final TextView tvHouseTypeTitle;

  @NonNull
  public final TextView tvKitchen;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final MediumBoldTextView tvPrice1;

  @NonNull
  public final TextView tvPrice1Company;

  @NonNull
  public final MediumBoldTextView tvPrice2;

  @NonNull
  public final TextView tvPrice2Company;

  @NonNull
  public final MediumBoldTextView tvPrice3;

  @NonNull
  public final TextView tvPrice3Company;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final AppCompatTextView tvRecommendTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final QMUIConstraintLayout vBrokerTitle;

  @NonNull
  public final QMUIConstraintLayout vHouseBox;

  @NonNull
  public final LinearLayout vHouseListBox;

  /**
   * Declared as plain View, so whatever view class the layout places at vLine1 is accepted without
   * a cast failure. The same holds for vLine2.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final LinearLayout vRecommendBox;

  @NonNull
  public final WrapContentHeightViewPager vpViewPager;

  /**
   * The parameters are positional and many share the TextView type, so bind must pass them in
   * exactly this order. A swapped pair would still compile but would wire one text view into
   * another's field.
   */
  private ActivityCustomerHouseTypeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addressMore, @NonNull AgentBottomView2 agentBottomView,
      @NonNull BannerCircleView bannerView, @NonNull IncludeBrokerListBottomTagBinding includeBrokerListBottomTag,
      @NonNull FastRatioImageView ivCover, @NonNull ResizableImageView ivHelpMeFindRoom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llContent2,
      @NonNull LinearLayout llContent3, @NonNull LinearLayout llRealTransactionPrice,
      @NonNull TagFlowLayout llTags, @NonNull NestedScrollView nsvContent,
      @NonNull PageBannerView pbvBannerView, @NonNull RelativeLayout rlBanner,
      @NonNull RecyclerView rvBroker, @NonNull RecyclerView rvQuestion,
      @NonNull TopTitleView ttvTitle, @NonNull TextView tvAspect, @NonNull TextView tvBalcony,
      @NonNull AppCompatTextView tvBrokerTitle, @NonNull AppCompatTextView tvBrokerTitleChange,
      @NonNull TextView tvBuilding, @NonNull TextView tvDecoration, @NonNull TextView tvDetail,
      @NonNull TextView tvHouseList, @NonNull TextView tvHousePrice,
      @NonNull TextView tvHouseSimilarList, @NonNull TextView tvHouseTypeTitle,
      @NonNull TextView tvKitchen, @NonNull TextView tvPicCount, @NonNull MediumBoldTextView tvPrice1,
      @NonNull TextView tvPrice1Company, @NonNull MediumBoldTextView tvPrice2,
      @NonNull TextView tvPrice2Company, @NonNull MediumBoldTextView tvPrice3,
      @NonNull TextView tvPrice3Company, @NonNull TextView tvProjectName,
      @NonNull TextView tvRecommend, @NonNull AppCompatTextView tvRecommendTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvType, @NonNull QMUIConstraintLayout vBrokerTitle,
      @NonNull QMUIConstraintLayout vHouseBox, @NonNull LinearLayout vHouseListBox,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull LinearLayout vRecommendBox,
      @NonNull WrapContentHeightViewPager vpViewPager) {
    this.rootView = rootView;
    this.addressMore = addressMore;
    this.agentBottomView = agentBottomView;
    this.bannerView = bannerView;
    this.includeBrokerListBottomTag = includeBrokerListBottomTag;
    this.ivCover = ivCover;
    this.ivHelpMeFindRoom = ivHelpMeFindRoom;
    this.llContent = llContent;
    this.llContent2 = llContent2;
    this.llContent3 = llContent3;
    this.llRealTransactionPrice = llRealTransactionPrice;
    this.llTags = llTags;
    this.nsvContent = nsvContent;
    this.pbvBannerView = pbvBannerView;
    this.rlBanner = rlBanner;
    this.rvBroker = rvBroker;
    this.rvQuestion = rvQuestion;
    this.ttvTitle = ttvTitle;
    this.tvAspect = tvAspect;
    this.tvBalcony = tvBalcony;
    this.tvBrokerTitle = tvBrokerTitle;
    this.tvBrokerTitleChange = tvBrokerTitleChange;
    this.tvBuilding = tvBuilding;
    this.tvDecoration = tvDecoration;
    this.tvDetail = tvDetail;
    this.tvHouseList = tvHouseList;
    this.tvHousePrice = tvHousePrice;
    this.tvHouseSimilarList = tvHouseSimilarList;
    this.tvHouseTypeTitle = tvHouseTypeTitle;
    this.tvKitchen = tvKitchen;
    this.tvPicCount = tvPicCount;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Company = tvPrice1Company;
    this.tvPrice2 = tvPrice2;
    this.tvPrice2Company = tvPrice2Company;
    this.tvPrice3 = tvPrice3;
    this.tvPrice3Company = tvPrice3Company;
    this.tvProjectName = tvProjectName;
    this.tvRecommend = tvRecommend;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvType = tvType;
    this.vBrokerTitle = vBrokerTitle;
    this.vHouseBox = vHouseBox;
    this.vHouseListBox = vHouseListBox;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vRecommendBox = vRecommendBox;
    this.vpViewPager = vpViewPager;
  }

  /**
   * Returns the same RelativeLayout on every call. It is the view to hand to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is not attached anywhere. With no parent,
   * the inflater cannot build layout params from the root element's layout attributes, so the
   * caller must supply them by the way it adds the view, for example setContentView.
   */
  @NonNull
  public static ActivityCustomerHouseTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityCustomerHouseTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when the caller asks to attach. With true,
    // LayoutInflater returns the parent rather than the layout root, and bind would then search
    // the wrong tree and cast the parent to RelativeLayout. Passing parent still lets the inflater
    // create layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_customer_house_type_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own root. The layout params
      // made during inflation travel with the view into addView.
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException thrown at the end of bind, so
    // inflate either returns a complete binding or throws.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, or a view shaped like it.
   * ViewBindings.findChildViewById searches only below rootView, so a view with the wanted id
   * elsewhere in the window is not found.
   */
  @NonNull
  public static ActivityCustomerHouseTypeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through a
    // break. At that point id still holds the id whose lookup just failed. Example: if tv_kitchen
    // is absent, every lookup up to tv_house_type_title succeeds, id becomes R.id.tv_kitchen, its
    // lookup yields null, and the break leads to the exception naming tv_kitchen.
    missingId: {
      id = R.id.addressMore;
      // The result type is inferred from the local variable. If a view exists at this id but has a
      // different class, the assignment fails with a ClassCastException instead of taking the
      // missing-id path.
      AppCompatImageView addressMore = ViewBindings.findChildViewById(rootView, id);
      if (addressMore == null) {
        break missingId;
      }

      id = R.id.agent_bottom_view;
      AgentBottomView2 agentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (agentBottomView == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerCircleView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.include_broker_list_bottom_tag;
      // Looked up as a plain View, because the nested binding, not this class, knows the concrete
      // type of the included root.
      View includeBrokerListBottomTag = ViewBindings.findChildViewById(rootView, id);
      if (includeBrokerListBottomTag == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a view inside the include is
      // missing, its exception surfaces first, and a missing id later in this list is not reported
      // in the same run.
      IncludeBrokerListBottomTagBinding binding_includeBrokerListBottomTag = IncludeBrokerListBottomTagBinding.bind(includeBrokerListBottomTag);

      id = R.id.iv_cover;
      FastRatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_help_me_find_room;
      ResizableImageView ivHelpMeFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpMeFindRoom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llContent2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.llContent3;
      LinearLayout llContent3 = ViewBindings.findChildViewById(rootView, id);
      if (llContent3 == null) {
        break missingId;
      }

      id = R.id.ll_real_transaction_price;
      LinearLayout llRealTransactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (llRealTransactionPrice == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      TagFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      // Only the presence of nsv_content is checked here. Nothing in bind relates it to the other
      // views; any nesting comes from the layout file alone.
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.pbv_banner_view;
      PageBannerView pbvBannerView = ViewBindings.findChildViewById(rootView, id);
      if (pbvBannerView == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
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

      id = R.id.ttv_title;
      TopTitleView ttvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ttvTitle == null) {
        break missingId;
      }

      id = R.id.tv_aspect;
      TextView tvAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvAspect == null) {
        break missingId;
      }

      id = R.id.tv_balcony;
      TextView tvBalcony = ViewBindings.findChildViewById(rootView, id);
      if (tvBalcony == null) {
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

      id = R.id.tv_building;
      TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_decoration;
      TextView tvDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoration == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_house_list;
      TextView tvHouseList = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseList == null) {
        break missingId;
      }

      id = R.id.tv_house_price;
      TextView tvHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_house_similar_list;
      TextView tvHouseSimilarList = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseSimilarList == null) {
        break missingId;
      }

      id = R.id.tv_house_type_title;
      TextView tvHouseTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_kitchen;
      TextView tvKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchen == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCount == null) {
        break missingId;
      }

      // The three price values and their unit labels are separate lookups. Each pair is checked
      // independently, so a layout that drops any one of these six views fails bind even if its
      // partner exists.
      id = R.id.tv_price1;
      MediumBoldTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price1_company;
      TextView tvPrice1Company = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1Company == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      MediumBoldTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price2_company;
      TextView tvPrice2Company = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2Company == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      MediumBoldTextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price3_company;
      TextView tvPrice3Company = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3Company == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      AppCompatTextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // vBrokerTitle and vHouseBox are both checked as QMUIConstraintLayout. A plain
      // ConstraintLayout at either id would pass the null check but fail on the cast.
      id = R.id.vBrokerTitle;
      QMUIConstraintLayout vBrokerTitle = ViewBindings.findChildViewById(rootView, id);
      if (vBrokerTitle == null) {
        break missingId;
      }

      id = R.id.vHouseBox;
      QMUIConstraintLayout vHouseBox = ViewBindings.findChildViewById(rootView, id);
      if (vHouseBox == null) {
        break missingId;
      }

      id = R.id.vHouseListBox;
      LinearLayout vHouseListBox = ViewBindings.findChildViewById(rootView, id);
      if (vHouseListBox == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vRecommendBox;
      LinearLayout vRecommendBox = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendBox == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all fifty child views, plus the
      // included section, were found.
      id = R.id.vpViewPager;
      WrapContentHeightViewPager vpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed. A root of the wrong class
      // therefore shows up as a ClassCastException only when every child id was present.
      return new ActivityCustomerHouseTypeDetailBinding((RelativeLayout) rootView, addressMore,
          agentBottomView, bannerView, binding_includeBrokerListBottomTag, ivCover,
          ivHelpMeFindRoom, llContent, llContent2, llContent3, llRealTransactionPrice, llTags,
          nsvContent, pbvBannerView, rlBanner, rvBroker, rvQuestion, ttvTitle, tvAspect, tvBalcony,
          tvBrokerTitle, tvBrokerTitleChange, tvBuilding, tvDecoration, tvDetail, tvHouseList,
          tvHousePrice, tvHouseSimilarList, tvHouseTypeTitle, tvKitchen, tvPicCount, tvPrice1,
          tvPrice1Company, tvPrice2, tvPrice2Company, tvPrice3, tvPrice3Company, tvProjectName,
          tvRecommend, tvRecommendTitle, tvTitle1, tvTitle2, tvTitle3, tvType, vBrokerTitle,
          vHouseBox, vHouseListBox, vLine1, vLine2, vRecommendBox, vpViewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing tv_kitchen yields a message ending in :id/tv_kitchen. The id always comes from R, so
    // the name lookup has an entry to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise that bind and both
    // inflate overloads make to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
