/*
 * Binds the photo-crop screen layout by inflating it and holding nine child views found under a
 * ConstraintLayout root as final fields. Callers either use inflate, which always ends in bind, or
 * call bind on a view that is already inflated. The constructor is private and reached only from
 * bind, so every instance has all nine views present. If any lookup fails, bind throws a
 * NullPointerException naming the missing id and no binding is returned.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class ActivityPhotoCropBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureCropImageView imageViewCrop;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final View layerBottom;

  @NonNull
  public final View layerLeft;

  @NonNull
  public final View layerRight;

  @NonNull
  public final View layerTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vCropOverlay;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private ActivityPhotoCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureCropImageView imageViewCrop, @NonNull ImageView ivRotate,
      @NonNull View layerBottom, @NonNull View layerLeft, @NonNull View layerRight,
      @NonNull View layerTop, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull View vCropOverlay) {
    this.rootView = rootView;
    this.imageViewCrop = imageViewCrop;
    this.ivRotate = ivRotate;
    this.layerBottom = layerBottom;
    this.layerLeft = layerLeft;
    this.layerRight = layerRight;
    this.layerTop = layerTop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vCropOverlay = vCropOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The addView
    // below does the attaching, so parent must be non-null in that case. Passing parent here still
    // lets its layout params be applied to root.
    View root = inflater.inflate(R.layout.activity_photo_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws rather than returning if any required child is absent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out to the error path below with id still holding the
    // failed id. A complete pass returns from inside the block.
    missingId: {
      id = R.id.image_view_crop;
      GestureCropImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.layer_bottom;
      View layerBottom = ViewBindings.findChildViewById(rootView, id);
      if (layerBottom == null) {
        break missingId;
      }

      id = R.id.layer_left;
      View layerLeft = ViewBindings.findChildViewById(rootView, id);
      if (layerLeft == null) {
        break missingId;
      }

      id = R.id.layer_right;
      View layerRight = ViewBindings.findChildViewById(rootView, id);
      if (layerRight == null) {
        break missingId;
      }

      id = R.id.layer_top;
      View layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.v_crop_overlay;
      View vCropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vCropOverlay == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new ActivityPhotoCropBinding((ConstraintLayout) rootView, imageViewCrop, ivRotate,
          layerBottom, layerLeft, layerRight, layerTop, tvCancel, tvConfirm, vCropOverlay);
    }
    // Reached only through a break, so id is the first id not found, and lookups after it were
    // never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
