/*
 * Gives typed access to the ten views under the root of the activity_user_portrait_service layout.
 * The inflate overloads build the tree and pass it to bind; callers with an existing tree call
 * bind directly. bind looks up each view by ID in a fixed order and fills the private constructor.
 * Several fields use project widget classes, and vCityBox is a plain View. Because a missing view
 * makes bind throw, every field of a returned binding is non-null.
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

import com.example.yunjj.business.view.ResizableImageView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityUserPortraitServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResizableImageView ivHelpSellRoom;

  @NonNull
  public final AppCompatImageView ivLocationBlack;

  @NonNull
  public final ResizableImageView ivProject;

  @NonNull
  public final ResizableImageView ivShProject;

  @NonNull
  public final MediumBoldTextView tvCity;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvWelcomeSubTitle;

  @NonNull
  public final View vCityBox;

  @NonNull
  public final ResizableImageView vDown;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ActivityUserPortraitServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResizableImageView ivHelpSellRoom, @NonNull AppCompatImageView ivLocationBlack,
      @NonNull ResizableImageView ivProject, @NonNull ResizableImageView ivShProject,
      @NonNull MediumBoldTextView tvCity, @NonNull AppCompatTextView tvSkip,
      @NonNull AppCompatTextView tvWelcome, @NonNull AppCompatTextView tvWelcomeSubTitle,
      @NonNull View vCityBox, @NonNull ResizableImageView vDown) {
    this.rootView = rootView;
    this.ivHelpSellRoom = ivHelpSellRoom;
    this.ivLocationBlack = ivLocationBlack;
    this.ivProject = ivProject;
    this.ivShProject = ivShProject;
    this.tvCity = tvCity;
    this.tvSkip = tvSkip;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeSubTitle = tvWelcomeSubTitle;
    this.vCityBox = vCityBox;
    this.vDown = vDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPortraitServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPortraitServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters. Adding is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_portrait_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPortraitServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to that view's ID. The lines after
    // the block turn it into the exception, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.ivHelpSellRoom;
      ResizableImageView ivHelpSellRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpSellRoom == null) {
        break missingId;
      }

      id = R.id.iv_location_black;
      AppCompatImageView ivLocationBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationBlack == null) {
        break missingId;
      }

      id = R.id.ivProject;
      ResizableImageView ivProject = ViewBindings.findChildViewById(rootView, id);
      if (ivProject == null) {
        break missingId;
      }

      id = R.id.ivShProject;
      ResizableImageView ivShProject = ViewBindings.findChildViewById(rootView, id);
      if (ivShProject == null) {
        break missingId;
      }

      id = R.id.tvCity;
      // The lookup returns whatever type the variable declares. If a view of an unrelated class
      // carries this ID, the failure is a ClassCastException at this assignment, not a null.
      MediumBoldTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcomeSubTitle;
      AppCompatTextView tvWelcomeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeSubTitle == null) {
        break missingId;
      }

      id = R.id.vCityBox;
      // Declared as View, so any view class under this ID satisfies the lookup.
      View vCityBox = ViewBindings.findChildViewById(rootView, id);
      if (vCityBox == null) {
        break missingId;
      }

      id = R.id.vDown;
      ResizableImageView vDown = ViewBindings.findChildViewById(rootView, id);
      if (vDown == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityUserPortraitServiceBinding((ConstraintLayout) rootView, ivHelpSellRoom,
          ivLocationBlack, ivProject, ivShProject, tvCity, tvSkip, tvWelcome, tvWelcomeSubTitle,
          vCityBox, vDown);
    }
    // getResourceName gives a package:id/entry name, so the message names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
