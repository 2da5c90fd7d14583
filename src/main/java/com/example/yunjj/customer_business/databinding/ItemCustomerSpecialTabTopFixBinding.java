/*
 * Binds the item_customer_special_tab_top_fix layout, a LinearLayout root with four required
 * descendants, to typed fields. Both inflate overloads hand the inflated root to bind. bind
 * resolves banner_layout, banner_view, img_cover and layout_to_search in that order and throws at
 * the first absent one, so any returned binding holds four non-null views.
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

import com.example.yunjj.business.view.BannerCircleView;
import com.example.yunjj.business.view.ResizableImageView;
import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemCustomerSpecialTabTopFixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout bannerLayout;

  @NonNull
  public final BannerCircleView bannerView;

  @NonNull
  public final ResizableImageView imgCover;

  @NonNull
  public final LinearLayout layoutToSearch;

  private ItemCustomerSpecialTabTopFixBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout bannerLayout, @NonNull BannerCircleView bannerView,
      @NonNull ResizableImageView imgCover, @NonNull LinearLayout layoutToSearch) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerView = bannerView;
    this.imgCover = imgCover;
    this.layoutToSearch = layoutToSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSpecialTabTopFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSpecialTabTopFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is left to the next step, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_customer_special_tab_top_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSpecialTabTopFixBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // id tracks the lookup in progress. For example, if banner_layout and banner_view are found
      // but img_cover is not, id is R.id.img_cover at the break and layout_to_search is never
      // looked up.
      id = R.id.banner_layout;
      QMUILinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      // Cast to the declared BannerCircleView type, so a view of another class under banner_view
      // throws ClassCastException rather than reaching the null check.
      BannerCircleView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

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

      return new ItemCustomerSpecialTabTopFixBinding((LinearLayout) rootView, bannerLayout,
          bannerView, imgCover, layoutToSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
