/*
 * Binds item_home_tab_special_room, a LinearLayout root around one UserSpecialRoomItemView.
 * inflate builds the tree and passes it to bind. bind requires that child by id and returns a
 * binding holding it and the root, or throws naming special_room_view.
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

import com.example.yunjj.business.R;
import com.example.yunjj.business.ui.user.UserSpecialRoomItemView;

public final class ItemHomeTabSpecialRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null in a returned binding, because bind throws rather than construct a binding
   * without it.
   */
  @NonNull
  public final UserSpecialRoomItemView specialRoomView;

  private ItemHomeTabSpecialRoomBinding(@NonNull LinearLayout rootView,
      @NonNull UserSpecialRoomItemView specialRoomView) {
    this.rootView = rootView;
    this.specialRoomView = specialRoomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabSpecialRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabSpecialRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the same inflate call serves both attached and
    // unattached uses.
    View root = inflater.inflate(R.layout.item_home_tab_special_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabSpecialRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.special_room_view;
      UserSpecialRoomItemView specialRoomView = ViewBindings.findChildViewById(rootView, id);
      if (specialRoomView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so when the child is missing the message
      // names special_room_view even if the root has another type.
      return new ItemHomeTabSpecialRoomBinding((LinearLayout) rootView, specialRoomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
