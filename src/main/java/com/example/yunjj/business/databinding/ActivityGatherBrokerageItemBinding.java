/*
 * Binds the activity_gather_brokerage_item layout, a RelativeLayout root with six required
 * TextViews. Besides the private root, the root is also published as the public rlItem field,
 * taken straight from the passed view rather than found by ID. inflate builds the tree and hands
 * it to bind; bind checks the TextView IDs in field order, returning an instance when all exist
 * and otherwise throwing NullPointerException that names the first one absent.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityGatherBrokerageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAllBrokerage;

  @NonNull
  public final TextView tvAllBrokerageTitle;

  @NonNull
  public final TextView tvFinishBrokerage;

  @NonNull
  public final TextView tvHouseCount;

  @NonNull
  public final TextView tvHouses;

  @NonNull
  public final TextView tvUnFinishBrokerage;

  private ActivityGatherBrokerageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAllBrokerage,
      @NonNull TextView tvAllBrokerageTitle, @NonNull TextView tvFinishBrokerage,
      @NonNull TextView tvHouseCount, @NonNull TextView tvHouses,
      @NonNull TextView tvUnFinishBrokerage) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAllBrokerage = tvAllBrokerage;
    this.tvAllBrokerageTitle = tvAllBrokerageTitle;
    this.tvFinishBrokerage = tvFinishBrokerage;
    this.tvHouseCount = tvHouseCount;
    this.tvHouses = tvHouses;
    this.tvUnFinishBrokerage = tvUnFinishBrokerage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatherBrokerageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatherBrokerageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the item root, which bind casts to
    // RelativeLayout; the optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_gather_brokerage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatherBrokerageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // rlItem is not looked up by ID; the root view is used directly. The cast runs before any
      // lookup, so a root that is not a RelativeLayout throws ClassCastException even if every
      // TextView is present.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_all_brokerage;
      TextView tvAllBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_all_brokerage_title;
      TextView tvAllBrokerageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBrokerageTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish_brokerage;
      TextView tvFinishBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_house_count;
      TextView tvHouseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseCount == null) {
        break missingId;
      }

      // Example: with the first four TextViews present but tv_houses absent, id holds tv_houses
      // when the break fires and the error names it; tv_un_finish_brokerage is never checked.
      id = R.id.tv_houses;
      TextView tvHouses = ViewBindings.findChildViewById(rootView, id);
      if (tvHouses == null) {
        break missingId;
      }

      id = R.id.tv_un_finish_brokerage;
      TextView tvUnFinishBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnFinishBrokerage == null) {
        break missingId;
      }

      return new ActivityGatherBrokerageItemBinding((RelativeLayout) rootView, rlItem,
          tvAllBrokerage, tvAllBrokerageTitle, tvFinishBrokerage, tvHouseCount, tvHouses,
          tvUnFinishBrokerage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
