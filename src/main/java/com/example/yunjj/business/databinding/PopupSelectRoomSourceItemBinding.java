/*
 * Binds one row of popup_select_room_source_item: a RelativeLayout root with name and number text
 * views. inflate creates the row and calls bind. bind casts the root to itemView, then finds the
 * two texts by id and throws a NullPointerException naming the first one that is absent.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class PopupSelectRoomSourceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  private PopupSelectRoomSourceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectRoomSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectRoomSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent contributes only layout parameters; with
    // attachToParent true the row is added explicitly and parent must not be null.
    View view = inflater.inflate(R.layout.popup_select_room_source_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PopupSelectRoomSourceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as itemView, so both fields hold the same RelativeLayout; a root of
      // another type throws ClassCastException right here.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // These ids are written in camelCase in the layout, unlike the snake_case ids of the other
      // rows, so the lookups use R.id.tvName and R.id.tvNumber.
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new PopupSelectRoomSourceItemBinding((RelativeLayout) rootView, itemView, tvName,
          tvNumber);
    }
    // Only the id assigned last before the break is reported, so a row missing both texts names
    // tvName alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
