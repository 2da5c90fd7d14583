/*
 * Binds a variant of the list-row layout that uses the same child ids as the plain row, except
 * that its left text is a MediumBoldTextView. inflate builds the tree and passes it to bind, which
 * finds the eight children by id in order and fails on the first one that is absent. The root also
 * serves as itemLayout.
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
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemLayoutTopAlignmentBinding implements ViewBinding {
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

  /**
   * Typed as MediumBoldTextView, so the view with id tvLeftText in this layout must be that class
   * or a subclass; bind assigns the generic lookup result without its own check, so a mismatch
   * shows up as a ClassCastException there.
   */
  @NonNull
  public final MediumBoldTextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final View vArrow;

  private ItemLayoutTopAlignmentBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout itemLayout, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivLeftIcon, @NonNull LinearLayout llContent, @NonNull View topLine,
      @NonNull MediumBoldTextView tvLeftText, @NonNull TextView tvRightText,
      @NonNull View vArrow) {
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
  public static ItemLayoutTopAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTopAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for LayoutParams and attaches afterwards if asked; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_layout_top_alignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTopAlignmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned just before its lookup so that a break leaves id naming the missing
      // view; with topLine absent, the message reports topLine even though the later views were
      // never checked.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root serves as itemLayout by cast; a root of another type throws ClassCastException
      // here.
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
      MediumBoldTextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemLayoutTopAlignmentBinding((LinearLayout) rootView, bottomLine, itemLayout,
          ivAvatar, ivLeftIcon, llContent, topLine, tvLeftText, tvRightText, vArrow);
    }
    // Only reached through a break, after which id holds the id of the failed lookup;
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
