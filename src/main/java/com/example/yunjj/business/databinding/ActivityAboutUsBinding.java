/*
 * Gives typed, non-null access to the root and eleven child views of the activity_about_us layout.
 * Calls run from inflate(inflater) into inflate(inflater, parent, attachToParent), which inflates
 * the layout and passes the root to bind. Callers can also call bind directly on a view already
 * inflated from that layout. bind looks up every child by ID before building anything, so an
 * instance exists only when all lookups succeed, and its fields never change after that.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, whose LinearLayout return type relies on
   * the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLayout itlCheckUpdate;

  @NonNull
  public final ItemLayout itlClearCache;

  @NonNull
  public final ItemLayout itlNotificationSetting;

  @NonNull
  public final ItemLayout itlPlatformAgreement;

  @NonNull
  public final ItemLayout itlPrivacyAgreement;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so bind is the only way to get an instance; it stores what it is
   * given without checks because bind has already rejected nulls.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLayout itlCheckUpdate, @NonNull ItemLayout itlClearCache,
      @NonNull ItemLayout itlNotificationSetting, @NonNull ItemLayout itlPlatformAgreement,
      @NonNull ItemLayout itlPrivacyAgreement, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llHeader, @NonNull TextView tvIntroduction,
      @NonNull TextView tvPlatformName, @NonNull TextView tvVersion, @NonNull View vLine) {
    this.rootView = rootView;
    this.itlCheckUpdate = itlCheckUpdate;
    this.itlClearCache = itlClearCache;
    this.itlNotificationSetting = itlNotificationSetting;
    this.itlPlatformAgreement = itlPlatformAgreement;
    this.itlPrivacyAgreement = itlPrivacyAgreement;
    this.ivLogo = ivLogo;
    this.llHeader = llHeader;
    this.tvIntroduction = tvIntroduction;
    this.tvPlatformName = tvPlatformName;
    this.tvVersion = tvVersion;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root from it.
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // If attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed. For
      // example, if itl_clear_cache is absent, id equals R.id.itl_clear_cache and the message
      // names that resource.
      id = R.id.itl_check_update;
      ItemLayout itlCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.itl_clear_cache;
      ItemLayout itlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (itlClearCache == null) {
        break missingId;
      }

      id = R.id.itl_notification_setting;
      ItemLayout itlNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (itlNotificationSetting == null) {
        break missingId;
      }

      id = R.id.itl_platform_agreement;
      ItemLayout itlPlatformAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itlPlatformAgreement == null) {
        break missingId;
      }

      id = R.id.itl_privacy_agreement;
      ItemLayout itlPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itlPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This line runs only when all eleven lookups returned non-null. The cast throws
      // ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, itlCheckUpdate, itlClearCache,
          itlNotificationSetting, itlPlatformAgreement, itlPrivacyAgreement, ivLogo, llHeader,
          tvIntroduction, tvPlatformName, tvVersion, vLine);
    }
    // The numeric ID is turned into its resource name through the root's Resources, for use in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
