/*
 * Turns the activity_check_price_list layout into an object that holds its root RelativeLayout and
 * twelve of its descendant views as final, typed fields. Both inflate overloads parse the layout
 * and pass its root to bind. A root inflated elsewhere can also be passed to bind directly. bind
 * looks the twelve ids up in a fixed order and then either builds the instance through the private
 * constructor or throws, so a caller never receives an object with a null view field. The fields
 * are final, so they keep pointing at the views found when bind ran.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.AgentBottomView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityCheckPriceListBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout, and it is what getRoot returns; it is
   * the only field not found by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AgentBottomView agentBottomView;

  @NonNull
  public final QMUIConstraintLayout cPjBox;

  @NonNull
  public final NoneDataView emptyView;

  @NonNull
  public final ImageView ivAddHousesTransactionPrice;

  @NonNull
  public final RecyclerView rvCheckPriceList;

  @NonNull
  public final TopTitleView ttvTitle;

  @NonNull
  public final MediumBoldTextView tvAveragePrice;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final MediumBoldTextView tvMoreInfo;

  @NonNull
  public final TextView tvNumberQueries;

  @NonNull
  public final MediumBoldTextView tvPermit;

  @NonNull
  public final AppCompatTextView tvProjectName;

  /**
   * Private, so bind is the only way to build an instance; every argument has already passed a
   * null check there, and the constructor only stores them.
   */
  private ActivityCheckPriceListBinding(@NonNull RelativeLayout rootView,
      @NonNull AgentBottomView agentBottomView, @NonNull QMUIConstraintLayout cPjBox,
      @NonNull NoneDataView emptyView, @NonNull ImageView ivAddHousesTransactionPrice,
      @NonNull RecyclerView rvCheckPriceList, @NonNull TopTitleView ttvTitle,
      @NonNull MediumBoldTextView tvAveragePrice, @NonNull AppCompatTextView tvMore,
      @NonNull MediumBoldTextView tvMoreInfo, @NonNull TextView tvNumberQueries,
      @NonNull MediumBoldTextView tvPermit, @NonNull AppCompatTextView tvProjectName) {
    this.rootView = rootView;
    this.agentBottomView = agentBottomView;
    this.cPjBox = cPjBox;
    this.emptyView = emptyView;
    this.ivAddHousesTransactionPrice = ivAddHousesTransactionPrice;
    this.rvCheckPriceList = rvCheckPriceList;
    this.ttvTitle = ttvTitle;
    this.tvAveragePrice = tvAveragePrice;
    this.tvMore = tvMore;
    this.tvMoreInfo = tvMoreInfo;
    this.tvNumberQueries = tvNumberQueries;
    this.tvPermit = tvPermit;
    this.tvProjectName = tvProjectName;
  }

  /**
   * The return type is narrowed to RelativeLayout, which is sound because bind casts the root to
   * that type before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout's own root; with true, LayoutInflater would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_check_price_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPriceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so after a break, id holds exactly the view that
    // failed; falling through to the return means all twelve were found.
    missingId: {
      id = R.id.agent_bottom_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, so in that case this first lookup already breaks
      // out.
      AgentBottomView agentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (agentBottomView == null) {
        break missingId;
      }

      id = R.id.cPjBox;
      QMUIConstraintLayout cPjBox = ViewBindings.findChildViewById(rootView, id);
      if (cPjBox == null) {
        break missingId;
      }

      id = R.id.empty_view;
      NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_add_houses_transaction_price;
      ImageView ivAddHousesTransactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddHousesTransactionPrice == null) {
        break missingId;
      }

      id = R.id.rv_check_price_list;
      RecyclerView rvCheckPriceList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckPriceList == null) {
        break missingId;
      }

      id = R.id.ttv_title;
      TopTitleView ttvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ttvTitle == null) {
        break missingId;
      }

      id = R.id.tvAveragePrice;
      MediumBoldTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      MediumBoldTextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_number_queries;
      TextView tvNumberQueries = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberQueries == null) {
        break missingId;
      }

      id = R.id.tvPermit;
      MediumBoldTextView tvPermit = ViewBindings.findChildViewById(rootView, id);
      if (tvPermit == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // A root of another type passed to bind gets past every lookup and then fails here with a
      // ClassCastException.
      return new ActivityCheckPriceListBinding((RelativeLayout) rootView, agentBottomView, cPjBox,
          emptyView, ivAddHousesTransactionPrice, rvCheckPriceList, ttvTitle, tvAveragePrice,
          tvMore, tvMoreInfo, tvNumberQueries, tvPermit, tvProjectName);
    }
    // Example: if only tvMore is absent, the first seven lookups pass and id still holds
    // R.id.tvMore at the break, so the message ends with a name of the form package:id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
