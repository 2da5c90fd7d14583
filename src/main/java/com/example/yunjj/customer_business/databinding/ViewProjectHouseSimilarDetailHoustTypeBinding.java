/*
 * Binds a similar-house card layout rooted at a RelativeLayout to typed references for thirteen
 * child views. Besides the image, VR, price, status, area, room and consultation views, it has a
 * project name field. Callers either inflate through one of the two inflate methods, both of which
 * funnel into bind, or pass an already inflated view to bind. bind finds each child by ID in
 * declaration order and aborts at the first absent one, so a binding object exists only when every
 * view is present. The fields are final and the object does nothing beyond holding them.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.view.RoundImageView;
import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ViewProjectHouseSimilarDetailHoustTypeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. Its RelativeLayout type comes from the cast in bind, so a root
     * of another class fails there.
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
    public final AppCompatTextView tvHouseRoom2;

    /**
     * Holds the view with ID tvProjectName, which bind requires like every other child.
     */
    @NonNull
    public final AppCompatTextView tvProjectName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDivider2;

    /**
     * Private, so the only path to an instance is bind after all lookups succeed. It simply stores
     * each reference.
     */
    private ViewProjectHouseSimilarDetailHoustTypeBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView ivHouseImg, @NonNull LottieAnimationView lavVr,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout rlHouseTypeData,
            @NonNull TextView sumMoney, @NonNull QMUITextView tvClickConsultation,
            @NonNull QMUITextView tvGoVr, @NonNull TextView tvHouseArea2,
            @NonNull AppCompatTextView tvHouseRoom2, @NonNull AppCompatTextView tvProjectName,
            @NonNull TextView tvStatus, @NonNull View vDivider, @NonNull View vDivider2) {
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
        this.tvProjectName = tvProjectName;
        this.tvStatus = tvStatus;
        this.vDivider = vDivider;
        this.vDivider2 = vDivider2;
    }

    /**
     * Hands back the layout's top view as a RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ViewProjectHouseSimilarDetailHoustTypeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since it is dereferenced for addView.
     */
    @NonNull
    public static ViewProjectHouseSimilarDetailHoustTypeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached. parent, if given, only shapes the root's LayoutParams,
        // and attaching happens afterwards so the binding still receives the layout's own root.
        View root = inflater.inflate(R.layout.view_project_house_similar_detail_houst_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException naming the first missing child ID, or with
     * ClassCastException if the root is not a RelativeLayout or a child's class does not match its
     * field.
     */
    @NonNull
    public static ViewProjectHouseSimilarDetailHoustTypeBinding bind(@NonNull View rootView) {
        // Always set before a lookup, so on failure it identifies the ID that was not found.
        int id;
        // Breaking out of this labelled block bypasses the return and lands on the throw. For
        // example, if tvProjectName is missing, the earlier nine lookups pass, the tenth breaks,
        // and the message names tvProjectName.
        missingId: {
            id = R.id.iv_house_img;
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
            AppCompatTextView tvHouseRoom2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseRoom2 == null) {
                break missingId;
            }

            // Unlike the ones before it, this lookup uses a camel-case ID. It still fails the same
            // way if absent.
            id = R.id.tvProjectName;
            AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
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

            // Only reached when every one of the thirteen lookups returned a view.
            return new ViewProjectHouseSimilarDetailHoustTypeBinding((RelativeLayout) rootView,
                    ivHouseImg, lavVr, llBottom, rlHouseTypeData, sumMoney, tvClickConsultation,
                    tvGoVr, tvHouseArea2, tvHouseRoom2, tvProjectName, tvStatus, vDivider,
                    vDivider2);
        }
        // Resolves the numeric ID to its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
