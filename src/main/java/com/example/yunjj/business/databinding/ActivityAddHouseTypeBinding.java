/*
 * Binds the activity_add_house_type layout, whose LinearLayout root holds a single RecyclerView,
 * rvHouseType. inflate creates the view tree and passes its root to bind. bind looks up
 * rvHouseType and throws a NullPointerException naming the ID if it is absent, so a returned
 * binding always has both references set.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityAddHouseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHouseType;

  private ActivityAddHouseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHouseType) {
    this.rootView = rootView;
    this.rvHouseType = rvHouseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHouseTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.rv_house_type;
      RecyclerView rvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseType == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root itself; any other root type throws
      // ClassCastException.
      return new ActivityAddHouseTypeBinding((LinearLayout) rootView, rvHouseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
