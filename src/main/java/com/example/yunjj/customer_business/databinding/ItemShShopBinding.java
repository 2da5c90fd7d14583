/*
 * Binds the item_sh_shop layout, a ConstraintLayout with twelve required children. These include a
 * Barrier and a Guideline used for constraints, two images, seven text views and a background
 * view. Both inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * children in declaration order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemShShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing; it positions itself at the extreme edge of the views
   * it references so other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A Guideline is an invisible positioning aid for constraints; it still has to be present under
   * this id for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBrandLabel;

  @NonNull
  public final ImageView ivShopNavigation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellNumber;

  @NonNull
  public final TextView tvServePeople;

  @NonNull
  public final TextView tvTitleSellNumber;

  @NonNull
  public final TextView tvTitleServePeople;

  @NonNull
  public final View viewNumberBg;

  private ItemShShopBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Guideline guideline, @NonNull ImageView ivBrandLabel,
      @NonNull ImageView ivShopNavigation, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvSellNumber,
      @NonNull TextView tvServePeople, @NonNull TextView tvTitleSellNumber,
      @NonNull TextView tvTitleServePeople, @NonNull View viewNumberBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.ivBrandLabel = ivBrandLabel;
    this.ivShopNavigation = ivShopNavigation;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSellNumber = tvSellNumber;
    this.tvServePeople = tvServePeople;
    this.tvTitleSellNumber = tvTitleSellNumber;
    this.tvTitleServePeople = tvTitleServePeople;
    this.viewNumberBg = viewNumberBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so no LayoutParams are generated from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attachToParent true with a null parent makes
    // the addView below throw.
    View root = inflater.inflate(R.layout.item_sh_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The order below, barrier first and view_number_bg last, decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Layout ids here are in snake_case while fields are in camelCase, so iv_brand_label maps to
      // ivBrandLabel; renaming the id in the layout changes both this lookup and the field.
      id = R.id.iv_brand_label;
      ImageView ivBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLabel == null) {
        break missingId;
      }

      id = R.id.iv_shop_navigation;
      ImageView ivShopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivShopNavigation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sell_number;
      TextView tvSellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNumber == null) {
        break missingId;
      }

      id = R.id.tv_serve_people;
      TextView tvServePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvServePeople == null) {
        break missingId;
      }

      id = R.id.tv_title_sell_number;
      TextView tvTitleSellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSellNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_serve_people;
      TextView tvTitleServePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleServePeople == null) {
        break missingId;
      }

      id = R.id.view_number_bg;
      View viewNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberBg == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemShShopBinding((ConstraintLayout) rootView, barrier, guideline, ivBrandLabel,
          ivShopNavigation, tvAddress, tvDistance, tvName, tvSellNumber, tvServePeople,
          tvTitleSellNumber, tvTitleServePeople, viewNumberBg);
    }
    // If, say, only tv_distance is missing, id holds R.id.tv_distance and its full
    // package:id/tv_distance name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
