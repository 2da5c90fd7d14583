/*
 * Wraps the activity_customer_suggestion view tree so callers reach its ten named views through
 * typed final fields instead of repeated ID lookups. Both inflate overloads build the tree and
 * pass it to bind, and bind can also take a tree built elsewhere. bind fetches each view by ID,
 * stops at the first one absent, and otherwise hands all of them to the private constructor. No
 * method here changes the views themselves.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityCustomerSuggestionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the view it receives to LinearLayout, so
   * a root of another type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callService;

  @NonNull
  public final EditText etConcatWay;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llXiaohong;

  @NonNull
  public final RelativeLayout rlBottomContent;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final MediumBoldTextView tvConcatTip;

  @NonNull
  public final MediumBoldTextView tvServiceFeedback;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the sole route to an instance and each field is assigned once from a view
   * that bind has already checked for null.
   */
  private ActivityCustomerSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callService, @NonNull EditText etConcatWay, @NonNull EditText etSuggestion,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llXiaohong,
      @NonNull RelativeLayout rlBottomContent, @NonNull RecyclerView rvPhoto,
      @NonNull MediumBoldTextView tvConcatTip, @NonNull MediumBoldTextView tvServiceFeedback,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.callService = callService;
    this.etConcatWay = etConcatWay;
    this.etSuggestion = etSuggestion;
    this.llQq = llQq;
    this.llXiaohong = llXiaohong;
    this.rlBottomContent = rlBottomContent;
    this.rvPhoto = rvPhoto;
    this.tvConcatTip = tvConcatTip;
    this.tvServiceFeedback = tvServiceFeedback;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so LayoutInflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for the root's layout params; attachToRoot stays false
    // because with true the inflater would return the parent, while bind needs the layout root
    // itself.
    View root = inflater.inflate(R.layout.activity_customer_suggestion, parent, false);
    // attachToParent set to true needs a non-null parent, since parent.addView is then called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSuggestionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found, so all ten checks share the one error path after it.
    missingId: {
      id = R.id.call_service;
      TextView callService = ViewBindings.findChildViewById(rootView, id);
      if (callService == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first absent view is named: if et_concat_way and
      // tv_submit are both missing, the message names et_concat_way.
      id = R.id.et_concat_way;
      EditText etConcatWay = ViewBindings.findChildViewById(rootView, id);
      if (etConcatWay == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      EditText etSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_xiaohong;
      LinearLayout llXiaohong = ViewBindings.findChildViewById(rootView, id);
      if (llXiaohong == null) {
        break missingId;
      }

      id = R.id.rl_bottom_content;
      RelativeLayout rlBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContent == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_concat_tip;
      MediumBoldTextView tvConcatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConcatTip == null) {
        break missingId;
      }

      id = R.id.tv_service_feedback;
      MediumBoldTextView tvServiceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeedback == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityCustomerSuggestionBinding((LinearLayout) rootView, callService, etConcatWay,
          etSuggestion, llQq, llXiaohong, rlBottomContent, rvPhoto, tvConcatTip, tvServiceFeedback,
          tvSubmit);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, so the message ends
    // with a readable name such as one ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
