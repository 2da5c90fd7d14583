/*
 * Binds the poster_get_customer_by_news layout: a FrameLayout holding a resizable main image, head
 * and QR code images, and title, content, name and phone texts. inflate builds the tree and
 * forwards it to bind. bind fetches the seven children in declaration order. Each fetch records
 * its id first, so the first failure leaves the block with that id, and the id's resource name is
 * thrown in a NullPointerException. Only when every child is present is the binding built.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.ResizableImageView;

public final class PosterGetCustomerByNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ResizableImageView ivGcbn;

  @NonNull
  public final ImageView ivGcbnHead;

  @NonNull
  public final ImageView ivGcbnQrcode;

  @NonNull
  public final TextView tvGcbnContent;

  @NonNull
  public final TextView tvGcbnName;

  @NonNull
  public final TextView tvGcbnPhone;

  @NonNull
  public final TextView tvGcbnTitle;

  private PosterGetCustomerByNewsBinding(@NonNull FrameLayout rootView,
      @NonNull ResizableImageView ivGcbn, @NonNull ImageView ivGcbnHead,
      @NonNull ImageView ivGcbnQrcode, @NonNull TextView tvGcbnContent,
      @NonNull TextView tvGcbnName, @NonNull TextView tvGcbnPhone, @NonNull TextView tvGcbnTitle) {
    this.rootView = rootView;
    this.ivGcbn = ivGcbn;
    this.ivGcbnHead = ivGcbnHead;
    this.ivGcbnQrcode = ivGcbnQrcode;
    this.tvGcbnContent = tvGcbnContent;
    this.tvGcbnName = tvGcbnName;
    this.tvGcbnPhone = tvGcbnPhone;
    this.tvGcbnTitle = tvGcbnTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterGetCustomerByNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterGetCustomerByNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches; attaching happens below
    // only for attachToParent true, which needs a non-null parent.
    View view = inflater.inflate(R.layout.poster_get_customer_by_news, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PosterGetCustomerByNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a ResizableImageView throws ClassCastException on assignment rather than taking the
      // missing-view path.
      id = R.id.iv_gcbn;
      ResizableImageView ivGcbn = ViewBindings.findChildViewById(rootView, id);
      if (ivGcbn == null) {
        break missingId;
      }

      id = R.id.iv_gcbn_head;
      ImageView ivGcbnHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGcbnHead == null) {
        break missingId;
      }

      id = R.id.iv_gcbn_qrcode;
      ImageView ivGcbnQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivGcbnQrcode == null) {
        break missingId;
      }

      // From here on the four texts are checked in the order content, name, phone, title; with
      // several of them missing, content is named first.
      id = R.id.tv_gcbn_content;
      TextView tvGcbnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGcbnContent == null) {
        break missingId;
      }

      id = R.id.tv_gcbn_name;
      TextView tvGcbnName = ViewBindings.findChildViewById(rootView, id);
      if (tvGcbnName == null) {
        break missingId;
      }

      id = R.id.tv_gcbn_phone;
      TextView tvGcbnPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvGcbnPhone == null) {
        break missingId;
      }

      id = R.id.tv_gcbn_title;
      TextView tvGcbnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGcbnTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; it throws ClassCastException if the poster's root
      // is another kind of layout.
      return new PosterGetCustomerByNewsBinding((FrameLayout) rootView, ivGcbn, ivGcbnHead,
          ivGcbnQrcode, tvGcbnContent, tvGcbnName, tvGcbnPhone, tvGcbnTitle);
    }
    // The numeric id becomes its package:type/entry name, for example ending in id/tv_gcbn_phone,
    // before it is joined to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
