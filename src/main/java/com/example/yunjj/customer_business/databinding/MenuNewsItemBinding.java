/*
 * Binds a tree inflated from menu_news_item by looking up its two required children under the
 * root. inflate creates the tree, attaches it on request and calls bind, which either builds the
 * binding or throws naming the absent id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;

/**
 * Binding for menu_news_item: a ConstraintLayout root with an indicator image and a number text,
 * both required.
 */
public final class MenuNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final QMUITextView tvNewsNumber;

  /**
   * Private, so instances come only from bind, which passes the constructor non-null views it has
   * already found.
   */
  private MenuNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView indicator, @NonNull QMUITextView tvNewsNumber) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvNewsNumber = tvNewsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below rather than inside inflate. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.menu_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // The indicator lookup runs first. If both views are missing, the exception names indicator
    // and tvNewsNumber is never searched.
    missingId: {
      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // This id is camelCase, unlike indicator, so the layout element must declare exactly
      // tvNewsNumber.
      id = R.id.tvNewsNumber;
      QMUITextView tvNewsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsNumber == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root element that is not a ConstraintLayout makes
      // bind throw ClassCastException, even though both children were found.
      return new MenuNewsItemBinding((ConstraintLayout) rootView, indicator, tvNewsNumber);
    }
    // id still holds whichever of the two lookups failed, and the message uses its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
