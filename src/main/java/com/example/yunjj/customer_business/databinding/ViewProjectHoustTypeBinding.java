/*
 * Binds a house-type card layout whose root is a ShadowLayout to typed references for its ten
 * child views. These are the image, VR animation, bottom row, data container, consultation and VR
 * buttons, area and room text, and two dividers. Callers get a binding either from an inflate
 * method, which always ends in bind, or by passing an existing view to bind. bind resolves the
 * children one ID at a time in declaration order and throws at the first absent one, so a binding
 * never carries a null field. Here the data container is a RelativeLayout, and both buttons are
 * MediumBoldTextView.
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
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewProjectHoustTypeBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ShadowLayout, the class bind casts the root to.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final RoundImageView ivHouseImg;

    @NonNull
    public final LottieAnimationView lavVr;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Must be a RelativeLayout in this layout. If the view with this ID has another class, bind
     * throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlHouseTypeData;

    @NonNull
    public final MediumBoldTextView tvClickConsultation;

    @NonNull
    public final MediumBoldTextView tvGoVr;

    @NonNull
    public final TextView tvHouseArea2;

    @NonNull
    public final MediumBoldTextView tvHouseRoom2;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDivider2;

    /**
     * Private, so instances come only from bind once every child has been found. It just stores
     * them.
     */
    private ViewProjectHoustTypeBinding(@NonNull ShadowLayout rootView,
            @NonNull RoundImageView ivHouseImg, @NonNull LottieAnimationView lavVr,
            @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlHouseTypeData,
            @NonNull MediumBoldTextView tvClickConsultation, @NonNull MediumBoldTextView tvGoVr,
            @NonNull TextView tvHouseArea2, @NonNull MediumBoldTextView tvHouseRoom2,
            @NonNull View vDivider, @NonNull View vDivider2) {
        this.rootView = rootView;
        this.ivHouseImg = ivHouseImg;
        this.lavVr = lavVr;
        this.llBottom = llBottom;
        this.rlHouseTypeData = rlHouseTypeData;
        this.tvClickConsultation = tvClickConsultation;
        this.tvGoVr = tvGoVr;
        this.tvHouseArea2 = tvHouseArea2;
        this.tvHouseRoom2 = tvHouseRoom2;
        this.vDivider = vDivider;
        this.vDivider2 = vDivider2;
    }

    /**
     * Returns the layout's top ShadowLayout, for inserting the card into a hierarchy.
     */
    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProjectHoustTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView throws. The binding's root is
     * the inflated card either way.
     */
    @NonNull
    public static ViewProjectHoustTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached with parent used only for LayoutParams, so the attach decision stays
        // with the flag below.
        View root = inflater.inflate(R.layout.view_project_houst_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException naming the first missing ID, or with ClassCastException if
     * the root is not a ShadowLayout or a child's class does not match its field.
     */
    @NonNull
    public static ViewProjectHoustTypeBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still names the child being sought.
        int id;
        // A null lookup breaks to the throw below instead of the return. For example, if
        // v_divider2 is absent, nine lookups succeed, and the message names v_divider2.
        missingId: {
            id = R.id.iv_house_img;
            // findChildViewById searches only rootView's descendants and returns null when no view
            // has the ID.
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
            RelativeLayout rlHouseTypeData = ViewBindings.findChildViewById(rootView, id);
            if (rlHouseTypeData == null) {
                break missingId;
            }

            id = R.id.tv_click_consultation;
            MediumBoldTextView tvClickConsultation = ViewBindings.findChildViewById(rootView, id);
            if (tvClickConsultation == null) {
                break missingId;
            }

            id = R.id.tv_go_vr;
            MediumBoldTextView tvGoVr = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only if all ten children were found.
            return new ViewProjectHoustTypeBinding((ShadowLayout) rootView, ivHouseImg, lavVr,
                    llBottom, rlHouseTypeData, tvClickConsultation, tvGoVr, tvHouseArea2,
                    tvHouseRoom2, vDivider, vDivider2);
        }
        // Resolves the ID to a resource name, so the error says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
