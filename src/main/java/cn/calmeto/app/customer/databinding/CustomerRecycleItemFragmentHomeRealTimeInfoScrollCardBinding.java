/*
 * Binds a list-item layout with a ConstraintLayout root holding an AppCompatImageView and a Banner
 * from the com.youth.banner library. Both inflate methods route the inflated root into bind. bind
 * resolves the two children in order and either returns a binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package cn.calmeto.app.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.customer.R;

import com.youth.banner.Banner;

public final class CustomerRecycleItemFragmentHomeRealTimeInfoScrollCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftImage;

  @NonNull
  public final Banner verticalCard;

  private CustomerRecycleItemFragmentHomeRealTimeInfoScrollCardBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivLeftImage,
      @NonNull Banner verticalCard) {
    this.rootView = rootView;
    this.ivLeftImage = ivLeftImage;
    this.verticalCard = verticalCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeRealTimeInfoScrollCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied until
    // something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeRealTimeInfoScrollCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_recycle_item_fragment_home_real_time_info_scroll_card, parent, false);
    // attachToParent true calls parent.addView directly and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeRealTimeInfoScrollCardBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The lookups use the ids iv_left_image and vertical_card. If iv_left_image is absent,
      // vertical_card is never searched for, and id still holds iv_left_image's id for the
      // message.
      id = R.id.iv_left_image;
      AppCompatImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.vertical_card;
      Banner verticalCard = ViewBindings.findChildViewById(rootView, id);
      if (verticalCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children were found. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new CustomerRecycleItemFragmentHomeRealTimeInfoScrollCardBinding(
          (ConstraintLayout) rootView, ivLeftImage, verticalCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
