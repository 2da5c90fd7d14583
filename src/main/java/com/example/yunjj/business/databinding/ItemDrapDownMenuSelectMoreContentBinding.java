/*
 * Binds the item_drap_down_menu_select_more_content layout, exposing its RecyclerView and its
 * title TextView over a LinearLayout root. inflate builds the view tree and hands it to bind. bind
 * checks that both children exist before it constructs the binding, so a returned binding never
 * holds a null field.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ItemDrapDownMenuSelectMoreContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMoreItem;

  @NonNull
  public final TextView tvTitle;

  private ItemDrapDownMenuSelectMoreContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMoreItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMoreItem = rvMoreItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrapDownMenuSelectMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrapDownMenuSelectMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drap_down_menu_select_more_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrapDownMenuSelectMoreContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the absent child; with
      // rv_more_item present and tv_title missing, the exception message ends in the resource name
      // id/tv_title.
      id = R.id.rv_more_item;
      RecyclerView rvMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new ItemDrapDownMenuSelectMoreContentBinding((LinearLayout) rootView, rvMoreItem,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
