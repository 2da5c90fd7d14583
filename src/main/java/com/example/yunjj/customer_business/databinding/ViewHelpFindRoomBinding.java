/*
 * Binds the view_help_find_room layout: a FrameLayout root with a help_find_room TextView. bind
 * looks up that one child and reuses the root as llItem, so the binding has two fields but needs
 * only one id lookup.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ViewHelpFindRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView helpFindRoom;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout llItem;

  private ViewHelpFindRoomBinding(@NonNull FrameLayout rootView, @NonNull TextView helpFindRoom,
      @NonNull FrameLayout llItem) {
    this.rootView = rootView;
    this.helpFindRoom = helpFindRoom;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpFindRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpFindRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. addView runs only when attachToParent is
    // true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_help_find_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpFindRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.help_find_room;
      TextView helpFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (helpFindRoom == null) {
        break missingId;
      }

      // llItem comes from a cast of rootView, not from an id lookup. It cannot be missing, but a
      // root that is not a FrameLayout throws a ClassCastException.
      FrameLayout llItem = (FrameLayout) rootView;

      return new ViewHelpFindRoomBinding((FrameLayout) rootView, helpFindRoom, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
