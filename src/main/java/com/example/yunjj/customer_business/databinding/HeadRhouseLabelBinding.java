/*
 * Holds typed references to the views of the head_rhouse_label layout, whose root is a
 * ConstraintLayout. The inflate methods inflate the layout and pass its root to bind, which looks
 * up fourteen required children in declaration order. The binding is built only when every lookup
 * succeeds; otherwise bind throws, naming the first missing id. The fields are final and are set
 * once by the private constructor.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.example.yunjj.customer_business.R;

public final class HeadRhouseLabelBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * llArea, llFloor, llHouseType and llOrientation are LinearLayouts, each found by id and held
   * apart from the tvArea, tvFloor, tvHouseType and tvOrientation fields.
   */
  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final LinearLayout llOrientation;

  @NonNull
  public final NoScrollRecyclerView rvTags;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBargain;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvLabelHouseType;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as ImageView, not TextView, so callers set an image or visibility on it, not text.
   */
  @NonNull
  public final ImageView tvRented;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all fourteen lookups succeed.
   */
  private HeadRhouseLabelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llFloor, @NonNull LinearLayout llHouseType,
      @NonNull LinearLayout llOrientation, @NonNull NoScrollRecyclerView rvTags,
      @NonNull TextView tvArea, @NonNull TextView tvBargain, @NonNull TextView tvFloor,
      @NonNull TextView tvHouseType, @NonNull TextView tvLabelHouseType,
      @NonNull TextView tvOrientation, @NonNull TextView tvPrice, @NonNull ImageView tvRented,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llArea = llArea;
    this.llFloor = llFloor;
    this.llHouseType = llHouseType;
    this.llOrientation = llOrientation;
    this.rvTags = rvTags;
    this.tvArea = tvArea;
    this.tvBargain = tvBargain;
    this.tvFloor = tvFloor;
    this.tvHouseType = tvHouseType;
    this.tvLabelHouseType = tvLabelHouseType;
    this.tvOrientation = tvOrientation;
    this.tvPrice = tvPrice;
    this.tvRented = tvRented;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRhouseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied until the caller
    // adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRhouseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not the parent; when
    // attachToParent is true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.head_rhouse_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added stays in parent.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById with the shared id variable, so after
   * a failure id still names the view that was not found.
   */
  @NonNull
  public static HeadRhouseLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in declaration order. For example, if tvPrice is absent, the eleven lookups
    // before it succeed, id becomes R.id.tvPrice, the block is left, and tvRented and tvTitle are
    // never looked up.
    missingId: {
      id = R.id.llArea;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llFloor;
      LinearLayout llFloor = ViewBindings.findChildViewById(rootView, id);
      if (llFloor == null) {
        break missingId;
      }

      id = R.id.llHouseType;
      LinearLayout llHouseType = ViewBindings.findChildViewById(rootView, id);
      if (llHouseType == null) {
        break missingId;
      }

      id = R.id.llOrientation;
      LinearLayout llOrientation = ViewBindings.findChildViewById(rootView, id);
      if (llOrientation == null) {
        break missingId;
      }

      id = R.id.rvTags;
      NoScrollRecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBargain;
      TextView tvBargain = ViewBindings.findChildViewById(rootView, id);
      if (tvBargain == null) {
        break missingId;
      }

      id = R.id.tvFloor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tvHouseType;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tvLabelHouseType;
      TextView tvLabelHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHouseType == null) {
        break missingId;
      }

      id = R.id.tvOrientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRented;
      ImageView tvRented = ViewBindings.findChildViewById(rootView, id);
      if (tvRented == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast only after all children are found; a root of another type throws ClassCastException
      // here instead of the missing-view error.
      return new HeadRhouseLabelBinding((ConstraintLayout) rootView, llArea, llFloor, llHouseType,
          llOrientation, rvTags, tvArea, tvBargain, tvFloor, tvHouseType, tvLabelHouseType,
          tvOrientation, tvPrice, tvRented, tvTitle);
    }
    // Only a break reaches this line, so id is always set; getResourceName gives the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
