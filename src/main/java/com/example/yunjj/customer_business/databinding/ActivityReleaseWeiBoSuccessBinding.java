/*
 * Binds the activity_release_wei_bo_success layout to five typed child views. inflate builds the
 * tree and passes its root to bind. bind finds each view by id and builds the binding, with the
 * root cast to ConstraintLayout, only if every one is present. A missing id stops the lookups at
 * that point and raises a NullPointerException naming it.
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

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;

public final class ActivityReleaseWeiBoSuccessBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCenterIcon;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText2;

  /**
   * Three parameters are AppCompatTextViews, so their order here must match the call at the end of
   * bind or the text fields would silently swap.
   */
  private ActivityReleaseWeiBoSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCenterIcon, @NonNull TopTitleView title,
      @NonNull AppCompatTextView tvButton, @NonNull AppCompatTextView tvText1,
      @NonNull AppCompatTextView tvText2) {
    this.rootView = rootView;
    this.ivCenterIcon = ivCenterIcon;
    this.title = title;
    this.tvButton = tvButton;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseWeiBoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseWeiBoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind. A non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.activity_release_wei_bo_success, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseWeiBoSuccessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out of this block. For example, if
    // ivCenterIcon and title exist but tvButton does not, id is left as R.id.tvButton, the two
    // text lookups after it never run, and the exception names tvButton.
    missingId: {
      id = R.id.ivCenterIcon;
      AppCompatImageView ivCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvButton;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvText1;
      AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. It throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new ActivityReleaseWeiBoSuccessBinding((ConstraintLayout) rootView, ivCenterIcon,
          title, tvButton, tvText1, tvText2);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
