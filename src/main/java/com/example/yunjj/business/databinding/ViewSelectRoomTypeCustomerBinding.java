/*
 * Wraps the view_select_room_type_customer layout in typed, final references: a FrameLayout root,
 * a content LinearLayout, OK and reset TextViews, six room-type TextViews and one more View.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up all ten children by id in declaration order and is the only caller of the private
 * constructor. It throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has no null fields.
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

public final class ViewSelectRoomTypeCustomerBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts its argument to FrameLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textOk;

  /**
   * Typed as TextView here. The text_reset lookup in bind checks that type, so a non-TextView
   * under that id throws ClassCastException.
   */
  @NonNull
  public final TextView textReset;

  @NonNull
  public final TextView textSelectRoomType1;

  @NonNull
  public final TextView textSelectRoomType2;

  @NonNull
  public final TextView textSelectRoomType3;

  @NonNull
  public final TextView textSelectRoomType4;

  @NonNull
  public final TextView textSelectRoomType5;

  @NonNull
  public final TextView textSelectRoomType6;

  @NonNull
  public final View viewOther;

  private ViewSelectRoomTypeCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView textOk, @NonNull TextView textReset,
      @NonNull TextView textSelectRoomType1, @NonNull TextView textSelectRoomType2,
      @NonNull TextView textSelectRoomType3, @NonNull TextView textSelectRoomType4,
      @NonNull TextView textSelectRoomType5, @NonNull TextView textSelectRoomType6,
      @NonNull View viewOther) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textOk = textOk;
    this.textReset = textReset;
    this.textSelectRoomType1 = textSelectRoomType1;
    this.textSelectRoomType2 = textSelectRoomType2;
    this.textSelectRoomType3 = textSelectRoomType3;
    this.textSelectRoomType4 = textSelectRoomType4;
    this.textSelectRoomType5 = textSelectRoomType5;
    this.textSelectRoomType6 = textSelectRoomType6;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectRoomTypeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectRoomTypeCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent. Attaching, if
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.view_select_room_type_customer, parent, false);
    // With attachToParent true, a null parent fails at addView, because no null check comes first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectRoomTypeCustomerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this labeled block goes to the throw below with id left at the failing lookup.
    // For example, with text_reset missing, only layout_content and text_ok have been checked, and
    // the message names text_reset.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.text_reset;
      TextView textReset = ViewBindings.findChildViewById(rootView, id);
      if (textReset == null) {
        break missingId;
      }

      id = R.id.text_select_room_type_1;
      TextView textSelectRoomType1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomType1 == null) {
        break missingId;
      }

      id = R.id.text_select_room_type_2;
      TextView textSelectRoomType2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomType2 == null) {
        break missingId;
      }

      id = R.id.text_select_room_type_3;
      TextView textSelectRoomType3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomType3 == null) {
        break missingId;
      }

      id = R.id.text_select_room_type_4;
      TextView textSelectRoomType4 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomType4 == null) {
        break missingId;
      }

      id = R.id.text_select_room_type_5;
      TextView textSelectRoomType5 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomType5 == null) {
        break missingId;
      }

      id = R.id.text_select_room_type_6;
      TextView textSelectRoomType6 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomType6 == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameters. Eight of them are
      // TextViews, so a swap would compile but bind the wrong view.
      return new ViewSelectRoomTypeCustomerBinding((FrameLayout) rootView, layoutContent, textOk,
          textReset, textSelectRoomType1, textSelectRoomType2, textSelectRoomType3,
          textSelectRoomType4, textSelectRoomType5, textSelectRoomType6, viewOther);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
