/*
 * Binds the activity_project_detail_info layout to twenty-eight typed public fields beneath a
 * LinearLayout root: eighteen TitleAndValueView rows, five TextViews, two LinearLayouts, an
 * AppCompatImageView, a RecyclerView and a plain View. The two inflate overloads build the view
 * tree and pass its root to bind, which is also the entry point for a root inflated elsewhere.
 * bind searches for each child by ID in declaration order and aborts on the first missing one with
 * a NullPointerException naming it. Only after all are found does it call the private constructor,
 * so a built instance never holds a null field.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.TitleAndValueView;

public final class ActivityProjectDetailInfoBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, whose covariant return type gives callers a
   * LinearLayout without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llTags;

  /**
   * Typed as RecyclerView. This class only finds the view and sets nothing on it, so adapter and
   * layout manager are the caller's concern.
   */
  @NonNull
  public final RecyclerView rvPreSalePermit;

  /**
   * The eighteen TitleAndValueView fields differ only by ID. Which ID feeds which field is fixed
   * solely by the matching lookup in bind.
   */
  @NonNull
  public final TitleAndValueView tvAreaCovered;

  @NonNull
  public final TitleAndValueView tvBuiltArea;

  @NonNull
  public final TitleAndValueView tvDeveloper;

  /**
   * A plain TextView, unlike the TitleAndValueView fields around it; any TextView subclass under
   * this ID satisfies the lookup.
   */
  @NonNull
  public final TextView tvEssentialInformation;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TitleAndValueView tvParkCount;

  @NonNull
  public final TextView tvPreSalePermit;

  @NonNull
  public final TitleAndValueView tvProjectAddress;

  @NonNull
  public final TitleAndValueView tvProjectCloseTime;

  @NonNull
  public final TitleAndValueView tvProjectDecoration;

  @NonNull
  public final TitleAndValueView tvProjectGreenRation;

  @NonNull
  public final TitleAndValueView tvProjectHouseArea;

  @NonNull
  public final TitleAndValueView tvProjectHouseholdCount;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TitleAndValueView tvProjectOpenTime;

  @NonNull
  public final TitleAndValueView tvProjectPlotRation;

  @NonNull
  public final TextView tvProjectPrice;

  @NonNull
  public final TitleAndValueView tvProjectRoomNoDetail;

  @NonNull
  public final TitleAndValueView tvPropertyCompany;

  @NonNull
  public final TitleAndValueView tvPropertyFee;

  @NonNull
  public final TitleAndValueView tvRightYear;

  @NonNull
  public final TitleAndValueView tvStatus;

  @NonNull
  public final TitleAndValueView tvType;

  /**
   * Typed as View, the widest type, so whatever element carries view_pre_sale_permit binds here
   * without any class check.
   */
  @NonNull
  public final View viewPreSalePermit;

  /**
   * Only bind calls this constructor, after every argument has been found non-null. The parameters
   * follow the same order as the fields and the lookups, and they must stay aligned when a view is
   * added or removed. Many consecutive parameters share the TitleAndValueView type, so a swap
   * would still compile but bind the wrong view to a field.
   */
  private ActivityProjectDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivExpand, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llTags, @NonNull RecyclerView rvPreSalePermit,
      @NonNull TitleAndValueView tvAreaCovered, @NonNull TitleAndValueView tvBuiltArea,
      @NonNull TitleAndValueView tvDeveloper, @NonNull TextView tvEssentialInformation,
      @NonNull TextView tvExpand, @NonNull TitleAndValueView tvParkCount,
      @NonNull TextView tvPreSalePermit, @NonNull TitleAndValueView tvProjectAddress,
      @NonNull TitleAndValueView tvProjectCloseTime,
      @NonNull TitleAndValueView tvProjectDecoration,
      @NonNull TitleAndValueView tvProjectGreenRation,
      @NonNull TitleAndValueView tvProjectHouseArea,
      @NonNull TitleAndValueView tvProjectHouseholdCount, @NonNull TextView tvProjectName,
      @NonNull TitleAndValueView tvProjectOpenTime, @NonNull TitleAndValueView tvProjectPlotRation,
      @NonNull TextView tvProjectPrice, @NonNull TitleAndValueView tvProjectRoomNoDetail,
      @NonNull TitleAndValueView tvPropertyCompany, @NonNull TitleAndValueView tvPropertyFee,
      @NonNull TitleAndValueView tvRightYear, @NonNull TitleAndValueView tvStatus,
      @NonNull TitleAndValueView tvType, @NonNull View viewPreSalePermit) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.llTags = llTags;
    this.rvPreSalePermit = rvPreSalePermit;
    this.tvAreaCovered = tvAreaCovered;
    this.tvBuiltArea = tvBuiltArea;
    this.tvDeveloper = tvDeveloper;
    this.tvEssentialInformation = tvEssentialInformation;
    this.tvExpand = tvExpand;
    this.tvParkCount = tvParkCount;
    this.tvPreSalePermit = tvPreSalePermit;
    this.tvProjectAddress = tvProjectAddress;
    this.tvProjectCloseTime = tvProjectCloseTime;
    this.tvProjectDecoration = tvProjectDecoration;
    this.tvProjectGreenRation = tvProjectGreenRation;
    this.tvProjectHouseArea = tvProjectHouseArea;
    this.tvProjectHouseholdCount = tvProjectHouseholdCount;
    this.tvProjectName = tvProjectName;
    this.tvProjectOpenTime = tvProjectOpenTime;
    this.tvProjectPlotRation = tvProjectPlotRation;
    this.tvProjectPrice = tvProjectPrice;
    this.tvProjectRoomNoDetail = tvProjectRoomNoDetail;
    this.tvPropertyCompany = tvPropertyCompany;
    this.tvPropertyFee = tvPropertyFee;
    this.tvRightYear = tvRightYear;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.viewPreSalePermit = viewPreSalePermit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root whose root-element layout
    // parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // parameters. Attaching happens in the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when attachToParent is true the root is already in the
    // parent's hierarchy if a missing child makes bind throw.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the twenty-eight lookups, so whenever control breaks out of
    // this block it names the view that was not found. For example, with every view present except
    // tv_status, the message names tv_status, and tv_type and view_pre_sale_permit are never
    // searched.
    missingId: {
      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rv_pre_sale_permit;
      RecyclerView rvPreSalePermit = ViewBindings.findChildViewById(rootView, id);
      if (rvPreSalePermit == null) {
        break missingId;
      }

      id = R.id.tv_area_covered;
      // This is the first TitleAndValueView lookup. As with the others, the local's type casts the
      // result, so a view with this ID of another class throws ClassCastException here instead of
      // reaching the missing-view path.
      TitleAndValueView tvAreaCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCovered == null) {
        break missingId;
      }

      id = R.id.tv_built_area;
      TitleAndValueView tvBuiltArea = ViewBindings.findChildViewById(rootView, id);
      if (tvBuiltArea == null) {
        break missingId;
      }

      id = R.id.tv_developer;
      TitleAndValueView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_essential_information;
      TextView tvEssentialInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvEssentialInformation == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_park_count;
      TitleAndValueView tvParkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParkCount == null) {
        break missingId;
      }

      id = R.id.tv_pre_sale_permit;
      TextView tvPreSalePermit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSalePermit == null) {
        break missingId;
      }

      id = R.id.tv_project_address;
      TitleAndValueView tvProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAddress == null) {
        break missingId;
      }

      id = R.id.tv_project_close_time;
      TitleAndValueView tvProjectCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_project_decoration;
      TitleAndValueView tvProjectDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDecoration == null) {
        break missingId;
      }

      id = R.id.tv_project_green_ration;
      TitleAndValueView tvProjectGreenRation = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectGreenRation == null) {
        break missingId;
      }

      id = R.id.tv_project_house_area;
      TitleAndValueView tvProjectHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectHouseArea == null) {
        break missingId;
      }

      id = R.id.tv_project_household_count;
      TitleAndValueView tvProjectHouseholdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectHouseholdCount == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_open_time;
      TitleAndValueView tvProjectOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_project_plot_ration;
      TitleAndValueView tvProjectPlotRation = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPlotRation == null) {
        break missingId;
      }

      id = R.id.tv_project_price;
      TextView tvProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPrice == null) {
        break missingId;
      }

      id = R.id.tv_project_room_no_detail;
      TitleAndValueView tvProjectRoomNoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectRoomNoDetail == null) {
        break missingId;
      }

      id = R.id.tv_property_company;
      TitleAndValueView tvPropertyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyCompany == null) {
        break missingId;
      }

      id = R.id.tv_property_fee;
      TitleAndValueView tvPropertyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyFee == null) {
        break missingId;
      }

      id = R.id.tv_right_year;
      TitleAndValueView tvRightYear = ViewBindings.findChildViewById(rootView, id);
      if (tvRightYear == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TitleAndValueView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TitleAndValueView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This last lookup is the only one with no class requirement beyond View, so it can fail
      // only by the ID being absent.
      id = R.id.view_pre_sale_permit;
      View viewPreSalePermit = ViewBindings.findChildViewById(rootView, id);
      if (viewPreSalePermit == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another class passes every
      // child check and then fails here with ClassCastException.
      return new ActivityProjectDetailInfoBinding((LinearLayout) rootView, ivExpand, llExpand,
          llTags, rvPreSalePermit, tvAreaCovered, tvBuiltArea, tvDeveloper,
          tvEssentialInformation, tvExpand, tvParkCount, tvPreSalePermit, tvProjectAddress,
          tvProjectCloseTime, tvProjectDecoration, tvProjectGreenRation, tvProjectHouseArea,
          tvProjectHouseholdCount, tvProjectName, tvProjectOpenTime, tvProjectPlotRation,
          tvProjectPrice, tvProjectRoomNoDetail, tvPropertyCompany, tvPropertyFee, tvRightYear,
          tvStatus, tvType, viewPreSalePermit);
    }
    // Converts the failing numeric ID into its resource name, so the exception text shows the name
    // used in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
