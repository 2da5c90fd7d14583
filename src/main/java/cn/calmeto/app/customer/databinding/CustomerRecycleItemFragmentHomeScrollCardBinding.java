/*
 * Binds a list-item layout with a FrameLayout root and six required descendants: a
 * ConstraintLayout, a plain View, a RelativeLayout, a TextSwitcher, a Banner and a TextView. The
 * inflate methods create the tree and pass the root to bind. bind looks up each child by id in
 * declaration order and constructs the binding, or throws a NullPointerException naming the first
 * id not found. Because leftView is typed only as View, any view class under that id satisfies its
 * lookup.
 */
package cn.calmeto.app.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.customer.R;

import com.youth.banner.Banner;

public final class CustomerRecycleItemFragmentHomeScrollCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBox;

  /**
   * Declared as a plain View, so code that uses it gets no subclass methods without a cast.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextSwitcher title;

  @NonNull
  public final Banner verticalCard;

  @NonNull
  public final TextView viewUpDownTitle;

  private CustomerRecycleItemFragmentHomeScrollCardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBox, @NonNull View leftView, @NonNull RelativeLayout llItem,
      @NonNull TextSwitcher title, @NonNull Banner verticalCard, @NonNull TextView viewUpDownTitle) {
    this.rootView = rootView;
    this.clBox = clBox;
    this.leftView = leftView;
    this.llItem = llItem;
    this.title = title;
    this.verticalCard = verticalCard;
    this.viewUpDownTitle = viewUpDownTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeScrollCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeScrollCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_recycle_item_fragment_home_scroll_card, parent, false);
    // The view is added by hand rather than by the inflater. A true attachToParent with a null
    // parent fails on parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeScrollCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching. When a view is absent, the break leaves id on that
    // view, so only the first absent child in the order clBox, leftView, ll_item, title,
    // vertical_card, view_up_down_title is reported.
    missingId: {
      id = R.id.clBox;
      ConstraintLayout clBox = ViewBindings.findChildViewById(rootView, id);
      if (clBox == null) {
        break missingId;
      }

      id = R.id.leftView;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // The id ll_item is bound to the RelativeLayout field llItem. The assignment casts the
      // generic result, so a view of another class under this id throws ClassCastException instead
      // of the missing-view error.
      id = R.id.ll_item;
      RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextSwitcher title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_card;
      Banner verticalCard = ViewBindings.findChildViewById(rootView, id);
      if (verticalCard == null) {
        break missingId;
      }

      id = R.id.view_up_down_title;
      TextView viewUpDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUpDownTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout runs after all six lookups succeeded. A root of another type
      // throws ClassCastException here.
      return new CustomerRecycleItemFragmentHomeScrollCardBinding((FrameLayout) rootView, clBox,
          leftView, llItem, title, verticalCard, viewUpDownTitle);
    }
    // Converts the id of the first absent view to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
