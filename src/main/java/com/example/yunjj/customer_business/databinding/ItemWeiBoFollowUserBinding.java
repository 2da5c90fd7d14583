/*
 * Binds item_wei_bo_follow_user: an indicator image, an avatar image, a summary text, a bold
 * title, and a ConstraintLayout root also exposed as container. Both inflate overloads finish by
 * calling bind, and bind can also wrap a view inflated elsewhere. bind casts the root first, then
 * needs four children in a fixed order, and throws a NullPointerException naming the first missing
 * one.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemWeiBoFollowUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so every instance has passed all four null checks in bind.
   */
  private ItemWeiBoFollowUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView indicator,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvSummary,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeiBoFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeiBoFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching is done by the addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_wei_bo_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeiBoFollowUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: indicator, ivAvatar, tvSummary, tvTitle. If indicator and
    // ivAvatar are found but tvSummary is absent, id is R.id.tvSummary at the break, and tvTitle
    // is never searched.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Typed as MediumBoldTextView, so a tvTitle view of another type in this layout throws
      // ClassCastException at the assignment instead of returning null.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWeiBoFollowUserBinding((ConstraintLayout) rootView, container, indicator,
          ivAvatar, tvSummary, tvTitle);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
