/*
 * Holds the text, image and layout views of the view_simple_project_item layout with its
 * LinearLayout root. bind, reached directly or through inflate, finds five children by id and
 * takes the sixth reference, llItem, straight from the root, then passes all of them to the
 * private constructor.
 */
package com.example.yunjj.business.databinding;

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

import com.example.yunjj.business.R;

public final class ViewSimpleProjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView ivCover;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView projectPrice;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSubTime;

  private ViewSimpleProjectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView describe,
      @NonNull ImageView ivCover, @NonNull LinearLayout llItem, @NonNull TextView projectPrice,
      @NonNull TextView tvProjectName, @NonNull TextView tvSubTime) {
    this.rootView = rootView;
    this.describe = describe;
    this.ivCover = ivCover;
    this.llItem = llItem;
    this.projectPrice = projectPrice;
    this.tvProjectName = tvProjectName;
    this.tvSubTime = tvSubTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so that the layout's root, not parent, reaches
    // bind; attachToParent true requires parent non-null for addView.
    View root = inflater.inflate(R.layout.view_simple_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is describe, iv_cover, project_price, tv_project_name, tv_sub_time; for example,
   * with iv_cover and tv_sub_time both absent, the message names iv_cover.
   */
  @NonNull
  public static ViewSimpleProjectItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast, so llItem can never be missing, and
      // id keeps the iv_cover value only until the next assignment. A root that is not a
      // LinearLayout throws ClassCastException at this point, before the remaining lookups.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.project_price;
      TextView projectPrice = ViewBindings.findChildViewById(rootView, id);
      if (projectPrice == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_sub_time;
      TextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      return new ViewSimpleProjectItemBinding((LinearLayout) rootView, describe, ivCover, llItem,
          projectPrice, tvProjectName, tvSubTime);
    }
    // getResourceName renders the id of the first absent view as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
