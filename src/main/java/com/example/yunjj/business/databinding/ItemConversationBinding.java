/*
 * Binds the item_conversation layout, whose root is a SwipeMenuLayout containing a tv_delete
 * TextView. Both inflate overloads end in bind. bind first casts the root and then looks up the
 * single child. It returns a binding whose rootView and swipeLayout fields are the same object, or
 * throws a NullPointerException naming tv_delete when that view is missing.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.util.SwipeMenuLayout;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  private ItemConversationBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attachment explicit. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

    // The root cast above runs before this block, so a non-SwipeMenuLayout root fails with
    // ClassCastException before any id lookup.
    int id;
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // rootView is cast again here, so getRoot and swipeLayout return the same SwipeMenuLayout.
      return new ItemConversationBinding((SwipeMenuLayout) rootView, swipeLayout, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
