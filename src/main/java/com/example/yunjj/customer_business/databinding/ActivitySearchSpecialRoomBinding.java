/*
 * Binds the views of the activity_search_special_room layout to typed fields. inflate builds the
 * layout and forwards its root to bind. bind resolves eight children by id in a fixed order and
 * throws, naming the first absent one. It also exposes the root a second time as layoutRoot, taken
 * straight from the passed view rather than looked up. As a result, getRoot() and layoutRoot
 * always refer to the same LinearLayout.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchSpecialRoomBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NoneDataAgentView layoutNoneResult;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textSearchAction;

  /**
   * Private. It receives the root twice, once as rootView and once as layoutRoot.
   */
  private ActivitySearchSpecialRoomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imgBack,
      @NonNull NoneDataAgentView layoutNoneResult, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusBarView,
      @NonNull TextView textSearchAction) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.layoutNoneResult = layoutNoneResult;
    this.layoutRoot = layoutRoot;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.textSearchAction = textSearchAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSpecialRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSpecialRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, then attaches it by hand.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_special_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSpecialRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup, so on a break it identifies the failed one.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_none_result;
      NoneDataAgentView layoutNoneResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoneResult == null) {
        break missingId;
      }

      // The root is used directly, with no lookup or null check, because findChildViewById does
      // not match the root itself. A root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.text_search_action;
      TextView textSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (textSearchAction == null) {
        break missingId;
      }

      return new ActivitySearchSpecialRoomBinding((LinearLayout) rootView, editSearch, imgBack,
          layoutNoneResult, layoutRoot, layoutSearch, recyclerView, refreshLayout, statusBarView,
          textSearchAction);
    }
    // Resolves the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
