/*
 * View binding for the home block list item, a LinearLayout root containing an image, a
 * LineScrollIndicator, five row layouts, a separator view, an ObservableHorizontalScrollView and a
 * list container. Callers either inflate the layout, which delegates to bind, or pass an already
 * inflated root straight to bind. bind looks up all ten children by ID, stops at the first missing
 * one and throws with its resource name, otherwise builds the binding whose final fields then
 * point at those views for its whole life.
 */
package cn.calmeto.app.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.customer.R;

import com.example.yunjj.business.view.LineScrollIndicator;
import com.example.yunjj.business.view.ObservableHorizontalScrollView;

public final class CustomerRecycleItemFragmentHomeBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomerMenu8;

  @NonNull
  public final LineScrollIndicator lineScrollIndicator;

  @NonNull
  public final LinearLayout llOneLine1;

  @NonNull
  public final LinearLayout llOneLine2;

  @NonNull
  public final LinearLayout llOneLine3;

  @NonNull
  public final LinearLayout llOneLine4;

  @NonNull
  public final LinearLayout llOneLine5;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llRoomLiveTopLine;

  @NonNull
  public final ObservableHorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout vList;

  /**
   * Reachable only from bind, which guarantees each argument is non-null.
   */
  private CustomerRecycleItemFragmentHomeBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomerMenu8, @NonNull LineScrollIndicator lineScrollIndicator,
      @NonNull LinearLayout llOneLine1, @NonNull LinearLayout llOneLine2,
      @NonNull LinearLayout llOneLine3, @NonNull LinearLayout llOneLine4,
      @NonNull LinearLayout llOneLine5, @NonNull View llRoomLiveTopLine,
      @NonNull ObservableHorizontalScrollView scrollView, @NonNull LinearLayout vList) {
    this.rootView = rootView;
    this.ivCustomerMenu8 = ivCustomerMenu8;
    this.lineScrollIndicator = lineScrollIndicator;
    this.llOneLine1 = llOneLine1;
    this.llOneLine2 = llOneLine2;
    this.llOneLine3 = llOneLine3;
    this.llOneLine4 = llOneLine4;
    this.llOneLine5 = llOneLine5;
    this.llRoomLiveTopLine = llRoomLiveTopLine;
    this.scrollView = scrollView;
    this.vList = vList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root; when attachToParent is true
    // the root is added to parent afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.customer_recycle_item_fragment_home_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups run in field order; id is overwritten before each, so after a break it
    // identifies exactly the view that was not found.
    missingId: {
      id = R.id.iv_customer_menu_8;
      ImageView ivCustomerMenu8 = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerMenu8 == null) {
        break missingId;
      }

      id = R.id.lineScrollIndicator;
      // Found anywhere under the root, not only among its direct children, so the view may sit
      // nested inside the rows or scroll view.
      LineScrollIndicator lineScrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lineScrollIndicator == null) {
        break missingId;
      }

      id = R.id.ll_one_line1;
      LinearLayout llOneLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llOneLine1 == null) {
        break missingId;
      }

      id = R.id.ll_one_line2;
      LinearLayout llOneLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llOneLine2 == null) {
        break missingId;
      }

      id = R.id.ll_one_line3;
      LinearLayout llOneLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llOneLine3 == null) {
        break missingId;
      }

      id = R.id.ll_one_line4;
      LinearLayout llOneLine4 = ViewBindings.findChildViewById(rootView, id);
      if (llOneLine4 == null) {
        break missingId;
      }

      id = R.id.ll_one_line5;
      LinearLayout llOneLine5 = ViewBindings.findChildViewById(rootView, id);
      if (llOneLine5 == null) {
        break missingId;
      }

      id = R.id.ll_room_live_top_line;
      View llRoomLiveTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llRoomLiveTopLine == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vList;
      LinearLayout vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to a layout whose outermost element is
      // a LinearLayout; another root type throws ClassCastException.
      return new CustomerRecycleItemFragmentHomeBlockBinding((LinearLayout) rootView, ivCustomerMenu8,
          lineScrollIndicator, llOneLine1, llOneLine2, llOneLine3, llOneLine4, llOneLine5,
          llRoomLiveTopLine, scrollView, vList);
    }
    // Example: if ll_one_line4 is removed from the layout, the first three row lookups succeed,
    // the fourth breaks out, and the exception message ends with that resource's
    // package:id/ll_one_line4 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
