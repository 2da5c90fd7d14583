/*
 * Holds typed references to the views of the head_rhouse_detail_info layout, whose root is a
 * RelativeLayout. Instances come from inflate, which inflates the layout and passes the root to
 * bind, or from bind on an existing root. bind looks up nine required children in a fixed order
 * and throws on the first missing one. The references are final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.example.yunjj.customer_business.R;

public final class HeadRhouseDetailInfoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlCommunity;

  /**
   * rvFacility and rvInfo are the project's NoScrollRecyclerView, not a plain RecyclerView, so
   * code that needs them must use that type.
   */
  @NonNull
  public final NoScrollRecyclerView rvFacility;

  @NonNull
  public final NoScrollRecyclerView rvInfo;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLabelCommunity;

  @NonNull
  public final TextView tvRentalNumber;

  @NonNull
  public final TextView tvSupTitle;

  /**
   * Private, so every instance goes through bind's checks.
   */
  private HeadRhouseDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlCommunity,
      @NonNull NoScrollRecyclerView rvFacility, @NonNull NoScrollRecyclerView rvInfo,
      @NonNull TextView tvCommunityName, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvLabelCommunity, @NonNull TextView tvRentalNumber,
      @NonNull TextView tvSupTitle) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.rlCommunity = rlCommunity;
    this.rvFacility = rvFacility;
    this.rvInfo = rvInfo;
    this.tvCommunityName = tvCommunityName;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLabelCommunity = tvLabelCommunity;
    this.tvRentalNumber = tvRentalNumber;
    this.tvSupTitle = tvSupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRhouseDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied until the caller
    // adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRhouseDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; the root
    // is added below when requested.
    View root = inflater.inflate(R.layout.head_rhouse_detail_info, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up llInfo through tvSupTitle in order. Any null stops the search, and the id of that
   * view is reported.
   */
  @NonNull
  public static HeadRhouseDetailInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If, say, rvInfo is missing, the first three lookups succeed, id is R.id.rvInfo when the
    // break happens, and the error names that id.
    missingId: {
      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rlCommunity;
      RelativeLayout rlCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunity == null) {
        break missingId;
      }

      id = R.id.rvFacility;
      NoScrollRecyclerView rvFacility = ViewBindings.findChildViewById(rootView, id);
      if (rvFacility == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      NoScrollRecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvCommunityName;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvLabelCommunity;
      TextView tvLabelCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCommunity == null) {
        break missingId;
      }

      id = R.id.tvRentalNumber;
      TextView tvRentalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalNumber == null) {
        break missingId;
      }

      id = R.id.tvSupTitle;
      TextView tvSupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupTitle == null) {
        break missingId;
      }

      // Cast is reached only after all nine children are found; a root of another type throws
      // ClassCastException here.
      return new HeadRhouseDetailInfoBinding((RelativeLayout) rootView, llInfo, rlCommunity,
          rvFacility, rvInfo, tvCommunityName, tvInfoTitle, tvLabelCommunity, tvRentalNumber,
          tvSupTitle);
    }
    // Runs only after a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
