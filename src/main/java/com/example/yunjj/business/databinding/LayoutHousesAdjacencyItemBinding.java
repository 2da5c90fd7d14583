/*
 * Binds the houses adjacency item layout, rooted at a LinearLayout, to seven child views. These
 * are a map container, a tag RecyclerView, an address container of type ChildPresenter, a
 * LinearLayout container and three text views. inflate loads the layout without attaching, adds it
 * to the parent only when asked, and calls bind. bind looks up each ID in order and either builds
 * the binding or throws with the first ID it could not find.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.ChildPresenter;

public final class LayoutHousesAdjacencyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final FrameLayout mapLayout;

  /**
   * findChildViewById returns its result through an unchecked generic type. If the layout puts a
   * different class at rv_address_container, the assignment in bind throws ClassCastException
   * rather than producing null.
   */
  @NonNull
  public final ChildPresenter rvAddressContainer;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvConsultOnline;

  @NonNull
  public final TextView tvHousesAroundTitle;

  @NonNull
  public final TextView tvSeeMoreHousesAround;

  private LayoutHousesAdjacencyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddressContainer, @NonNull FrameLayout mapLayout,
      @NonNull ChildPresenter rvAddressContainer, @NonNull RecyclerView rvTags,
      @NonNull TextView tvConsultOnline, @NonNull TextView tvHousesAroundTitle,
      @NonNull TextView tvSeeMoreHousesAround) {
    this.rootView = rootView;
    this.llAddressContainer = llAddressContainer;
    this.mapLayout = mapLayout;
    this.rvAddressContainer = rvAddressContainer;
    this.rvTags = rvTags;
    this.tvConsultOnline = tvConsultOnline;
    this.tvHousesAroundTitle = tvHousesAroundTitle;
    this.tvSeeMoreHousesAround = tvSeeMoreHousesAround;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHousesAdjacencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHousesAdjacencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, when given, only supplies layout
    // params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_houses_adjacency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHousesAdjacencyItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the failing ID. For
    // example, if ll_address_container and map_layout exist but rv_address_container does not, the
    // message names rv_address_container and the later four IDs are never searched.
    missingId: {
      id = R.id.ll_address_container;
      LinearLayout llAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddressContainer == null) {
        break missingId;
      }

      id = R.id.map_layout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.rv_address_container;
      ChildPresenter rvAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressContainer == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_consult_online;
      TextView tvConsultOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultOnline == null) {
        break missingId;
      }

      id = R.id.tv_houses_around_title;
      TextView tvHousesAroundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHousesAroundTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_more_houses_around;
      TextView tvSeeMoreHousesAround = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreHousesAround == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new LayoutHousesAdjacencyItemBinding((LinearLayout) rootView, llAddressContainer,
          mapLayout, rvAddressContainer, rvTags, tvConsultOnline, tvHousesAroundTitle,
          tvSeeMoreHousesAround);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
