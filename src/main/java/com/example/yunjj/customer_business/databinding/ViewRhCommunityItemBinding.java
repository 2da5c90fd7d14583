/*
 * Gives typed access to the child views of the community item layout. inflate adds the layout's
 * views straight into a required parent and passes that parent to bind, so the parent itself
 * becomes the root. bind can also wrap a root that already holds these views. bind checks seven
 * ids in a fixed order and turns the first one it cannot find into a NullPointerException naming
 * that id; otherwise every field is set once.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ViewRhCommunityItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a new view built
   * from the layout.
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
  public final AppCompatTextView tvCommunityName;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvSaleProjectNum;

  @NonNull
  public final View vBottomLine;

  private ViewRhCommunityItemBinding(@NonNull View rootView, @NonNull Barrier barrier2,
      @NonNull ImageView ivHouseIcon, @NonNull Space spaceBottom,
      @NonNull AppCompatTextView tvCommunityName, @NonNull TextView tvRoomNo,
      @NonNull TextView tvSaleProjectNum, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.ivHouseIcon = ivHouseIcon;
    this.spaceBottom = spaceBottom;
    this.tvCommunityName = tvCommunityName;
    this.tvRoomNo = tvRoomNo;
    this.tvSaleProjectNum = tvSaleProjectNum;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRhCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the two-argument LayoutInflater.inflate attaches the layout's
    // children to it, and bind then searches that same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not used: with a non-null root it is that root, which is the parent
    // handed to bind on the next line.
    inflater.inflate(R.layout.view_rh_community_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRhCommunityItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that failed.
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
      AppCompatTextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new ViewRhCommunityItemBinding(rootView, barrier2, ivHouseIcon, spaceBottom,
          tvCommunityName, tvRoomNo, tvSaleProjectNum, vBottomLine);
    }
    // Example: if tv_room_no is absent, the first four lookups pass and id is left at
    // R.id.tv_room_no, so the message ends with its full resource name in package:id/tv_room_no
    // form. Views after it are not checked, so only one missing name is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
