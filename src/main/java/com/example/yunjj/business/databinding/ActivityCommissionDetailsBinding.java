/*
 * Wraps a LinearLayout-rooted layout and nine TextView children in typed fields, so callers set
 * text on each one directly instead of searching the tree. inflate produces the tree and passes it
 * to bind. bind looks up the nine ids one after another and builds the binding only when all of
 * them resolve. On the first lookup that returns null, it stops and throws a NullPointerException
 * whose message carries that view's full resource name, so later ids are not checked.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityCommissionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaString;

  @NonNull
  public final TextView areas;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView decoration;

  @NonNull
  public final TextView existingHouse;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView onlineContact;

  @NonNull
  public final TextView rooms;

  @NonNull
  public final TextView totalPrice;

  /**
   * Invoked by bind alone, after all nine lookups succeed, which is why each parameter is
   * non-null.
   */
  private ActivityCommissionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaString, @NonNull TextView areas, @NonNull TextView createTime,
      @NonNull TextView decoration, @NonNull TextView existingHouse, @NonNull TextView nickName,
      @NonNull TextView onlineContact, @NonNull TextView rooms, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.areaString = areaString;
    this.areas = areas;
    this.createTime = createTime;
    this.decoration = decoration;
    this.existingHouse = existingHouse;
    this.nickName = nickName;
    this.onlineContact = onlineContact;
    this.rooms = rooms;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_commission_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The id variable is assigned before each lookup, so after a break it holds the view that was
    // missing; for example, it holds areas when areaString exists but areas does not.
    missingId: {
      id = R.id.areaString;
      TextView areaString = ViewBindings.findChildViewById(rootView, id);
      if (areaString == null) {
        break missingId;
      }

      id = R.id.areas;
      TextView areas = ViewBindings.findChildViewById(rootView, id);
      if (areas == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.decoration;
      TextView decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.existingHouse;
      TextView existingHouse = ViewBindings.findChildViewById(rootView, id);
      if (existingHouse == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.onlineContact;
      TextView onlineContact = ViewBindings.findChildViewById(rootView, id);
      if (onlineContact == null) {
        break missingId;
      }

      id = R.id.rooms;
      TextView rooms = ViewBindings.findChildViewById(rootView, id);
      if (rooms == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is raised here.
      return new ActivityCommissionDetailsBinding((LinearLayout) rootView, areaString, areas,
          createTime, decoration, existingHouse, nickName, onlineContact, rooms, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
