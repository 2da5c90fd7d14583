/*
 * Binds the view_periphery_map_content_item_default layout, whose root is a LinearLayoutCompat
 * holding an indicator view and an AppCompatTextView. The inflate overloads inflate the root
 * detached and pass it to bind. bind finds both children by id and throws a NullPointerException
 * naming the first one absent.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * Holds one inflated item; indicator is typed as plain View, so the holder exposes no
 * widget-specific calls on it.
 */
public final class ViewPeripheryMapContentItemDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatTextView text;

  private ViewPeripheryMapContentItemDefaultBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewPeripheryMapContentItemDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeripheryMapContentItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added afterwards, and a null
    // parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_periphery_map_content_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewPeripheryMapContentItemDefaultBinding.bind(root);
  }

  @NonNull
  public static ViewPeripheryMapContentItemDefaultBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      // Any view type with this id satisfies the lookup because the target type is View.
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

      // The root is cast only after both lookups pass, so a root that is not a LinearLayoutCompat
      // throws ClassCastException rather than the missing-view error.
      return new ViewPeripheryMapContentItemDefaultBinding((LinearLayoutCompat) rootView, indicator,
          text);
    }
    // Example: indicator found, text absent, so id holds text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
