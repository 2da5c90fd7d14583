/*
 * Binds the pw_deal_price_sort layout, a LinearLayout holding two sort option texts, one by buy
 * time and one by minimum deal price. inflate builds the tree and forwards it to bind. bind
 * resolves both texts by id and raises a NullPointerException naming the first one that is
 * missing.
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

public final class PwDealPriceSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSortByBuyTime;

  @NonNull
  public final TextView tvSortDealMinPrice;

  private PwDealPriceSortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSortByBuyTime, @NonNull TextView tvSortDealMinPrice) {
    this.rootView = rootView;
    this.tvSortByBuyTime = tvSortByBuyTime;
    this.tvSortDealMinPrice = tvSortDealMinPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwDealPriceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwDealPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies parent's layout parameters without attaching; the
    // explicit addView runs only for attachToParent true and then requires parent.
    View view = inflater.inflate(R.layout.pw_deal_price_sort, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PwDealPriceSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Buy time is checked before minimum price, so if both are missing the message names
      // tv_sort_by_buy_time.
      id = R.id.tv_sort_by_buy_time;
      TextView tvSortByBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_sort_deal_min_price;
      TextView tvSortDealMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDealMinPrice == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when the root has another type.
      return new PwDealPriceSortBinding((LinearLayout) rootView, tvSortByBuyTime,
          tvSortDealMinPrice);
    }
    // The last id assigned becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
