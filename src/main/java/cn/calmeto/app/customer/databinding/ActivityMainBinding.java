/*
 * View binding for the activity_main layout, holding its RelativeLayout root, the main content
 * frame, four tab frames, four Lottie tab views and the new-message count text. Both inflate
 * overloads end in bind, which looks up every view by ID under the root and either returns a fully
 * filled binding or throws, so callers never get an object with a null field. Fields are final and
 * set once in the private constructor, which only bind calls.
 */
package cn.calmeto.app.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.customer.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; the other fields are descendants found
   * under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityMainContent;

  @NonNull
  public final FrameLayout flTab1;

  @NonNull
  public final FrameLayout flTab2;

  @NonNull
  public final FrameLayout flTab3;

  @NonNull
  public final FrameLayout flTab4;

  @NonNull
  public final LottieAnimationView tab1;

  @NonNull
  public final LottieAnimationView tab2;

  @NonNull
  public final LottieAnimationView tab3;

  @NonNull
  public final LottieAnimationView tab4;

  @NonNull
  public final AppCompatTextView textNewMsgNum;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityMainContent, @NonNull FrameLayout flTab1,
      @NonNull FrameLayout flTab2, @NonNull FrameLayout flTab3, @NonNull FrameLayout flTab4,
      @NonNull LottieAnimationView tab1, @NonNull LottieAnimationView tab2,
      @NonNull LottieAnimationView tab3, @NonNull LottieAnimationView tab4,
      @NonNull AppCompatTextView textNewMsgNum) {
    this.rootView = rootView;
    this.activityMainContent = activityMainContent;
    this.flTab1 = flTab1;
    this.flTab2 = flTab2;
    this.flTab3 = flTab3;
    this.flTab4 = flTab4;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.textNewMsgNum = textNewMsgNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent; it is added manually afterwards, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup breaks out of this labeled block on its first null result, so later lookups are
    // skipped; falling off the end is only possible by returning the finished binding.
    missingId: {
      id = R.id.activity_main_content;
      FrameLayout activityMainContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContent == null) {
        break missingId;
      }

      id = R.id.fl_tab_1;
      FrameLayout flTab1 = ViewBindings.findChildViewById(rootView, id);
      if (flTab1 == null) {
        break missingId;
      }

      id = R.id.fl_tab_2;
      FrameLayout flTab2 = ViewBindings.findChildViewById(rootView, id);
      if (flTab2 == null) {
        break missingId;
      }

      id = R.id.fl_tab_3;
      FrameLayout flTab3 = ViewBindings.findChildViewById(rootView, id);
      if (flTab3 == null) {
        break missingId;
      }

      id = R.id.fl_tab_4;
      FrameLayout flTab4 = ViewBindings.findChildViewById(rootView, id);
      if (flTab4 == null) {
        break missingId;
      }

      id = R.id.tab_1;
      LottieAnimationView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      LottieAnimationView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      LottieAnimationView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_4;
      LottieAnimationView tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.text_new_msg_num;
      AppCompatTextView textNewMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (textNewMsgNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; binding a view of
      // another type throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, activityMainContent, flTab1, flTab2,
          flTab3, flTab4, tab1, tab2, tab3, tab4, textNewMsgNum);
    }
    // Example: if fl_tab_3 is absent, id still holds R.id.fl_tab_3, so the message ends with its
    // full resource name in package:id/fl_tab_3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
