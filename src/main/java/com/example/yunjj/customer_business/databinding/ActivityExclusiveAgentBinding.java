/*
 * Binds the exclusive-agent screen layout to typed fields, so callers reach its views without
 * calling findViewById. Both inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind looks up each of the eight required children by id and hands them to the
 * private constructor, so every instance comes out of bind. bind either returns an object with
 * every field set or throws. Each call yields a new binding over its own view tree, and nothing is
 * shared between instances.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityExclusiveAgentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopTitleView tTitle;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final MediumBoldTextView tvContact;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRelieve;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found
   * non-null.
   */
  private ActivityExclusiveAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull View line1, @NonNull RecyclerView rvList,
      @NonNull TopTitleView tTitle, @NonNull AppCompatTextView tvCompany,
      @NonNull MediumBoldTextView tvContact, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRelieve) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.line1 = line1;
    this.rvList = rvList;
    this.tTitle = tTitle;
    this.tvCompany = tvCompany;
    this.tvContact = tvContact;
    this.tvName = tvName;
    this.tvRelieve = tvRelieve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent, while the view is added only when attachToParent is set. A true attachToParent
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_exclusive_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveAgentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a failed lookup breaks out with id naming the
    // first missing view, and the later lookups never run.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.t_title;
      TopTitleView tTitle = ViewBindings.findChildViewById(rootView, id);
      if (tTitle == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      MediumBoldTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relieve;
      AppCompatTextView tvRelieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRelieve == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityExclusiveAgentBinding((ConstraintLayout) rootView, ivHead, line1, rvList,
          tTitle, tvCompany, tvContact, tvName, tvRelieve);
    }
    // Example: if iv_head is found but line_1 is not, id still holds R.id.line_1, and the message
    // ends with that id's resource name, of the form package:id/line_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
