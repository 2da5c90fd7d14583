/*
 * Holds the barrier, the two text views and the bottom line of the view_title_and_content layout
 * along with its ConstraintLayout root, which is also exposed as box. inflate builds the tree and
 * bind fills the private constructor, so an instance exists only when every looked-up view was
 * found.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ViewTitleAndContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Refers to the same ConstraintLayout as rootView; bind takes it by cast, not by id.
   */
  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vBottomLine;

  private ViewTitleAndContentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout box, @NonNull TextView content, @NonNull TextView title,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.box = box;
    this.content = content;
    this.title = title;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleAndContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleAndContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root for bind; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_title_and_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleAndContentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Casting the root here, between the barrier and content lookups, means a root of another
      // type throws ClassCastException before content, title or vBottomLine are checked.
      ConstraintLayout box = (ConstraintLayout) rootView;

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // With title and vBottomLine both absent, the break at title fires first, so vBottomLine is
      // never reached or named.
      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new ViewTitleAndContentBinding((ConstraintLayout) rootView, barrier, box, content,
          title, vBottomLine);
    }
    // getResourceName turns the int in id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
