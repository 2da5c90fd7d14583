/*
 * Binds a layout made of a single RecyclerView, which serves as both the root and the recyclerView
 * field. inflate creates the view and passes it to bind. bind needs no id lookup and only casts
 * the given view.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class FragmentPeripheryMapContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; no child search is involved.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPeripheryMapContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeripheryMapContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeripheryMapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the RecyclerView itself, since the inflater does not attach to the
    // parent.
    View root = inflater.inflate(R.layout.fragment_periphery_map_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeripheryMapContentBinding bind(@NonNull View rootView) {
    // This explicit check replaces the missing-id path the other bindings use, because there is no
    // child to look up. A null root fails here with the message rootView instead of a
    // NullPointerException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here, which is the only failure
    // besides a null root.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentPeripheryMapContentBinding((RecyclerView) rootView, recyclerView);
  }
}
