/*
 * Binds the dialog_map_project_many_type_list layout to typed fields: inflate turns the layout
 * into a view tree and hands it to bind, which looks up the RecyclerView child and wraps the
 * LinearLayout root. Callers either inflate a fresh tree or call bind on one they already have,
 * and both paths end in the same checks.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class DialogMapProjectManyTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Same object as the root view, because bind casts rootView itself rather than looking up a
   * child for it.
   */
  @NonNull
  public final LinearLayout rootBox;

  private DialogMapProjectManyTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout rootBox) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rootBox = rootBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapProjectManyTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapProjectManyTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is done by hand below, so with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_map_project_many_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapProjectManyTypeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      LinearLayout rootBox = (LinearLayout) rootView;

      return new DialogMapProjectManyTypeListBinding((LinearLayout) rootView, recyclerview,
          rootBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
