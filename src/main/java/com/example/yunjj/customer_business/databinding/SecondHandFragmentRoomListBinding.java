/*
 * Binds the room list fragment layout, exposing an empty-state view, a pull-to-refresh container
 * and the list's RecyclerView as typed fields. Both inflate methods load the layout and end in
 * bind. bind looks up the three children in a fixed order and throws on the first one it cannot
 * find, so a returned binding always has all three. The root, a RelativeLayout, is kept privately
 * and returned through getRoot.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SecondHandFragmentRoomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.empty_view; the resource ids in this layout use underscores while the
   * field names do not, so match fields to layout entries by the ids in bind.
   */
  @NonNull
  public final NoneDataView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyInterestContent;

  private SecondHandFragmentRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull NoneDataView emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMyInterestContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvMyInterestContent = rvMyInterestContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandFragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandFragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.second_hand_fragment_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandFragmentRoomListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break reports exactly the view that failed
      // and skips the rest.
      id = R.id.empty_view;
      NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_interest_content;
      RecyclerView rvMyInterestContent = ViewBindings.findChildViewById(rootView, id);
      if (rvMyInterestContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SecondHandFragmentRoomListBinding((RelativeLayout) rootView, emptyView,
          refreshLayout, rvMyInterestContent);
    }
    // For example, with empty_view and refreshLayout present but rv_my_interest_content absent, id
    // holds R.id.rv_my_interest_content, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
