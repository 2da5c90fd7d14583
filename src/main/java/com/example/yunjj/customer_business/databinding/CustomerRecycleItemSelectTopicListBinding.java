/*
 * Binds the customer_recycle_item_select_topic_list layout: a ConstraintLayout root with a
 * subtitle TextView, a RecyclerView for the topic list and a plain View named vLeft. The inflate
 * overloads create the tree and pass it to bind. bind looks up all three children and either
 * returns the filled binding or throws, naming the first absent id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class CustomerRecycleItemSelectTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final RecyclerView topicList;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View vLeft;

  private CustomerRecycleItemSelectTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subTitle, @NonNull RecyclerView topicList, @NonNull View vLeft) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.topicList = topicList;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemSelectTopicListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemSelectTopicListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters. Attaching happens
    // next, only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.customer_recycle_item_select_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemSelectTopicListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.topicList;
      RecyclerView topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout passes every lookup above yet throws
      // ClassCastException at this cast.
      return new CustomerRecycleItemSelectTopicListBinding((ConstraintLayout) rootView, subTitle,
          topicList, vLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
