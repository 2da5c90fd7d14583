/*
 * Binds the layout_chat_share_special_room layout, whose ConstraintLayout root holds a cover
 * image, a project name row, price, room, structure and status text, and a group of VR-related
 * views. inflate builds the tree and passes the root to bind. bind first takes the root itself as
 * containerSpecialRoom, then resolves thirteen child views by id in field order. The first id not
 * found aborts binding with a NullPointerException naming it. After a successful bind, every field
 * refers to a view in that single tree, and rootView and containerSpecialRoom are the same object.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Holds fifteen view fields in all: the root, the root again as containerSpecialRoom, and thirteen
 * children found by id.
 */
public final class LayoutChatShareSpecialRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() and containerSpecialRoom can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout containerSpecialRoom;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references. Toggling it can
   * override visibility set directly on those views.
   */
  @NonNull
  public final Group gVr;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageView ivVrIcon;

  @NonNull
  public final LinearLayout llProjectName;

  @NonNull
  public final AppCompatTextView tvHouseStruct;

  @NonNull
  public final AppCompatTextView tvPriceGood;

  @NonNull
  public final AppCompatTextView tvPriceOrigin;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvRoomNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final MediumBoldTextView tvVrWatch;

  /**
   * Held as a plain View, so any widget type carrying this id matches the lookup.
   */
  @NonNull
  public final View vVrBg;

  @NonNull
  public final View vVrWatchTopLine;

  /**
   * Several parameters share a type: four AppCompatTextView, two TextView and two View. Their
   * order must match the arguments in bind, because swapping two same-typed arguments compiles but
   * binds the wrong views.
   */
  private LayoutChatShareSpecialRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSpecialRoom, @NonNull Group gVr,
      @NonNull AppCompatImageView ivCover, @NonNull ImageView ivVrIcon,
      @NonNull LinearLayout llProjectName, @NonNull AppCompatTextView tvHouseStruct,
      @NonNull AppCompatTextView tvPriceGood, @NonNull AppCompatTextView tvPriceOrigin,
      @NonNull TextView tvProjectName, @NonNull AppCompatTextView tvRoomNo,
      @NonNull TextView tvStatus, @NonNull MediumBoldTextView tvVrWatch, @NonNull View vVrBg,
      @NonNull View vVrWatchTopLine) {
    this.rootView = rootView;
    this.containerSpecialRoom = containerSpecialRoom;
    this.gVr = gVr;
    this.ivCover = ivCover;
    this.ivVrIcon = ivVrIcon;
    this.llProjectName = llProjectName;
    this.tvHouseStruct = tvHouseStruct;
    this.tvPriceGood = tvPriceGood;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvProjectName = tvProjectName;
    this.tvRoomNo = tvRoomNo;
    this.tvStatus = tvStatus;
    this.tvVrWatch = tvVrWatch;
    this.vVrBg = vVrBg;
    this.vVrWatchTopLine = vVrWatchTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatShareSpecialRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatShareSpecialRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attachment follows only on request. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_chat_share_special_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatShareSpecialRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check.
      ConstraintLayout containerSpecialRoom = (ConstraintLayout) rootView;

      // The ids mix camelCase and snake_case names, and each must match its id in the layout
      // exactly, as written here.
      id = R.id.gVr;
      Group gVr = ViewBindings.findChildViewById(rootView, id);
      if (gVr == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivVrIcon;
      ImageView ivVrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVrIcon == null) {
        break missingId;
      }

      id = R.id.ll_project_name;
      LinearLayout llProjectName = ViewBindings.findChildViewById(rootView, id);
      if (llProjectName == null) {
        break missingId;
      }

      id = R.id.tv_house_struct;
      AppCompatTextView tvHouseStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseStruct == null) {
        break missingId;
      }

      id = R.id.tv_price_good;
      AppCompatTextView tvPriceGood = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGood == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      AppCompatTextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_room_no;
      AppCompatTextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVrWatch;
      MediumBoldTextView tvVrWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvVrWatch == null) {
        break missingId;
      }

      id = R.id.vVrBg;
      View vVrBg = ViewBindings.findChildViewById(rootView, id);
      if (vVrBg == null) {
        break missingId;
      }

      id = R.id.vVrWatchTopLine;
      View vVrWatchTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vVrWatchTopLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as containerSpecialRoom, both cast to
      // ConstraintLayout.
      return new LayoutChatShareSpecialRoomBinding((ConstraintLayout) rootView,
          containerSpecialRoom, gVr, ivCover, ivVrIcon, llProjectName, tvHouseStruct, tvPriceGood,
          tvPriceOrigin, tvProjectName, tvRoomNo, tvStatus, tvVrWatch, vVrBg, vVrWatchTopLine);
    }
    // This is reached only through a break, so id holds the first of the thirteen lookups that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
