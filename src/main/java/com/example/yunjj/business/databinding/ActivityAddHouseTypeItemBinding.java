/*
 * Binds the activity_add_house_type_item layout: a LinearLayout root with one TextView,
 * tvHouseType. Both inflate overloads end in bind, which requires tvHouseType to be found under
 * the root. Otherwise it throws a NullPointerException carrying that view's resource name, and the
 * private constructor is reached only after the check passes.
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

public final class ActivityAddHouseTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHouseType;

  private ActivityAddHouseTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHouseType) {
    this.rootView = rootView;
    this.tvHouseType = tvHouseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHouseTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root comes back detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHouseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_house_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHouseTypeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_house_type;
      // If this lookup fails, id still equals R.id.tv_house_type, and that is the name placed in
      // the exception message.
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      return new ActivityAddHouseTypeItemBinding((LinearLayout) rootView, tvHouseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
