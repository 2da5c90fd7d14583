/*
 * Gives typed access to the views of the item_chat_custom_msg_rental layout, whose root must be a
 * FrameLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * six child views by id in a fixed order and either returns a binding with all of them set or
 * throws, naming the first one missing.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemChatCustomMsgRentalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names are the camel-case form of their ids; this one and ivCover come from the
   * snake-case ids container_special_room and iv_cover, so the layout must be searched by those
   * names.
   */
  @NonNull
  public final ConstraintLayout containerSpecialRoom;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Typed as AppCompatTextView, while the other text fields are TextView or MediumBoldTextView, so
   * the view with this id must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVillageName;

  private ItemChatCustomMsgRentalBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerSpecialRoom, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatTextView tvInfo, @NonNull MediumBoldTextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvVillageName) {
    this.rootView = rootView;
    this.containerSpecialRoom = containerSpecialRoom;
    this.ivCover = ivCover;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomMsgRentalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCustomMsgRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below by hand, so attachToParent
    // true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_custom_msg_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCustomMsgRentalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_special_room;
      ConstraintLayout containerSpecialRoom = ViewBindings.findChildViewById(rootView, id);
      if (containerSpecialRoom == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVillageName;
      TextView tvVillageName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemChatCustomMsgRentalBinding((FrameLayout) rootView, containerSpecialRoom,
          ivCover, tvInfo, tvPrice, tvTitle, tvVillageName);
    }
    // id still holds the id of the lookup that failed, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
