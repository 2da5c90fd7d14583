/*
 * Gives typed access to the views of the view_map_top_title layout: five radio buttons and their
 * radio group under a RelativeLayout root. The inflate overloads create the layout and pass the
 * root to bind. bind looks up the six children by id and throws with the name of the first one it
 * cannot find.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ViewMapTopTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final RadioButton rbSelect1;

  @NonNull
  public final RadioButton rbSelect2;

  @NonNull
  public final RadioButton rbSelect3;

  @NonNull
  public final RadioButton rbSelect4;

  @NonNull
  public final RadioButton rbSelect5;

  @NonNull
  public final RadioGroup rgSelect;

  private ViewMapTopTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llItem,
      @NonNull RadioButton rbSelect1, @NonNull RadioButton rbSelect2,
      @NonNull RadioButton rbSelect3, @NonNull RadioButton rbSelect4,
      @NonNull RadioButton rbSelect5, @NonNull RadioGroup rgSelect) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rbSelect1 = rbSelect1;
    this.rbSelect2 = rbSelect2;
    this.rbSelect3 = rbSelect3;
    this.rbSelect4 = rbSelect4;
    this.rbSelect5 = rbSelect5;
    this.rgSelect = rgSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate addView
    // call, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_map_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapTopTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItem is not looked up by id; it is the root view itself, so llItem and getRoot() return
      // the same RelativeLayout. This cast runs before any lookup, so a root of the wrong type
      // throws a ClassCastException instead of the missing-view exception.
      RelativeLayout ll_item = (RelativeLayout) rootView;

      id = R.id.rb_select1;
      RadioButton rbSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect1 == null) {
        break missingId;
      }

      id = R.id.rb_select2;
      RadioButton rbSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect2 == null) {
        break missingId;
      }

      id = R.id.rb_select3;
      RadioButton rbSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect3 == null) {
        break missingId;
      }

      id = R.id.rb_select4;
      RadioButton rbSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect4 == null) {
        break missingId;
      }

      id = R.id.rb_select5;
      RadioButton rbSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect5 == null) {
        break missingId;
      }

      // The group is checked after all five buttons. If rb_select3 and rg_select are both missing,
      // the message names rb_select3.
      id = R.id.rg_select;
      RadioGroup rgSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgSelect == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, and the same root object is passed both as
      // rootView and as ll_item.
      return new ViewMapTopTitleBinding((RelativeLayout) rootView, ll_item, rbSelect1, rbSelect2,
          rbSelect3, rbSelect4, rbSelect5, rgSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
