/*
 * Binds the activity_start_page layout, a FrameLayout root over a ViewPager, a Button and an
 * ImageView. inflate builds the tree and attaches it only when asked, then bind finds btn_to_home,
 * text_to_home and viewpager in that order. It creates the binding only if all three exist;
 * otherwise the first absent id is named in a thrown NullPointerException.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.R;

public final class ActivityStartPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnToHome;

  /**
   * The view with id text_to_home is held as an ImageView; bind's assignment casts it, so a layout
   * that uses another view class for that id throws a ClassCastException.
   */
  @NonNull
  public final ImageView textToHome;

  @NonNull
  public final ViewPager viewpager;

  private ActivityStartPageBinding(@NonNull FrameLayout rootView, @NonNull Button btnToHome,
      @NonNull ImageView textToHome, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnToHome = btnToHome;
    this.textToHome = textToHome;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_to_home;
      Button btnToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnToHome == null) {
        break missingId;
      }

      id = R.id.text_to_home;
      ImageView textToHome = ViewBindings.findChildViewById(rootView, id);
      if (textToHome == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found.
      return new ActivityStartPageBinding((FrameLayout) rootView, btnToHome, textToHome, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
