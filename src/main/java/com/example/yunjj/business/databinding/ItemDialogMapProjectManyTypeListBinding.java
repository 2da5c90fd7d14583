/*
 * Binds the item_dialog_map_project_many_type_list layout: a RelativeLayout root holding a left
 * marker view, a child LinearLayout, and address, title and value TextViews. Both inflate
 * overloads lead to bind. bind checks the children in a fixed order and reuses the root as llItem.
 * It either builds the binding from all seven references or throws a NullPointerException naming
 * the first missing id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ItemDialogMapProjectManyTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View leftView;

  @NonNull
  public final LinearLayout llChild;

  /**
   * Not a separate child: bind assigns the root RelativeLayout here, so llItem and getRoot refer
   * to the same view.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemDialogMapProjectManyTypeListBinding(@NonNull RelativeLayout rootView,
      @NonNull View leftView, @NonNull LinearLayout llChild, @NonNull RelativeLayout llItem,
      @NonNull TextView tvAddress, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.llChild = llChild;
    this.llItem = llItem;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMapProjectManyTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMapProjectManyTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by inflate; the addView below does it on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_map_project_many_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMapProjectManyTypeListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The order is leftView, ll_child, the root cast, tv_address, tv_title, tv_value. For example,
    // if ll_child is missing, the break happens with id equal to R.id.ll_child, before the root
    // cast and the later lookups run.
    missingId: {
      id = R.id.leftView;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      // The root holds this id itself, so it is cast rather than searched for. A root that is not
      // a RelativeLayout throws ClassCastException here, after the first two lookups succeed.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemDialogMapProjectManyTypeListBinding((RelativeLayout) rootView, leftView,
          llChild, llItem, tvAddress, tvTitle, tvValue);
    }
    // Reached only through a break. getResourceName converts the failing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
