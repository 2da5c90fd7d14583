/*
 * Binds a project list item layout whose root is a RelativeLayout. The binding holds a
 * LinearLayout content container and eight TextViews found by id, and also exposes the root itself
 * as rlItem. inflate always ends in bind, which builds the binding only after every lookup
 * succeeds. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.example.yunjj.business.databinding;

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

import com.example.yunjj.business.R;

public final class ActivityProjetListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView; bind fills it from the root rather than by a search.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAllBrokerage;

  @NonNull
  public final TextView tvAllBrokerageTitle;

  @NonNull
  public final TextView tvBrokerName;

  @NonNull
  public final TextView tvFinishBrokerage;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvRoomNoTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnFinishBrokerage;

  /**
   * Private: bind is the only caller, after all lookups have returned non-null.
   */
  private ActivityProjetListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvAllBrokerage, @NonNull TextView tvAllBrokerageTitle,
      @NonNull TextView tvBrokerName, @NonNull TextView tvFinishBrokerage,
      @NonNull TextView tvRoomNo, @NonNull TextView tvRoomNoTitle, @NonNull TextView tvTime,
      @NonNull TextView tvUnFinishBrokerage) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlItem = rlItem;
    this.tvAllBrokerage = tvAllBrokerage;
    this.tvAllBrokerageTitle = tvAllBrokerageTitle;
    this.tvBrokerName = tvBrokerName;
    this.tvFinishBrokerage = tvFinishBrokerage;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomNoTitle = tvRoomNoTitle;
    this.tvTime = tvTime;
    this.tvUnFinishBrokerage = tvUnFinishBrokerage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent relies on the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_projet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjetListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break reports the view that failed. Later views are skipped
    // once one is missing.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // rlItem is the root itself, so no search is done and id is not updated. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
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

      id = R.id.tv_broker_name;
      TextView tvBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerName == null) {
        break missingId;
      }

      id = R.id.tv_finish_brokerage;
      TextView tvFinishBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_room_no;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tv_room_no_title;
      TextView tvRoomNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_un_finish_brokerage;
      TextView tvUnFinishBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnFinishBrokerage == null) {
        break missingId;
      }

      // Both rootView and rlItem receive the same root object.
      return new ActivityProjetListItemBinding((RelativeLayout) rootView, llContent, rlItem,
          tvAllBrokerage, tvAllBrokerageTitle, tvBrokerName, tvFinishBrokerage, tvRoomNo,
          tvRoomNoTitle, tvTime, tvUnFinishBrokerage);
    }
    // Only reached by a break; id holds the first missing view's id, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
