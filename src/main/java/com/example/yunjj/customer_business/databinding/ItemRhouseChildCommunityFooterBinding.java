/*
 * Binds the item_rhouse_child_community_footer layout, which has no child views with IDs, so the
 * binding holds only its QMUIFrameLayout root. inflate builds the tree, adds it to the parent when
 * asked, and calls bind, which null-checks and casts the root.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemRhouseChildCommunityFooterBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  private ItemRhouseChildCommunityFooterBinding(@NonNull QMUIFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRhouseChildCommunityFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhouseChildCommunityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_rhouse_child_community_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhouseChildCommunityFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a QMUIFrameLayout.
    return new ItemRhouseChildCommunityFooterBinding((QMUIFrameLayout) rootView);
  }
}
