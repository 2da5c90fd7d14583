/*
 * Binds the activity_user_houses_purchase_detail_item_step layout, a LinearLayout root, to three
 * children: two images under step_3 and step_4 and a plain view under step_3_view. inflate creates
 * the tree and passes it to bind. bind finds the three IDs in order and either returns a complete
 * binding or throws, naming the first ID it could not find.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityUserHousesPurchaseDetailItemStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView step3;

  /**
   * Declared as View, so any view class under step_3_view passes the lookup.
   */
  @NonNull
  public final View step3View;

  @NonNull
  public final ImageView step4;

  /**
   * Private; only bind creates instances, after null-checking all three views.
   */
  private ActivityUserHousesPurchaseDetailItemStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView step3, @NonNull View step3View, @NonNull ImageView step4) {
    this.rootView = rootView;
    this.step3 = step3;
    this.step3View = step3View;
    this.step4 = step4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHousesPurchaseDetailItemStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHousesPurchaseDetailItemStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView below, which runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_houses_purchase_detail_item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHousesPurchaseDetailItemStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set. For example, if step_3 is found but step_3_view
    // is not, id holds R.id.step_3_view, step_4 is never looked up, and the exception names
    // step_3_view.
    missingId: {
      id = R.id.step_3;
      ImageView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_3_view;
      View step3View = ViewBindings.findChildViewById(rootView, id);
      if (step3View == null) {
        break missingId;
      }

      id = R.id.step_4;
      ImageView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityUserHousesPurchaseDetailItemStepBinding((LinearLayout) rootView, step3,
          step3View, step4);
    }
    // getResourceName renders the missing int ID as package:type/entry for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
