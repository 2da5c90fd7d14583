/*
 * Wraps the item_customer_check_price_tab_banner layout: a LinearLayout root with three required
 * children, a ResizableImageView, a LinearLayout and a SelectSellRoomTitleView. The inflate
 * overloads inflate the layout and call bind, which finds the children by id in that order and
 * builds the binding once all three exist, otherwise throwing a NullPointerException with the
 * missing id's resource name.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.ResizableImageView;
import com.example.yunjj.business.view.SelectSellRoomTitleView;
import com.example.yunjj.customer_business.R;

public final class ItemCustomerCheckPriceTabBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView imgCover;

  @NonNull
  public final LinearLayout layoutToSearch;

  @NonNull
  public final SelectSellRoomTitleView viewSelect;

  /**
   * Private so that instances only come from bind after all three lookups succeed.
   */
  private ItemCustomerCheckPriceTabBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView imgCover, @NonNull LinearLayout layoutToSearch,
      @NonNull SelectSellRoomTitleView viewSelect) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.layoutToSearch = layoutToSearch;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerCheckPriceTabBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerCheckPriceTabBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; addView below attaches only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_check_price_tab_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerCheckPriceTabBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout ids use underscores, such as img_cover, while the fields use camel case like
      // imgCover.
      id = R.id.img_cover;
      ResizableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_to_search;
      LinearLayout layoutToSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutToSearch == null) {
        break missingId;
      }

      id = R.id.view_select;
      SelectSellRoomTitleView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemCustomerCheckPriceTabBannerBinding((LinearLayout) rootView, imgCover,
          layoutToSearch, viewSelect);
    }
    // id still holds the failed lookup's id; if only view_select were absent, the first two
    // lookups pass and the message names R.id.view_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
