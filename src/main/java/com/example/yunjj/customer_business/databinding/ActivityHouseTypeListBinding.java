/*
 * Binds the house-type list layout: a ViewPager and a tag strip under a LinearLayout root. Both
 * inflate overloads route into bind, which requires both children to be present by id and
 * otherwise throws, naming the missing one.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.ProjectHouseTopTags;

public final class ActivityHouseTypeListBinding implements ViewBinding {
  /**
   * Stored after bind casts the root to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager projectDetailHouseTypeViewPager;

  @NonNull
  public final ProjectHouseTopTags pttHouseTopTags;

  private ActivityHouseTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager projectDetailHouseTypeViewPager,
      @NonNull ProjectHouseTopTags pttHouseTopTags) {
    this.rootView = rootView;
    this.projectDetailHouseTypeViewPager = projectDetailHouseTypeViewPager;
    this.pttHouseTopTags = pttHouseTopTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent only shapes layout params, and the manual addView
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_house_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseTypeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ViewPager is checked first; if both views are missing, the error names the ViewPager's
    // id, because the break happens before the second lookup.
    missingId: {
      id = R.id.project_detail_house_type_view_pager;
      ViewPager projectDetailHouseTypeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailHouseTypeViewPager == null) {
        break missingId;
      }

      id = R.id.ptt_house_top_tags;
      ProjectHouseTopTags pttHouseTopTags = ViewBindings.findChildViewById(rootView, id);
      if (pttHouseTopTags == null) {
        break missingId;
      }

      // Reached with both views found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityHouseTypeListBinding((LinearLayout) rootView,
          projectDetailHouseTypeViewPager, pttHouseTopTags);
    }
    // Converts the failing id into a name such as package:id/ptt_house_top_tags for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
