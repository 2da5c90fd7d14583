/*
 * Binds one row of popup_select_customers_item: a RelativeLayout root with a delete icon and a
 * name text. bind finds the two children by id and exits to an error naming the first one that is
 * missing. inflate builds the row and then calls bind.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class PopupSelectCustomersItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvName;

  private PopupSelectCustomersItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCustomersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCustomersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters to the inflated root; the row joins parent only when
    // attachToParent is true, and a null parent in that case throws at addView.
    View view = inflater.inflate(R.layout.popup_select_customers_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PopupSelectCustomersItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // itemView is not looked up: it is the root cast to RelativeLayout, so rootView and itemView
      // refer to the same object. A root of another type throws ClassCastException before any
      // child is checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // Setting id before the search keeps it pointing at the view whose absence causes the break.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PopupSelectCustomersItemBinding((RelativeLayout) rootView, itemView, ivDelete,
          tvName);
    }
    // Reached only through a break. The resource name of the last id assigned, such as one ending
    // in id/tv_name, becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
