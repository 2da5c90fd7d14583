/*
 * Exposes the views of the item_ticket layout through final typed fields. inflate creates the
 * RelativeLayout tree, optionally adds it to a parent, and passes it to bind. bind fetches six
 * children by ID and reuses the root as rlItem. If any child ID is not found, bind throws a
 * NullPointerException carrying that ID's resource name. The root and rlItem point to the same
 * view, so a change made through one shows through the other.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Not a separate child: bind fills this with the root itself.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvOutDateTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTip;

  private ItemTicketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvActivate,
      @NonNull TextView tvOutDateTime, @NonNull TextView tvPrice, @NonNull TextView tvProjectName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.rlItem = rlItem;
    this.tvActivate = tvActivate;
    this.tvOutDateTime = tvOutDateTime;
    this.tvPrice = tvPrice;
    this.tvProjectName = tvProjectName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // No lookup and no null check are needed because rootView is already non-null. The cast only
      // requires the root to be a RelativeLayout, and it runs before tv_activate is searched.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_activate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_out_date_time;
      TextView tvOutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDateTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once through rlItem, and both
      // resolve to the same object.
      return new ItemTicketBinding((RelativeLayout) rootView, ivStatus, rlItem, tvActivate,
          tvOutDateTime, tvPrice, tvProjectName, tvTip);
    }
    // Only the break paths reach this, each after setting id. The successful path returns before
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
