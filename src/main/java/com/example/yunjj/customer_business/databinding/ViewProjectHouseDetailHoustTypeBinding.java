/*
 * Binds a house-type card layout rooted at a RelativeLayout to typed references for its twelve
 * child views: image, VR animation, price, status, area, room, consultation and VR buttons, and
 * two dividers. Callers reach these without repeated lookups. Both inflate methods end in bind,
 * and bind can also take a view that was inflated elsewhere. bind looks up each child by ID in a
 * fixed order and stops at the first one that is absent, so a returned binding never holds a null
 * field. After construction the instance only exposes the views it was given.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.view.RoundImageView;
import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewProjectHouseDetailHoustTypeBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. It is typed RelativeLayout because bind casts
     * the passed root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView ivHouseImg;

    @NonNull
    public final LottieAnimationView lavVr;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout rlHouseTypeData;

    @NonNull
    public final TextView sumMoney;

    @NonNull
    public final QMUITextView tvClickConsultation;

    @NonNull
    public final QMUITextView tvGoVr;

    @NonNull
    public final TextView tvHouseArea2;

    @NonNull
    public final MediumBoldTextView tvHouseRoom2;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDivider2;

    /**
     * Private, so every instance comes from bind after all twelve children were found. It only
     * stores the references.
     */
    private ViewProjectHouseDetailHoustTypeBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView ivHouseImg, @NonNull LottieAnimationView lavVr,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout rlHouseTypeData,
            @NonNull TextView sumMoney, @NonNull QMUITextView tvClickConsultation,
            @NonNull QMUITextView tvGoVr, @NonNull TextView tvHouseArea2,
            @NonNull MediumBoldTextView tvHouseRoom2, @NonNull TextView tvStatus,
            @NonNull View vDivider, @NonNull View vDivider2) {
        this.rootView = rootView;
        this.ivHouseImg = ivHouseImg;
        this.lavVr = lavVr;
        this.llBottom = llBottom;
        this.rlHouseTypeData = rlHouseTypeData;
        this.sumMoney = sumMoney;
        this.tvClickConsultation = tvClickConsultation;
        this.tvGoVr = tvGoVr;
        this.tvHouseArea2 = tvHouseArea2;
        this.tvHouseRoom2 = tvHouseRoom2;
        this.tvStatus = tvStatus;
        this.vDivider = vDivider;
        this.vDivider2 = vDivider2;
    }

    /**
     * Returns the card's top view, narrowed to RelativeLayout, for adding to a hierarchy.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not resolved against any container, and
     * nothing is attached.
     */
    @NonNull
    public static ViewProjectHouseDetailHoustTypeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null or addView throws. The returned binding's
     * root is always the layout's own top view, never the parent.
     */
    @NonNull
    public static ViewProjectHouseDetailHoustTypeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build matching LayoutParams for the root, while the
        // false flag keeps it detached until the explicit addView below.
        View root = inflater.inflate(R.layout.view_project_house_detail_houst_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing ID. A ClassCastException occurs if
     * rootView is not a RelativeLayout or if a found child has an incompatible type.
     */
    @NonNull
    public static ViewProjectHouseDetailHoustTypeBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so after a break it still names the child that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labelled block, which skips the return and falls
        // through to the error path. For example, if sumMoney is absent, id still equals
        // R.id.sumMoney when the block exits.
        missingId: {
            id = R.id.iv_house_img;
            // findChildViewById searches only rootView's descendants and returns null when nothing
            // matches, which is what drives the break.
            RoundImageView ivHouseImg = ViewBindings.findChildViewById(rootView, id);
            if (ivHouseImg == null) {
                break missingId;
            }

            id = R.id.lav_vr;
            LottieAnimationView lavVr = ViewBindings.findChildViewById(rootView, id);
            if (lavVr == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rl_house_type_data;
            LinearLayout rlHouseTypeData = ViewBindings.findChildViewById(rootView, id);
            if (rlHouseTypeData == null) {
                break missingId;
            }

            id = R.id.sumMoney;
            TextView sumMoney = ViewBindings.findChildViewById(rootView, id);
            if (sumMoney == null) {
                break missingId;
            }

            id = R.id.tv_click_consultation;
            QMUITextView tvClickConsultation = ViewBindings.findChildViewById(rootView, id);
            if (tvClickConsultation == null) {
                break missingId;
            }

            id = R.id.tv_go_vr;
            QMUITextView tvGoVr = ViewBindings.findChildViewById(rootView, id);
            if (tvGoVr == null) {
                break missingId;
            }

            id = R.id.tv_house_area2;
            TextView tvHouseArea2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseArea2 == null) {
                break missingId;
            }

            id = R.id.tv_house_room2;
            MediumBoldTextView tvHouseRoom2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseRoom2 == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_divider2;
            View vDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider2 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new ViewProjectHouseDetailHoustTypeBinding((RelativeLayout) rootView, ivHouseImg,
                    lavVr, llBottom, rlHouseTypeData, sumMoney, tvClickConsultation, tvGoVr,
                    tvHouseArea2, tvHouseRoom2, tvStatus, vDivider, vDivider2);
        }
        // Turns the numeric ID into its resource name, so the exception message identifies the
        // view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
