/*
 * Gives typed, non-null access to the child views of the activity_rh_report_house layout: plain
 * View backgrounds and dividers, three edit fields, two RecyclerViews, a ConstraintLayout Group, a
 * Space, a TopTitleView and a set of text views. The inflate overloads inflate the layout and
 * defer to bind. bind resolves each of 27 child ids in a fixed order and passes them to the
 * private constructor. Fields are final and set once, so a binding stays tied to the hierarchy it
 * was built from. A missing child makes bind throw rather than return a partial binding.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityRhReportHouseBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, kept private and exposed through getRoot(); its type is fixed by the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, as are the other background and divider fields down to dividerPhone, so
   * only the base View API is available on them without a cast.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgOthers;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerPhone;

  /**
   * The three AppCompatEditText fields are editable; their current contents are read through
   * getText(), which yields an Editable rather than a String.
   */
  @NonNull
  public final AppCompatEditText etInputOthers;

  @NonNull
  public final AppCompatEditText etReporterName;

  @NonNull
  public final AppCompatEditText etReporterPhone;

  /**
   * A ConstraintLayout Group has no children of its own; setting its visibility is applied to the
   * views it references in the layout, not to a subtree.
   */
  @NonNull
  public final Group groupOthers;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final RecyclerView recyclerViewUploadPic;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space spaceOthers;

  /**
   * bind finds this view by id like any other and does no setup on it; any configuration is left
   * to the caller.
   */
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvCountOthers;

  @NonNull
  public final AppCompatTextView tvCountUploadPic;

  @NonNull
  public final AppCompatTextView tvReporterName;

  @NonNull
  public final AppCompatTextView tvReporterPhone;

  @NonNull
  public final AppCompatTextView tvSelectMan;

  @NonNull
  public final AppCompatTextView tvSelectWoman;

  /**
   * Declared as MediumBoldTextView, like tvTitleReporter and tvTitleUploadPic, so that subclass's
   * own methods are callable without a cast; the other text fields are AppCompatTextView.
   */
  @NonNull
  public final MediumBoldTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTipsType;

  @NonNull
  public final AppCompatTextView tvTipsUploadPic;

  @NonNull
  public final AppCompatTextView tvTitleOthers;

  @NonNull
  public final MediumBoldTextView tvTitleReporter;

  @NonNull
  public final AppCompatTextView tvTitleType;

  @NonNull
  public final MediumBoldTextView tvTitleUploadPic;

  /**
   * Private; bind calls it only after all 27 lookups succeeded, and it stores the arguments
   * unchanged without checking them.
   */
  private ActivityRhReportHouseBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgOthers, @NonNull View divider1, @NonNull View divider2,
      @NonNull View dividerName, @NonNull View dividerPhone,
      @NonNull AppCompatEditText etInputOthers, @NonNull AppCompatEditText etReporterName,
      @NonNull AppCompatEditText etReporterPhone, @NonNull Group groupOthers,
      @NonNull RecyclerView recyclerViewType, @NonNull RecyclerView recyclerViewUploadPic,
      @NonNull Space spaceOthers, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvCountOthers, @NonNull AppCompatTextView tvCountUploadPic,
      @NonNull AppCompatTextView tvReporterName, @NonNull AppCompatTextView tvReporterPhone,
      @NonNull AppCompatTextView tvSelectMan, @NonNull AppCompatTextView tvSelectWoman,
      @NonNull MediumBoldTextView tvSubmit, @NonNull AppCompatTextView tvTipsType,
      @NonNull AppCompatTextView tvTipsUploadPic, @NonNull AppCompatTextView tvTitleOthers,
      @NonNull MediumBoldTextView tvTitleReporter, @NonNull AppCompatTextView tvTitleType,
      @NonNull MediumBoldTextView tvTitleUploadPic) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgOthers = bgOthers;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerName = dividerName;
    this.dividerPhone = dividerPhone;
    this.etInputOthers = etInputOthers;
    this.etReporterName = etReporterName;
    this.etReporterPhone = etReporterPhone;
    this.groupOthers = groupOthers;
    this.recyclerViewType = recyclerViewType;
    this.recyclerViewUploadPic = recyclerViewUploadPic;
    this.spaceOthers = spaceOthers;
    this.topTitleView = topTitleView;
    this.tvCountOthers = tvCountOthers;
    this.tvCountUploadPic = tvCountUploadPic;
    this.tvReporterName = tvReporterName;
    this.tvReporterPhone = tvReporterPhone;
    this.tvSelectMan = tvSelectMan;
    this.tvSelectWoman = tvSelectWoman;
    this.tvSubmit = tvSubmit;
    this.tvTipsType = tvTipsType;
    this.tvTipsUploadPic = tvTipsUploadPic;
    this.tvTitleOthers = tvTitleOthers;
    this.tvTitleReporter = tvTitleReporter;
    this.tvTitleType = tvTitleType;
    this.tvTitleUploadPic = tvTitleUploadPic;
  }

  /**
   * Returns the ConstraintLayout type, narrower than the interface's View, so callers can use
   * layout-specific API directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root's layout_ attributes are not turned into LayoutParams,
   * since no container type is known.
   */
  @NonNull
  public static ActivityRhReportHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRhReportHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; parent only supplies LayoutParams, and any adding is
    // left to the branch below.
    View root = inflater.inflate(R.layout.activity_rh_report_house, parent, false);
    // With attachToParent true, a null parent fails at addView with a NullPointerException, before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a bind failure leaves the new view already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRhReportHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block with id still set to the failing id, which
    // the code after the block reports. Only the first missing view in this order is named: with
    // both etReporterName and tvSubmit absent, the message names etReporterName only.
    missingId: {
      id = R.id.bgBottom;
      // findChildViewById looks beneath rootView and yields null on no match; the value is cast to
      // the declared type, so a view of another class under this id raises ClassCastException.
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgOthers;
      View bgOthers = ViewBindings.findChildViewById(rootView, id);
      if (bgOthers == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dividerName;
      View dividerName = ViewBindings.findChildViewById(rootView, id);
      if (dividerName == null) {
        break missingId;
      }

      id = R.id.dividerPhone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.etInputOthers;
      AppCompatEditText etInputOthers = ViewBindings.findChildViewById(rootView, id);
      if (etInputOthers == null) {
        break missingId;
      }

      id = R.id.etReporterName;
      AppCompatEditText etReporterName = ViewBindings.findChildViewById(rootView, id);
      if (etReporterName == null) {
        break missingId;
      }

      id = R.id.etReporterPhone;
      AppCompatEditText etReporterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etReporterPhone == null) {
        break missingId;
      }

      id = R.id.groupOthers;
      Group groupOthers = ViewBindings.findChildViewById(rootView, id);
      if (groupOthers == null) {
        break missingId;
      }

      id = R.id.recyclerViewType;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.recyclerViewUploadPic;
      RecyclerView recyclerViewUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUploadPic == null) {
        break missingId;
      }

      id = R.id.spaceOthers;
      Space spaceOthers = ViewBindings.findChildViewById(rootView, id);
      if (spaceOthers == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvCountOthers;
      AppCompatTextView tvCountOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOthers == null) {
        break missingId;
      }

      id = R.id.tvCountUploadPic;
      AppCompatTextView tvCountUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (tvCountUploadPic == null) {
        break missingId;
      }

      id = R.id.tvReporterName;
      AppCompatTextView tvReporterName = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterName == null) {
        break missingId;
      }

      id = R.id.tvReporterPhone;
      AppCompatTextView tvReporterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterPhone == null) {
        break missingId;
      }

      id = R.id.tvSelectMan;
      AppCompatTextView tvSelectMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMan == null) {
        break missingId;
      }

      id = R.id.tvSelectWoman;
      AppCompatTextView tvSelectWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWoman == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MediumBoldTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTipsType;
      AppCompatTextView tvTipsType = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsType == null) {
        break missingId;
      }

      id = R.id.tvTipsUploadPic;
      AppCompatTextView tvTipsUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsUploadPic == null) {
        break missingId;
      }

      id = R.id.tvTitleOthers;
      AppCompatTextView tvTitleOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOthers == null) {
        break missingId;
      }

      id = R.id.tvTitleReporter;
      MediumBoldTextView tvTitleReporter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReporter == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      AppCompatTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tvTitleUploadPic;
      MediumBoldTextView tvTitleUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUploadPic == null) {
        break missingId;
      }

      // Only reached with all 27 views found; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityRhReportHouseBinding((ConstraintLayout) rootView, bgBottom, bgOthers,
          divider1, divider2, dividerName, dividerPhone, etInputOthers, etReporterName,
          etReporterPhone, groupOthers, recyclerViewType, recyclerViewUploadPic, spaceOthers,
          topTitleView, tvCountOthers, tvCountUploadPic, tvReporterName, tvReporterPhone,
          tvSelectMan, tvSelectWoman, tvSubmit, tvTipsType, tvTipsUploadPic, tvTitleOthers,
          tvTitleReporter, tvTitleType, tvTitleUploadPic);
    }
    // Only reached after a break; getResourceName maps the int id to package:type/name, so a
    // missing tvSubmit gives a message ending in id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out through inflate to its caller, and no binding object is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
