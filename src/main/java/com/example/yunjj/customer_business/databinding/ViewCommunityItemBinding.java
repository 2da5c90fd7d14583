/*
 * Binds the view_community_item layout, whose views are inflated straight into a parent the caller
 * supplies instead of under a root of their own. Unlike the other inflate helpers, inflate
 * requires a parent, attaches at once, and then binds the parent itself, so getRoot returns the
 * container that was passed in. bind then finds the barrier, icon, space, text views and bottom
 * line among that container's descendants, throwing on the first one absent.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewCommunityItemBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the parent the layout was inflated into, which can be
   * any ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView ivHouseIcon;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final MediumBoldTextView tvCommunityName;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvSaleProjectNum;

  @NonNull
  public final MediumBoldTextView tvSumPrice;

  @NonNull
  public final View vBottomLine;

  private ViewCommunityItemBinding(@NonNull View rootView, @NonNull Barrier barrier2,
      @NonNull ImageView ivHouseIcon, @NonNull Space spaceBottom,
      @NonNull MediumBoldTextView tvCommunityName, @NonNull TextView tvRoomNo,
      @NonNull TextView tvSaleProjectNum, @NonNull MediumBoldTextView tvSumPrice,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.ivHouseIcon = ivHouseIcon;
    this.spaceBottom = spaceBottom;
    this.tvCommunityName = tvCommunityName;
    this.tvRoomNo = tvRoomNo;
    this.tvSaleProjectNum = tvSaleProjectNum;
    this.tvSumPrice = tvSumPrice;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag: the layout's views must land in an
   * existing container.
   */
  @NonNull
  public static ViewCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail with a NullPointerException named parent before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, adding the layout's views into parent;
    // the view it returns is not needed here.
    inflater.inflate(R.layout.view_community_item, parent);
    // Binding parent, not a separate inflated root, lets the lookups find the children just added
    // to it.
    return bind(parent);
  }

  @NonNull
  public static ViewCommunityItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The barrier is checked first, so when it is missing the message names barrier2 even if later
    // views are also absent.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.iv_house_icon;
      ImageView ivHouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseIcon == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      MediumBoldTextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_room_no;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tv_sale_project_num;
      TextView tvSaleProjectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleProjectNum == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      MediumBoldTextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // rootView is passed as is, without a cast, since any View is accepted as the root.
      return new ViewCommunityItemBinding(rootView, barrier2, ivHouseIcon, spaceBottom,
          tvCommunityName, tvRoomNo, tvSaleProjectNum, tvSumPrice, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
