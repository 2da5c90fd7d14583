/*
 * Holds typed references to the head_rhouse_detail_questions layout, a questions list whose root
 * is a QMUILinearLayout. The root does double duty: it is both the binding's root and its
 * questionContainer field. bind casts the root and then looks up four required children in order,
 * throwing on the first one missing. inflate inflates the layout and hands its root to bind.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class HeadRhouseDetailQuestionsBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * The same object as the root, so changes made through either field affect the same view.
   */
  @NonNull
  public final QMUILinearLayout questionContainer;

  @NonNull
  public final NoScrollRecyclerView rvQuestion;

  @NonNull
  public final NoScrollRecyclerView rvQuestion2;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvQuestionsTitle;

  private HeadRhouseDetailQuestionsBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUILinearLayout questionContainer, @NonNull NoScrollRecyclerView rvQuestion,
      @NonNull NoScrollRecyclerView rvQuestion2, @NonNull Space space,
      @NonNull TextView tvQuestionsTitle) {
    this.rootView = rootView;
    this.questionContainer = questionContainer;
    this.rvQuestion = rvQuestion;
    this.rvQuestion2 = rvQuestion2;
    this.space = space;
    this.tvQuestionsTitle = tvQuestionsTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not applied until the caller adds it.
   */
  @NonNull
  public static HeadRhouseDetailQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRhouseDetailQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the root
    // is added below when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.head_rhouse_detail_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRhouseDetailQuestionsBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing child is reported.
    QMUILinearLayout questionContainer = (QMUILinearLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Looks up rvQuestion, rvQuestion2, space and tvQuestionsTitle in that order. For example, if
    // rvQuestion2 is missing, id is R.id.rvQuestion2 at the break and space is never looked up.
    missingId: {
      id = R.id.rvQuestion;
      NoScrollRecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.rvQuestion2;
      NoScrollRecyclerView rvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion2 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvQuestionsTitle;
      TextView tvQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsTitle == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as questionContainer.
      return new HeadRhouseDetailQuestionsBinding((QMUILinearLayout) rootView, questionContainer,
          rvQuestion, rvQuestion2, space, tvQuestionsTitle);
    }
    // Reached only through a break, so id holds the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
