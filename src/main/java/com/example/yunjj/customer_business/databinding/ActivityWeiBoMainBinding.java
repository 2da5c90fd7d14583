/*
 * Gives typed access to ten views of the activity_wei_bo_main layout. Five are
 * AppCompatImageViews, four are LinearLayouts, and one is a ViewPager2. The inflate overloads
 * create the tree and call bind, and code with an existing tree may call bind itself. bind looks
 * up each view under the root by ID in a fixed order and stops at the first one that is missing.
 * Only a complete set reaches the private constructor, so each public field of a returned binding
 * is non-null.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.customer_business.R;

public final class ActivityWeiBoMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMe;

  @NonNull
  public final AppCompatImageView ivNews;

  @NonNull
  public final AppCompatImageView ivNewsTip;

  @NonNull
  public final AppCompatImageView ivSay;

  @NonNull
  public final LinearLayout vMain;

  @NonNull
  public final LinearLayout vMine;

  @NonNull
  public final LinearLayout vNews;

  @NonNull
  public final LinearLayout vRelease;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the sole creator, and each argument has already passed bind's null check.
   */
  private ActivityWeiBoMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivMe,
      @NonNull AppCompatImageView ivNews, @NonNull AppCompatImageView ivNewsTip,
      @NonNull AppCompatImageView ivSay, @NonNull LinearLayout vMain, @NonNull LinearLayout vMine,
      @NonNull LinearLayout vNews, @NonNull LinearLayout vRelease,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivMe = ivMe;
    this.ivNews = ivNews;
    this.ivNewsTip = ivNewsTip;
    this.ivSay = ivSay;
    this.vMain = vMain;
    this.vMine = vMine;
    this.vNews = vNews;
    this.vRelease = vRelease;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiBoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiBoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call. The parent only provides layout parameters, and
    // addView below attaches when asked, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wei_bo_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiBoMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before the lookup. A null result breaks out with that ID still in
    // id, and the lines after the block report it, so the exception names the first missing view
    // in this order and later views are not checked.
    missingId: {
      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMe;
      AppCompatImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.ivNews;
      AppCompatImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivNewsTip;
      AppCompatImageView ivNewsTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsTip == null) {
        break missingId;
      }

      id = R.id.ivSay;
      AppCompatImageView ivSay = ViewBindings.findChildViewById(rootView, id);
      if (ivSay == null) {
        break missingId;
      }

      id = R.id.vMain;
      LinearLayout vMain = ViewBindings.findChildViewById(rootView, id);
      if (vMain == null) {
        break missingId;
      }

      id = R.id.vMine;
      LinearLayout vMine = ViewBindings.findChildViewById(rootView, id);
      if (vMine == null) {
        break missingId;
      }

      id = R.id.vNews;
      LinearLayout vNews = ViewBindings.findChildViewById(rootView, id);
      if (vNews == null) {
        break missingId;
      }

      id = R.id.vRelease;
      LinearLayout vRelease = ViewBindings.findChildViewById(rootView, id);
      if (vRelease == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // As with every lookup here, the result type comes from the variable. A view of another
      // class under this ID causes ClassCastException at the assignment, not a break.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityWeiBoMainBinding((ConstraintLayout) rootView, ivHome, ivMe, ivNews,
          ivNewsTip, ivSay, vMain, vMine, vNews, vRelease, viewPager);
    }
    // getResourceName converts the numeric ID into a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
