/*
 * Gives typed, non-null access to the 22 required views of the activity_check_price_detail layout.
 * inflate creates the tree, optionally adds it to a parent, and hands the root to bind. bind
 * resolves each id below the root in field order and stops at the first id it cannot find. An
 * instance exists only when every lookup succeeds, and the root is cast to RelativeLayout.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.AgentBottomView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Only bind calls the private constructor, so a constructed instance never holds a null view.
 */
public final class ActivityCheckPriceDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A project view type looked up by agent_bottom_view; bind only finds it and does no setup of
   * its own.
   */
  @NonNull
  public final AgentBottomView agentBottomView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlNoFrequency;

  @NonNull
  public final RelativeLayout rlSort;

  /**
   * Only located here; any adapter or layout manager has to be set by the caller after binding.
   */
  @NonNull
  public final RecyclerView rvHousesDetailContent;

  @NonNull
  public final TopTitleView ttvTitle;

  @NonNull
  public final MediumBoldTextView tvArea;

  @NonNull
  public final MediumBoldTextView tvBestOffer;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final MediumBoldTextView tvDealPrice;

  @NonNull
  public final MediumBoldTextView tvHousePrice;

  @NonNull
  public final TextView tvHousesType;

  @NonNull
  public final TextView tvOwnerProvide;

  @NonNull
  public final MediumBoldTextView tvResidueDegree;

  @NonNull
  public final MediumBoldTextView tvShare;

  @NonNull
  public final TextView tvSort;

  /**
   * Found by v_blur like any other required view; its absence makes bind throw just as for a plain
   * TextView.
   */
  @NonNull
  public final RealtimeBlurView vBlur;

  /**
   * Typed as plain View, so callers get no narrower type for v_tran_price_list_helper.
   */
  @NonNull
  public final View vTranPriceListHelper;

  /**
   * Parameters are positional, and several share a type (four RelativeLayouts, six
   * MediumBoldTextViews), so the call in bind must list them in exactly this order or views end up
   * in the wrong fields without a compile error.
   */
  private ActivityCheckPriceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AgentBottomView agentBottomView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llContentTitle,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlNoFrequency, @NonNull RelativeLayout rlSort,
      @NonNull RecyclerView rvHousesDetailContent, @NonNull TopTitleView ttvTitle,
      @NonNull MediumBoldTextView tvArea, @NonNull MediumBoldTextView tvBestOffer,
      @NonNull TextView tvContentText, @NonNull MediumBoldTextView tvDealPrice,
      @NonNull MediumBoldTextView tvHousePrice, @NonNull TextView tvHousesType,
      @NonNull TextView tvOwnerProvide, @NonNull MediumBoldTextView tvResidueDegree,
      @NonNull MediumBoldTextView tvShare, @NonNull TextView tvSort,
      @NonNull RealtimeBlurView vBlur, @NonNull View vTranPriceListHelper) {
    // Plain assignment with no validation; bind has already rejected missing views.
    this.rootView = rootView;
    this.agentBottomView = agentBottomView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llContentTitle = llContentTitle;
    this.rlCard = rlCard;
    this.rlItem = rlItem;
    this.rlNoFrequency = rlNoFrequency;
    this.rlSort = rlSort;
    this.rvHousesDetailContent = rvHousesDetailContent;
    this.ttvTitle = ttvTitle;
    this.tvArea = tvArea;
    this.tvBestOffer = tvBestOffer;
    this.tvContentText = tvContentText;
    this.tvDealPrice = tvDealPrice;
    this.tvHousePrice = tvHousePrice;
    this.tvHousesType = tvHousesType;
    this.tvOwnerProvide = tvOwnerProvide;
    this.tvResidueDegree = tvResidueDegree;
    this.tvShare = tvShare;
    this.tvSort = tvSort;
    this.vBlur = vBlur;
    this.vTranPriceListHelper = vTranPriceListHelper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view originally passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCheckPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout root gets no LayoutParams from its XML layout_* attributes until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false so the manual addView below is
    // the single attach step.
    View root = inflater.inflate(R.layout.activity_check_price_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPriceDetailBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the throw after the block can name the one that failed.
    int id;
    // Breaking out skips the return; only a run where every lookup succeeds constructs the
    // binding.
    missingId: {
      id = R.id.agent_bottom_view;
      // findChildViewById returns null when no view below rootView carries the id, which triggers
      // the break.
      AgentBottomView agentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (agentBottomView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        // If agent_bottom_view is present but iv_close is not, id stays R.id.iv_close and the
        // error names it; later ids are never checked.
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_title;
      LinearLayout llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl_no_frequency;
      RelativeLayout rlNoFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFrequency == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rv_houses_detail_content;
      RecyclerView rvHousesDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHousesDetailContent == null) {
        break missingId;
      }

      id = R.id.ttv_title;
      TopTitleView ttvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ttvTitle == null) {
        break missingId;
      }

      id = R.id.tv_area;
      MediumBoldTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_best_offer;
      MediumBoldTextView tvBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOffer == null) {
        break missingId;
      }

      id = R.id.tv_content_text;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tv_deal_price;
      MediumBoldTextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tv_house_price;
      MediumBoldTextView tvHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_houses_type;
      TextView tvHousesType = ViewBindings.findChildViewById(rootView, id);
      if (tvHousesType == null) {
        break missingId;
      }

      id = R.id.tv_owner_provide;
      TextView tvOwnerProvide = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerProvide == null) {
        break missingId;
      }

      id = R.id.tv_residue_degree;
      MediumBoldTextView tvResidueDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueDegree == null) {
        break missingId;
      }

      id = R.id.tv_share;
      MediumBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.v_blur;
      RealtimeBlurView vBlur = ViewBindings.findChildViewById(rootView, id);
      if (vBlur == null) {
        break missingId;
      }

      id = R.id.v_tran_price_list_helper;
      // Last lookup; passing this check means all 22 views were found.
      View vTranPriceListHelper = ViewBindings.findChildViewById(rootView, id);
      if (vTranPriceListHelper == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed and throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityCheckPriceDetailBinding((RelativeLayout) rootView, agentBottomView,
          ivClose, llContent, llContentTitle, rlCard, rlItem, rlNoFrequency, rlSort,
          rvHousesDetailContent, ttvTitle, tvArea, tvBestOffer, tvContentText, tvDealPrice,
          tvHousePrice, tvHousesType, tvOwnerProvide, tvResidueDegree, tvShare, tvSort, vBlur,
          vTranPriceListHelper);
    }
    // Converts the numeric id into its package:type/entry resource name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in line with the non-null fields the binding promises.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
