/*
 * Gives typed access to the views of the item_im_select_type layout, whose root is a RadioGroup.
 * inflate builds the view tree, adds it to parent when asked, and passes the root to bind. bind
 * treats the root itself as swipeLayout, then looks up tv_all and tv_follow, and throws a
 * NullPointerException naming the first id that is not found.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ItemImSelectTypeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Refers to the same RadioGroup as rootView; bind takes it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RadioGroup swipeLayout;

  @NonNull
  public final RadioButton tvAll;

  @NonNull
  public final RadioButton tvFollow;

  private ItemImSelectTypeBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup swipeLayout,
      @NonNull RadioButton tvAll, @NonNull RadioButton tvFollow) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.tvAll = tvAll;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSelectTypeBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root that is not a RadioGroup fails with
    // ClassCastException even when children are also missing.
    RadioGroup swipeLayout = (RadioGroup) rootView;

    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_all;
      RadioButton tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      RadioButton tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      return new ItemImSelectTypeBinding((RadioGroup) rootView, swipeLayout, tvAll, tvFollow);
    }
    // Reached only through break; for example, if tv_all is found but tv_follow is not, id is
    // R.id.tv_follow and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
