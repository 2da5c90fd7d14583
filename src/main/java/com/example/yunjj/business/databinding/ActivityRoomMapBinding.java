/*
 * Binds the activity_room_map layout, giving typed access to a map view and a TopTitleView under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind looks up
 * the map first and then the title, and constructs the binding only if both exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityRoomMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TopTitleView topTitle;

  private ActivityRoomMapBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull TopTitleView topTitle) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only sets the root's layout params, and the optional
    // attach comes next.
    View root = inflater.inflate(R.layout.activity_room_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomMapBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // If bmapView is missing, top_title is never looked up, so only the map's id is reported.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.top_title;
      TopTitleView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new ActivityRoomMapBinding((LinearLayout) rootView, bmapView, topTitle);
    }
    // Reached only through a break, when id holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
