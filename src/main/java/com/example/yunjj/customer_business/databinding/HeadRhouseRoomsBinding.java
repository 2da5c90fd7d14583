/*
 * Holds typed references to the head_rhouse_rooms layout: a QMUILinearLayout root that also serves
 * as llRoomContainer, a RecyclerView and a title. inflate inflates the layout and passes its root
 * to bind. bind casts the root, then looks up the two required children and throws on the first
 * one missing.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class HeadRhouseRoomsBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * Same object as the root, so it and getRoot refer to the same view.
   */
  @NonNull
  public final QMUILinearLayout llRoomContainer;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final TextView tvTitle;

  private HeadRhouseRoomsBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUILinearLayout llRoomContainer, @NonNull RecyclerView rvRoomList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoomContainer = llRoomContainer;
    this.rvRoomList = rvRoomList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRhouseRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRhouseRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind; adding it below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.head_rhouse_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRhouseRoomsBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // before a missing child can be reported.
    QMUILinearLayout llRoomContainer = (QMUILinearLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If rvRoomList is missing, id stays R.id.rvRoomList at the break, so tvTitle is never looked
    // up and the error names rvRoomList.
    missingId: {
      id = R.id.rvRoomList;
      RecyclerView rvRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llRoomContainer.
      return new HeadRhouseRoomsBinding((QMUILinearLayout) rootView, llRoomContainer, rvRoomList,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
