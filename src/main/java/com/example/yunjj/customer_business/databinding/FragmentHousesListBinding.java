/*
 * Inflates or wraps fragment_houses_list, a RelativeLayout holding one RecyclerView, and returns a
 * binding only when that RecyclerView is found by its ID. Both inflate overloads delegate to bind,
 * which throws NullPointerException naming fragment_project_image_rec_view if that child is
 * absent.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class FragmentHousesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentProjectImageRecView;

  private FragmentHousesListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentProjectImageRecView) {
    this.rootView = rootView;
    this.fragmentProjectImageRecView = fragmentProjectImageRecView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHousesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout_ attributes are not turned into layout params.
    // The caller handles the params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does the attaching, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_houses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHousesListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // With a single lookup, any failure reports fragment_project_image_rec_view.
    missingId: {
      id = R.id.fragment_project_image_rec_view;
      RecyclerView fragmentProjectImageRecView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProjectImageRecView == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new FragmentHousesListBinding((RelativeLayout) rootView, fragmentProjectImageRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
