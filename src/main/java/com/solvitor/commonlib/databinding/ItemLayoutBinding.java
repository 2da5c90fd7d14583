/*
 * Binds the fuller list-row layout: besides the dividers, the left icon and the two texts, it
 * holds a circular avatar, a content LinearLayout and an arrow view. bind checks eight children by
 * id and reuses the root as itemLayout, so getRoot() and itemLayout return the same object.
 * Callers create it either through inflate, which may attach the result to a parent, or by calling
 * bind on a view already inflated from this layout.
 */
package com.solvitor.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitor.commonlib.R;
import com.solvitor.commonlib.widget.CircleImageView;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final View vArrow;

  private ItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout itemLayout, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivLeftIcon, @NonNull LinearLayout llContent, @NonNull View topLine,
      @NonNull TextView tvLeftText, @NonNull TextView tvRightText, @NonNull View vArrow) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.ivLeftIcon = ivLeftIcon;
    this.llContent = llContent;
    this.topLine = topLine;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's layout_ attributes get no LayoutParams, so the
    // caller must supply them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given but not attached here, which keeps its LayoutParams type while letting the
    // boolean decide; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and each id is stored first, so the exception names the first
      // missing view; if both iv_avatar and v_arrow were absent, only iv_avatar would be reported.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // itemLayout is the root itself, taken by cast and not searched; a root that is not a
      // LinearLayout fails here with ClassCastException before any later view is checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvLeftText;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      return new ItemLayoutBinding((LinearLayout) rootView, bottomLine, itemLayout, ivAvatar,
          ivLeftIcon, llContent, topLine, tvLeftText, tvRightText, vArrow);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
