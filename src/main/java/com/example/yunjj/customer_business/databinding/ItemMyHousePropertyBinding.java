/*
 * Gives typed access to the eleven child views of one item layout whose root is a ShadowLayout: a
 * RoundImageView, five MediumBoldTextView labels, four TextViews and a plain View. Callers get an
 * instance through inflate, which builds R.layout.item_my_house_property and passes it to bind, or
 * through bind alone for a tree they already hold. bind requires all eleven children and throws
 * for the first absent id, so no field of a returned binding is null.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.RoundImageView;
import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemMyHousePropertyBinding implements ViewBinding {
  /**
   * Typed ShadowLayout, so getRoot returns that class and callers can reach its methods without
   * casting.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RoundImageView ivHouse;

  @NonNull
  public final MediumBoldTextView tvDelete;

  @NonNull
  public final MediumBoldTextView tvEdit;

  @NonNull
  public final MediumBoldTextView tvEntrustSelling;

  @NonNull
  public final MediumBoldTextView tvHouseTitle;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final MediumBoldTextView tvNull;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCut;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * A plain View, so any widget with the vBottom id satisfies the lookup.
   */
  @NonNull
  public final View vBottom;

  /**
   * Stores the references bind found; with every field final, a binding always points at the same
   * views.
   */
  private ItemMyHousePropertyBinding(@NonNull ShadowLayout rootView,
      @NonNull RoundImageView ivHouse, @NonNull MediumBoldTextView tvDelete,
      @NonNull MediumBoldTextView tvEdit, @NonNull MediumBoldTextView tvEntrustSelling,
      @NonNull MediumBoldTextView tvHouseTitle, @NonNull TextView tvHouseType,
      @NonNull MediumBoldTextView tvNull, @NonNull TextView tvPrice, @NonNull TextView tvPriceCut,
      @NonNull TextView tvPriceTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivHouse = ivHouse;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvEntrustSelling = tvEntrustSelling;
    this.tvHouseTitle = tvHouseTitle;
    this.tvHouseType = tvHouseType;
    this.tvNull = tvNull;
    this.tvPrice = tvPrice;
    this.tvPriceCut = tvPriceCut;
    this.tvPriceTitle = tvPriceTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHousePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it; the
   * inflater itself never attaches, so the returned root is the item view and not the parent.
   */
  @NonNull
  public static ItemMyHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_house_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is checked at once, in the order written below; the first null stops the
   * search, and the remaining ids are never looked up.
   */
  @NonNull
  public static ItemMyHousePropertyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.iv_house;
      RoundImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      // tv_delete, tv_edit, tv_entrust_selling, tv_house_title and tvNull must be
      // MediumBoldTextView or a subclass; a plain TextView with one of these ids gives a
      // ClassCastException rather than the missing-view message.
      id = R.id.tv_delete;
      MediumBoldTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      MediumBoldTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_entrust_selling;
      MediumBoldTextView tvEntrustSelling = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustSelling == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      MediumBoldTextView tvHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tvNull;
      MediumBoldTextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_cut;
      TextView tvPriceCut = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCut == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The ShadowLayout cast comes last, so a root of another class throws only after every child
      // was found.
      return new ItemMyHousePropertyBinding((ShadowLayout) rootView, ivHouse, tvDelete, tvEdit,
          tvEntrustSelling, tvHouseTitle, tvHouseType, tvNull, tvPrice, tvPriceCut, tvPriceTitle,
          vBottom);
    }
    // id still holds the value from the failed lookup, for example R.id.tv_price when that view is
    // absent but every view checked before it exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
