/*
 * Gives typed, non-null access to the root and six child views of the activity_activate_coupon
 * layout, including an EditText and a RecyclerView. inflate builds the view tree and passes its
 * root to bind. bind finds each child by ID and only then creates the binding through the private
 * constructor. A missing child stops binding with a NullPointerException naming that ID, so a
 * partly filled instance is never returned.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityActivateCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActivateCode;

  @NonNull
  public final LinearLayout llActivate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvActivateTitle;

  @NonNull
  public final TextView tvToActivate;

  private ActivityActivateCouponBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etActivateCode, @NonNull LinearLayout llActivate,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1,
      @NonNull TextView tvActivateTitle, @NonNull TextView tvToActivate) {
    this.rootView = rootView;
    this.etActivateCode = etActivateCode;
    this.llActivate = llActivate;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.tvActivateTitle = tvActivateTitle;
    this.tvToActivate = tvToActivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and no attachment, so the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root. When
    // attachToParent is true, the root is added to parent by hand below, so parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_activate_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateCouponBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several IDs are missing only the first one found
      // missing is reported.
      id = R.id.et_activate_code;
      EditText etActivateCode = ViewBindings.findChildViewById(rootView, id);
      if (etActivateCode == null) {
        break missingId;
      }

      id = R.id.ll_activate;
      LinearLayout llActivate = ViewBindings.findChildViewById(rootView, id);
      if (llActivate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_activate_title;
      TextView tvActivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_activate;
      TextView tvToActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvToActivate == null) {
        break missingId;
      }

      // Every reference is non-null at this point. Only now is rootView cast, which throws
      // ClassCastException unless the layout root is a LinearLayout.
      return new ActivityActivateCouponBinding((LinearLayout) rootView, etActivateCode, llActivate,
          recyclerView, text1, tvActivateTitle, tvToActivate);
    }
    // getResourceName turns the stored integer ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
