/*
 * Binds the item_rhouse_child_community layout: a ConstraintLayout root with a barrier, an image
 * view, a spacer, address, name and sale-count texts, and a bottom line view. inflate builds the
 * tree, attaches it only when asked, and calls bind. bind resolves the seven children by ID in a
 * fixed order. Every child is required, including the Barrier and the Space, so removing any of
 * them from the layout makes bind throw and name that ID.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemRhouseChildCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing, yet bind still requires it.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageFilterView ivHouseIcon;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvCommunityAddress;

  @NonNull
  public final AppCompatTextView tvCommunityName;

  @NonNull
  public final TextView tvSaleProjectNum;

  @NonNull
  public final View vBottomLine;

  private ItemRhouseChildCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull ImageFilterView ivHouseIcon, @NonNull Space spaceBottom,
      @NonNull TextView tvCommunityAddress, @NonNull AppCompatTextView tvCommunityName,
      @NonNull TextView tvSaleProjectNum, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.ivHouseIcon = ivHouseIcon;
    this.spaceBottom = spaceBottom;
    this.tvCommunityAddress = tvCommunityAddress;
    this.tvCommunityName = tvCommunityName;
    this.tvSaleProjectNum = tvSaleProjectNum;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRhouseChildCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhouseChildCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rhouse_child_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhouseChildCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id set to that ID. E.g. if barrier, icon and spacer resolve
    // but tv_community_address does not, the name, count and line lookups are skipped and the
    // message names tv_community_address.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.iv_house_icon;
      ImageFilterView ivHouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseIcon == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_community_address;
      TextView tvCommunityAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityAddress == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      // Assigned as an AppCompatTextView, so a view of another class under this ID throws
      // ClassCastException instead of producing the missing-view message.
      AppCompatTextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_sale_project_num;
      TextView tvSaleProjectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleProjectNum == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed.
      return new ItemRhouseChildCommunityBinding((ConstraintLayout) rootView, barrier2, ivHouseIcon,
          spaceBottom, tvCommunityAddress, tvCommunityName, tvSaleProjectNum, vBottomLine);
    }
    // Converts the integer ID to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
