/*
 * Binds the layout_address_item layout, a LinearLayout holding three text views for address, bus
 * route and distance. inflate builds the tree and calls bind, which looks up each text view by id
 * and builds the instance. The first missing id stops binding with a NullPointerException naming
 * it. All references are final and belong to the tree passed to bind.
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

public final class LayoutAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusRoute;

  @NonNull
  public final TextView tvDistance;

  private LayoutAddressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvBusRoute, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvBusRoute = tvBusRoute;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even though the view is not attached here. Attaching with
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in field order. For example, if tv_bus_route and tv_distance are both
    // absent, only tv_bus_route appears in the message.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bus_route;
      TextView tvBusRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvBusRoute == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException before the
      // instance is built.
      return new LayoutAddressItemBinding((LinearLayout) rootView, tvAddress, tvBusRoute,
          tvDistance);
    }
    // This is reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
