/*
 * Holds typed references to six views of the activity_coupon_use layout, which sit under a
 * LinearLayout root: an EditText, an ImageView, a RecyclerView and three TextViews. Callers get an
 * instance through inflate, which builds the tree and passes it to bind, or through bind on an
 * existing tree. bind looks up every ID before it constructs, so a returned binding never holds a
 * null reference.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityCouponUseBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the passed view to LinearLayout, so a root of
   * another type throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final ImageView ivUpload;

  /**
   * Only the reference is held. Nothing in this class sets an adapter or layout manager on
   * rvPhoto.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSubmit;

  private ActivityCouponUseBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankCard,
      @NonNull ImageView ivUpload, @NonNull RecyclerView rvPhoto, @NonNull TextView tvIdCard,
      @NonNull TextView tvRealName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.ivUpload = ivUpload;
    this.rvPhoto = rvPhoto;
    this.tvIdCard = tvIdCard;
    this.tvRealName = tvRealName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching is manual so that bind always sees the
    // inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id holding that ID. For
    // example, if et_bank_card is missing, none of the five later IDs is searched and the message
    // names et_bank_card.
    missingId: {
      id = R.id.et_bank_card;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all six views were found; the root cast to LinearLayout happens last.
      return new ActivityCouponUseBinding((LinearLayout) rootView, etBankCard, ivUpload, rvPhoto,
          tvIdCard, tvRealName, tvSubmit);
    }
    // Turns the ID that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
