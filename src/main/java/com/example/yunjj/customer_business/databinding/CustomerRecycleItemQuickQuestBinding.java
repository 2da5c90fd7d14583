/*
 * Binds a quick question chip whose root is a ShadowLayout around a QMUIMediumTextView. inflate
 * creates it from customer_recycle_item_quick_quest, and bind finds tvQuest. If that view is
 * missing, bind fails with a NullPointerException that names the id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class CustomerRecycleItemQuickQuestBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final QMUIMediumTextView tvQuest;

  private CustomerRecycleItemQuickQuestBinding(@NonNull ShadowLayout rootView,
      @NonNull QMUIMediumTextView tvQuest) {
    this.rootView = rootView;
    this.tvQuest = tvQuest;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemQuickQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemQuickQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params. Attaching is done by the addView
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_quick_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemQuickQuestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This is the only lookup, so a failure here always reports tvQuest.
      id = R.id.tvQuest;
      QMUIMediumTextView tvQuest = ViewBindings.findChildViewById(rootView, id);
      if (tvQuest == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, or this cast throws ClassCastException instead of the
      // missing-id exception.
      return new CustomerRecycleItemQuickQuestBinding((ShadowLayout) rootView, tvQuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
