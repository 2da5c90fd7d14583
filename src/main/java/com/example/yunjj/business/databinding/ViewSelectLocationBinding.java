/*
 * Binds the view_select_location layout, whose root is a FrameLayout, to two RecyclerViews, a
 * content LinearLayout and a plain view. The inflate overloads inflate the root detached and then
 * call bind. bind finds the four children by id in field order and throws a NullPointerException
 * naming the first one absent.
 */
package com.example.yunjj.business.databinding;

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

import com.example.yunjj.business.R;

/**
 * Holds one inflated copy; all four public fields are descendants found by id, and the FrameLayout
 * root is reachable only through getRoot().
 */
public final class ViewSelectLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView areaList;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View viewOther;

  private ViewSelectLocationBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView areaList,
      @NonNull RecyclerView cityList, @NonNull LinearLayout layoutContent,
      @NonNull View viewOther) {
    this.rootView = rootView;
    this.areaList = areaList;
    this.cityList = cityList;
    this.layoutContent = layoutContent;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added afterwards, and attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewSelectLocationBinding.bind(root);
  }

  @NonNull
  public static ViewSelectLocationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; area_list is checked
      // first.
      id = R.id.area_list;
      RecyclerView areaList = ViewBindings.findChildViewById(rootView, id);
      if (areaList == null) {
        break missingId;
      }

      id = R.id.city_list;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.view_other;
      // viewOther is typed as plain View, so any widget with this id passes the lookup.
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups pass, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ViewSelectLocationBinding((FrameLayout) rootView, areaList, cityList,
          layoutContent, viewOther);
    }
    // Example: if area_list and city_list are found but layout_content is not, id holds
    // layout_content and the message names it; view_other is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
