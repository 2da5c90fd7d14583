/*
 * Gives typed access to the tools card layout, whose RelativeLayout root is also exposed as
 * llItem, and to its background image, two text views and left view. inflate builds the view,
 * optionally attaches it to a parent, and then calls bind. bind first casts the root, then looks
 * up four child ids in order. The first id it cannot find is reported in a NullPointerException.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.ResizableImageView;
import com.example.yunjj.customer_business.R;

public final class ViewToolsCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final ResizableImageView rivBg;

  @NonNull
  public final TextView tvEnglishName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLeft;

  private ViewToolsCardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llItem,
      @NonNull ResizableImageView rivBg, @NonNull TextView tvEnglishName,
      @NonNull TextView tvTitle, @NonNull View vLeft) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rivBg = rivBg;
    this.tvEnglishName = tvEnglishName;
    this.tvTitle = tvTitle;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card itself; a non-null parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.view_tools_card, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolsCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is assigned, which the compiler allows because every break comes
      // after an assignment to id. A root that is not a RelativeLayout throws ClassCastException
      // before any lookup.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.riv_bg;
      ResizableImageView rivBg = ViewBindings.findChildViewById(rootView, id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.tv_english_name;
      TextView tvEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      return new ViewToolsCardBinding((RelativeLayout) rootView, llItem, rivBg, tvEnglishName,
          tvTitle, vLeft);
    }
    // Example: if only v_left is absent, the three earlier lookups pass and the message ends with
    // the full resource name of R.id.v_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
