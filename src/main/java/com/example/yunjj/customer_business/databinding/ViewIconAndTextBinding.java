/*
 * Gives typed access to the three views of the view_icon_and_text layout: a LinearLayout root, an
 * icon image and a bold text view. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each child by id and either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewIconAndTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MediumBoldTextView tvText;

  private ViewIconAndTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box,
      @NonNull AppCompatImageView ivIcon, @NonNull MediumBoldTextView tvText) {
    this.rootView = rootView;
    this.box = box;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, with attach
    // set to false. Attaching happens in the next step instead, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_icon_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconAndTextBinding bind(@NonNull View rootView) {
    // box is the root itself, so box and getRoot() refer to the same LinearLayout. A root of any
    // other type fails here with a ClassCastException before any lookup runs.
    LinearLayout box = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out of this block with id still holding the id being searched for.
    // The exception below therefore names the first missing view in lookup order: ivIcon is
    // checked before tvText.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      MediumBoldTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewIconAndTextBinding((LinearLayout) rootView, box, ivIcon, tvText);
    }
    // This is reached only through a break, and the resource name of the missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
