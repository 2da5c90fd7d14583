/*
 * Wraps the view_select_room_sort layout in typed, final references: a FrameLayout root, a content
 * LinearLayout, six TextViews and one more View. Both inflate overloads inflate the layout and
 * pass its root to bind. bind is the only caller of the private constructor, so every instance
 * holds non-null views found by id under that root. bind either returns a complete binding or
 * throws on the first id it cannot find.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ViewSelectRoomSortBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the view it receives to FrameLayout, so a layout whose root
   * is another type fails with ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textSelectSort1;

  @NonNull
  public final TextView textSelectSort2;

  @NonNull
  public final TextView textSelectSort3;

  @NonNull
  public final TextView textSelectSort4;

  @NonNull
  public final TextView textSelectSort5;

  @NonNull
  public final TextView textSelectSort6;

  @NonNull
  public final View viewOther;

  private ViewSelectRoomSortBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView textSelectSort1,
      @NonNull TextView textSelectSort2, @NonNull TextView textSelectSort3,
      @NonNull TextView textSelectSort4, @NonNull TextView textSelectSort5,
      @NonNull TextView textSelectSort6, @NonNull View viewOther) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textSelectSort1 = textSelectSort1;
    this.textSelectSort2 = textSelectSort2;
    this.textSelectSort3 = textSelectSort3;
    this.textSelectSort4 = textSelectSort4;
    this.textSelectSort5 = textSelectSort5;
    this.textSelectSort6 = textSelectSort6;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectRoomSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectRoomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens separately below, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.view_select_room_sort, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectRoomSortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw below, with
    // id still holding the lookup that failed. For example, if text_select_sort_3 is absent,
    // sort_4 onward are never checked and the message names text_select_sort_3.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_select_sort_1;
      TextView textSelectSort1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectSort1 == null) {
        break missingId;
      }

      id = R.id.text_select_sort_2;
      TextView textSelectSort2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectSort2 == null) {
        break missingId;
      }

      id = R.id.text_select_sort_3;
      TextView textSelectSort3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectSort3 == null) {
        break missingId;
      }

      id = R.id.text_select_sort_4;
      TextView textSelectSort4 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectSort4 == null) {
        break missingId;
      }

      id = R.id.text_select_sort_5;
      TextView textSelectSort5 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectSort5 == null) {
        break missingId;
      }

      id = R.id.text_select_sort_6;
      TextView textSelectSort6 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectSort6 == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      return new ViewSelectRoomSortBinding((FrameLayout) rootView, layoutContent, textSelectSort1,
          textSelectSort2, textSelectSort3, textSelectSort4, textSelectSort5, textSelectSort6,
          viewOther);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
