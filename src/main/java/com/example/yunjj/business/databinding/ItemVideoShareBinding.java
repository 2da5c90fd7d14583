/*
 * Binds the item_video_share layout. inflate builds the tree, and bind resolves the icon text
 * view, the label and the background view by id, then stores them with the LinearLayout root. A
 * missing child aborts binding with a NullPointerException naming its id. The root must be a
 * LinearLayout for the final cast to succeed.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.play.IconFontTextView;

public final class ItemVideoShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView tvIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewBg;

  private ItemVideoShareBinding(@NonNull LinearLayout rootView, @NonNull IconFontTextView tvIcon,
      @NonNull TextView tvText, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvText = tvText;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller adds it to a container later, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added only when attachToParent is true.
    // In that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_video_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_icon, tv_text, view_bg. The first null breaks out while id still
    // holds the failed lookup, so later views are never searched.
    missingId: {
      id = R.id.tv_icon;
      IconFontTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // viewBg is kept as a plain View, so any widget type with that id matches. The root cast,
      // however, requires a LinearLayout.
      return new ItemVideoShareBinding((LinearLayout) rootView, tvIcon, tvText, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
