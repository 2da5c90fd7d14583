/*
 * Binds the item_sh_project_details_answer_questions layout into one typed holder: a
 * ConstraintLayout root with two background views, two icon views and two bold text views. Both
 * inflate methods hand the inflated root to bind. bind looks up all six children by id in a fixed
 * order and throws on the first one absent. A returned binding therefore always holds every view,
 * and each field is set once in the private constructor.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShProjectDetailsAnswerQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any View subclass at this id satisfies the lookup; callers needing
   * more than View methods must cast.
   */
  @NonNull
  public final View bgContent1;

  @NonNull
  public final View bgContent2;

  @NonNull
  public final View icon1;

  @NonNull
  public final View icon2;

  @NonNull
  public final MediumBoldTextView tvContent1;

  @NonNull
  public final MediumBoldTextView tvContent2;

  private ItemShProjectDetailsAnswerQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgContent1, @NonNull View bgContent2, @NonNull View icon1, @NonNull View icon2,
      @NonNull MediumBoldTextView tvContent1, @NonNull MediumBoldTextView tvContent2) {
    this.rootView = rootView;
    this.bgContent1 = bgContent1;
    this.bgContent2 = bgContent2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShProjectDetailsAnswerQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attach, so the caller must
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShProjectDetailsAnswerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot stays false, so the method returns the
    // layout root and adds it itself when attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_sh_project_details_answer_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShProjectDetailsAnswerQuestionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // The order bgContent1, bgContent2, icon1, icon2, tvContent1, tvContent2 decides which id the
    // exception names. With icon2 and tvContent1 both missing, it reports icon2.
    missingId: {
      id = R.id.bgContent1;
      View bgContent1 = ViewBindings.findChildViewById(rootView, id);
      if (bgContent1 == null) {
        break missingId;
      }

      id = R.id.bgContent2;
      View bgContent2 = ViewBindings.findChildViewById(rootView, id);
      if (bgContent2 == null) {
        break missingId;
      }

      id = R.id.icon1;
      View icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      View icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      MediumBoldTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      MediumBoldTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemShProjectDetailsAnswerQuestionsBinding((ConstraintLayout) rootView, bgContent1,
          bgContent2, icon1, icon2, tvContent1, tvContent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
