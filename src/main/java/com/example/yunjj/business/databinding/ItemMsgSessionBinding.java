/*
 * Gives typed access to the views of the item_msg_session layout, whose root is a SwipeMenuLayout.
 * inflate builds the tree, adds it to a parent when asked, and hands the root to bind. bind looks
 * up nine children by id, treats the root itself as swipeLayout, and builds the holder only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.util.SwipeMenuLayout;
import com.example.yunjj.business.view.FastRatioImageView;

public final class ItemMsgSessionBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FastRatioImageView imgUserLogo;

  @NonNull
  public final LinearLayout msgItem;

  /**
   * Refers to the same SwipeMenuLayout as rootView; it is not looked up by id.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNewMsgNum;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvDelete;

  /**
   * Declared as a plain View, so a view of any class with id v_bottom_line satisfies the lookup;
   * the same holds for viewRed.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View viewRed;

  private ItemMsgSessionBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FastRatioImageView imgUserLogo, @NonNull LinearLayout msgItem,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView textInfo, @NonNull TextView textName,
      @NonNull TextView textNewMsgNum, @NonNull TextView textTime, @NonNull TextView tvDelete,
      @NonNull View vBottomLine, @NonNull View viewRed) {
    this.rootView = rootView;
    this.imgUserLogo = imgUserLogo;
    this.msgItem = msgItem;
    this.swipeLayout = swipeLayout;
    this.textInfo = textInfo;
    this.textName = textName;
    this.textNewMsgNum = textNewMsgNum;
    this.textTime = textTime;
    this.tvDelete = tvDelete;
    this.vBottomLine = vBottomLine;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_user_logo;
      FastRatioImageView imgUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLogo == null) {
        break missingId;
      }

      id = R.id.msg_item;
      LinearLayout msgItem = ViewBindings.findChildViewById(rootView, id);
      if (msgItem == null) {
        break missingId;
      }

      // The cast follows the img_user_logo and msg_item lookups: if both exist but the root is not
      // a SwipeMenuLayout, ClassCastException is thrown here before the remaining ids are checked.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_new_msg_num;
      TextView textNewMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (textNewMsgNum == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // rootView is cast again here; by this point the cast at the swipeLayout step has already
      // succeeded.
      return new ItemMsgSessionBinding((SwipeMenuLayout) rootView, imgUserLogo, msgItem,
          swipeLayout, textInfo, textName, textNewMsgNum, textTime, tvDelete, vBottomLine, viewRed);
    }
    // Reached only through break; for example, with every view present except text_time, id is
    // R.id.text_time and getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
