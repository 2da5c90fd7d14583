/*
 * Holds the views of a list-item layout whose ConstraintLayout root also serves as the clItem
 * field, plus one required TextView, seeMore. The inflate methods build the layout and pass its
 * root to bind. bind finds seeMore by id and constructs the binding, or throws naming the id it
 * could not resolve.
 */
package cn.calmeto.app.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.customer.R;

public final class CustomerRecycleItemFragmentHomeLookMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView seeMore;

  private CustomerRecycleItemFragmentHomeLookMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView seeMore) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeLookMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeLookMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view is done separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_fragment_home_look_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeLookMoreBinding bind(@NonNull View rootView) {
    // The root layout itself is bound as clItem.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    // id is set before the lookup, so if seeMore is absent the error path below reports seeMore's
    // id.
    int id;
    missingId: {
      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      // rootView and clItem are the same object here, so getRoot() and clItem return the same
      // view.
      return new CustomerRecycleItemFragmentHomeLookMoreBinding((ConstraintLayout) rootView, clItem,
          seeMore);
    }
    // Reached only when seeMore was not found. The id is turned into its package:type/entry name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
