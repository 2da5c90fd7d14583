/*
 * Binds a list-item style layout whose root is a RelativeLayout containing three TextViews and an
 * AppCompatTextView. bind first takes the root itself as rlItem, then looks up the four text
 * children by id. It returns an instance only when all four are found and otherwise reports the
 * first missing id. The inflate overloads always funnel into bind, so both creation paths apply
 * the same checks.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class FragmentMyCouponItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a distinct child: bind assigns the root view here, so rlItem and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentMyCouponItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvActivate, @NonNull TextView tvAddress,
      @NonNull TextView tvLimitTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvActivate = tvActivate;
    this.tvAddress = tvAddress;
    this.tvLimitTime = tvLimitTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means root is the item's own RelativeLayout, which bind requires
    // for its cast. Passing the parent still lets item layout parameters match the parent's type.
    View root = inflater.inflate(R.layout.fragment_my_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is done before any lookup, so a root of another type fails immediately with
      // ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // The four lookups run in this order. If tv_activate and tv_address exist but tv_limit_time
      // does not, id is left at tv_limit_time and the tv_title lookup is never attempted.
      id = R.id.tv_activate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_limit_time;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The generic lookup casts to AppCompatTextView on assignment, so the view with id tv_title
      // must be that class or a subclass; a plain TextView would throw ClassCastException.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as rlItem.
      return new FragmentMyCouponItemBinding((RelativeLayout) rootView, rlItem, tvActivate,
          tvAddress, tvLimitTime, tvTitle);
    }
    // Only a null lookup leads here, and the message then carries the full resource name of that
    // one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
