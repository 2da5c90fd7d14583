/*
 * Binds a small header layout under a ConstraintLayout root with a title, two images and a topBox
 * view. It can be inflated on its own through the inflate overloads. FragmentWeiBoMainBinding also
 * calls bind on an included view of this layout, so the same four checks run inside that binding
 * too.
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

public final class FragmentWeiBoMainListTopFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivHaveSay;

  @NonNull
  public final View topBox;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentWeiBoMainListTopFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFollow, @NonNull AppCompatImageView ivHaveSay,
      @NonNull View topBox, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivHaveSay = ivHaveSay;
    this.topBox = topBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeiBoMainListTopFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeiBoMainListTopFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same attach pattern as the other bindings: attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wei_bo_main_list_top_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeiBoMainListTopFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Lookups run in the order ivFollow, ivHaveSay, topBox, tvTitle; on the first null the block
    // exits with id naming that view. For example, an absent topBox leaves id equal to
    // R.id.topBox.
    missingId: {
      id = R.id.ivFollow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivHaveSay;
      AppCompatImageView ivHaveSay = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveSay == null) {
        break missingId;
      }

      id = R.id.topBox;
      View topBox = ViewBindings.findChildViewById(rootView, id);
      if (topBox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means bind accepts only a ConstraintLayout root; when the main binding calls it,
      // the included view must be that type as well.
      return new FragmentWeiBoMainListTopFollowBinding((ConstraintLayout) rootView, ivFollow,
          ivHaveSay, topBox, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
