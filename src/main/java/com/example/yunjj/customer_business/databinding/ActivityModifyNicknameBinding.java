/*
 * Holds typed references to the views of the activity_modify_nickname layout so callers avoid
 * repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind, and
 * bind can also wrap a root that was inflated elsewhere. bind looks up six child views by ID,
 * stops at the first one that is absent and throws, and only builds the object when all six are
 * found, so every public field is non-null once an instance exists. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final MediumBoldTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTips;

  private ActivityModifyNicknameBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatEditText etNickname, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvCount, @NonNull MediumBoldTextView tvSave,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.divider = divider;
    this.etNickname = etNickname;
    this.topTitleView = topTitleView;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout parameters. Attaching is done by
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that is absent. For example, if divider is found but etNickname is not, the message names
    // etNickname and the remaining lookups are skipped.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etNickname;
      AppCompatEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSave;
      MediumBoldTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed, so a root of another
      // type fails here with ClassCastException rather than with the missing-view message.
      return new ActivityModifyNicknameBinding((ConstraintLayout) rootView, divider, etNickname,
          topTitleView, tvCount, tvSave, tvTips);
    }
    // Turns the numeric ID of the failing view into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
