/*
 * Gives typed access to the two views of the view_periphery_map_content_item_project_detail
 * layout: an indicator view and a text view under a LinearLayoutCompat root. The inflate overloads
 * create the layout and pass the root to bind. bind returns a binding only when both children are
 * found and otherwise throws, naming the missing id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ViewPeripheryMapContentItemProjectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatTextView text;

  private ViewPeripheryMapContentItemProjectDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View indicator, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPeripheryMapContentItemProjectDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeripheryMapContentItemProjectDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, and the explicit addView below
    // does the attaching. That step needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_periphery_map_content_item_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPeripheryMapContentItemProjectDetailBinding bind(@NonNull View rootView) {
    int id;
    // indicator is looked up before text, so if both are missing, the exception names indicator.
    // Any break leaves id holding the failing lookup's id for the message below.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both children are found, so a wrongly
      // typed root surfaces as a ClassCastException here.
      return new ViewPeripheryMapContentItemProjectDetailBinding((LinearLayoutCompat) rootView,
          indicator, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
