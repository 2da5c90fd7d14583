/*
 * Wraps a list-item layout whose FrameLayout root holds three required children: two LinearLayouts
 * and a RecyclerView, each exposed as a final field. Callers either inflate the layout with one of
 * the two inflate methods or pass an existing view to bind. Both inflate methods end in bind,
 * which looks up each child by id and builds the instance through the private constructor. The
 * binding holds only the view references it found at bind time.
 */
package cn.calmeto.app.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.customer.R;

public final class CustomerRecycleItemFragmentHomeHotRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout radioGroupFrameLayout;

  @NonNull
  public final RecyclerView specialRv;

  private CustomerRecycleItemFragmentHomeHotRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llItem, @NonNull LinearLayout radioGroupFrameLayout,
      @NonNull RecyclerView specialRv) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.radioGroupFrameLayout = radioGroupFrameLayout;
    this.specialRv = specialRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeHotRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes take effect only once a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeHotRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done by
    // hand below, so passing attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.customer_recycle_item_fragment_home_hot_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeHotRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a view is absent, the break leaves id
    // pointing at that view. Lookups run in field order, so the first absent view is the one
    // reported.
    missingId: {
      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.radioGroupFrameLayout;
      LinearLayout radioGroupFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFrameLayout == null) {
        break missingId;
      }

      id = R.id.specialRv;
      RecyclerView specialRv = ViewBindings.findChildViewById(rootView, id);
      if (specialRv == null) {
        break missingId;
      }

      // The cast runs only after all three children were found. A root that is not a FrameLayout
      // throws ClassCastException here instead of the missing-view error.
      return new CustomerRecycleItemFragmentHomeHotRecommendBinding((FrameLayout) rootView, llItem,
          radioGroupFrameLayout, specialRv);
    }
    // getResourceName turns the stored id into a package:type/entry string. That string becomes
    // the message of the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
