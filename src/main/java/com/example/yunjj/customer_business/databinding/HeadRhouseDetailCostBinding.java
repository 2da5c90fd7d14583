/*
 * Binds the head_rhouse_detail_cost layout to typed fields: a QMUIFrameLayout, a Space, a plain
 * View and fifteen text views, four of them MediumBoldTextView. inflate loads the layout without
 * attaching, optionally adds it to the given parent and passes the root to bind. bind takes the
 * root itself as costContainer and looks up the other eighteen views in a fixed order. It then
 * builds the object, or throws a NullPointerException naming the first id not found. The root is
 * therefore reachable both through getRoot and through costContainer.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class HeadRhouseDetailCostBinding implements ViewBinding {
    /**
     * Same object as costContainer; both are set from the single rootView passed to bind.
     */
    @NonNull
    private final QMUIConstraintLayout rootView;

    /**
     * Filled by casting the root rather than by a lookup, since findChildViewById only searches
     * below the root.
     */
    @NonNull
    public final QMUIConstraintLayout costContainer;

    @NonNull
    public final QMUIFrameLayout flBorder;

    @NonNull
    public final Space space;

    @NonNull
    public final MediumBoldTextView tvAgencyFee;

    @NonNull
    public final TextView tvConsultCost;

    @NonNull
    public final TextView tvCostTitle;

    @NonNull
    public final MediumBoldTextView tvDeposit;

    @NonNull
    public final TextView tvFMPay;

    @NonNull
    public final TextView tvLabelAgencyFee;

    @NonNull
    public final TextView tvLabelDeposit;

    @NonNull
    public final TextView tvLabelFMPay;

    @NonNull
    public final TextView tvLabelMPay;

    @NonNull
    public final TextView tvLabelPropertyCosts;

    @NonNull
    public final TextView tvLabelRentalFee;

    @NonNull
    public final TextView tvMPay;

    @NonNull
    public final TextView tvPayTips;

    @NonNull
    public final MediumBoldTextView tvPropertyCosts;

    @NonNull
    public final MediumBoldTextView tvRentalFee;

    @NonNull
    public final View vLine;

    /**
     * Private and reached only from bind after every lookup has succeeded; costContainer and
     * rootView arrive as the same instance.
     */
    private HeadRhouseDetailCostBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull QMUIConstraintLayout costContainer, @NonNull QMUIFrameLayout flBorder,
            @NonNull Space space, @NonNull MediumBoldTextView tvAgencyFee,
            @NonNull TextView tvConsultCost, @NonNull TextView tvCostTitle,
            @NonNull MediumBoldTextView tvDeposit, @NonNull TextView tvFMPay,
            @NonNull TextView tvLabelAgencyFee, @NonNull TextView tvLabelDeposit,
            @NonNull TextView tvLabelFMPay, @NonNull TextView tvLabelMPay,
            @NonNull TextView tvLabelPropertyCosts, @NonNull TextView tvLabelRentalFee,
            @NonNull TextView tvMPay, @NonNull TextView tvPayTips,
            @NonNull MediumBoldTextView tvPropertyCosts, @NonNull MediumBoldTextView tvRentalFee,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.costContainer = costContainer;
        this.flBorder = flBorder;
        this.space = space;
        this.tvAgencyFee = tvAgencyFee;
        this.tvConsultCost = tvConsultCost;
        this.tvCostTitle = tvCostTitle;
        this.tvDeposit = tvDeposit;
        this.tvFMPay = tvFMPay;
        this.tvLabelAgencyFee = tvLabelAgencyFee;
        this.tvLabelDeposit = tvLabelDeposit;
        this.tvLabelFMPay = tvLabelFMPay;
        this.tvLabelMPay = tvLabelMPay;
        this.tvLabelPropertyCosts = tvLabelPropertyCosts;
        this.tvLabelRentalFee = tvLabelRentalFee;
        this.tvMPay = tvMPay;
        this.tvPayTips = tvPayTips;
        this.tvPropertyCosts = tvPropertyCosts;
        this.tvRentalFee = tvRentalFee;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadRhouseDetailCostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root carries no LayoutParams until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadRhouseDetailCostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.head_rhouse_detail_cost, parent, false);
        // A true attachToParent needs a non-null parent; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadRhouseDetailCostBinding bind(@NonNull View rootView) {
        // Each lookup jumps out of the block on the first missing view, keeping its id for the error.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a QMUIConstraintLayout throws
            // ClassCastException here and no missing-view error is reached. No break comes before
            // the first id assignment, so id is always set whenever the block is left by break.
            QMUIConstraintLayout costContainer = (QMUIConstraintLayout) rootView;

            id = R.id.flBorder;
            // Each assignment casts the found view to the local's type, so an id on a view of
            // another class throws ClassCastException instead of giving null.
            QMUIFrameLayout flBorder = ViewBindings.findChildViewById(rootView, id);
            if (flBorder == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvAgencyFee;
            // tvAgencyFee, tvDeposit, tvPropertyCosts and tvRentalFee must be MediumBoldTextView
            // in the layout; their tvLabel counterparts are looked up as plain TextView.
            MediumBoldTextView tvAgencyFee = ViewBindings.findChildViewById(rootView, id);
            if (tvAgencyFee == null) {
                break missingId;
            }

            id = R.id.tvConsultCost;
            TextView tvConsultCost = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultCost == null) {
                break missingId;
            }

            id = R.id.tvCostTitle;
            TextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCostTitle == null) {
                break missingId;
            }

            id = R.id.tvDeposit;
            MediumBoldTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvDeposit == null) {
                break missingId;
            }

            id = R.id.tvFMPay;
            TextView tvFMPay = ViewBindings.findChildViewById(rootView, id);
            if (tvFMPay == null) {
                break missingId;
            }

            id = R.id.tvLabelAgencyFee;
            TextView tvLabelAgencyFee = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelAgencyFee == null) {
                break missingId;
            }

            id = R.id.tvLabelDeposit;
            TextView tvLabelDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelDeposit == null) {
                break missingId;
            }

            id = R.id.tvLabelFMPay;
            TextView tvLabelFMPay = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelFMPay == null) {
                break missingId;
            }

            id = R.id.tvLabelMPay;
            TextView tvLabelMPay = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelMPay == null) {
                break missingId;
            }

            id = R.id.tvLabelPropertyCosts;
            TextView tvLabelPropertyCosts = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelPropertyCosts == null) {
                break missingId;
            }

            id = R.id.tvLabelRentalFee;
            TextView tvLabelRentalFee = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelRentalFee == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several views are missing only the earliest
            // is reported, starting with flBorder.
            id = R.id.tvMPay;
            TextView tvMPay = ViewBindings.findChildViewById(rootView, id);
            if (tvMPay == null) {
                break missingId;
            }

            id = R.id.tvPayTips;
            TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTips == null) {
                break missingId;
            }

            id = R.id.tvPropertyCosts;
            MediumBoldTextView tvPropertyCosts = ViewBindings.findChildViewById(rootView, id);
            if (tvPropertyCosts == null) {
                break missingId;
            }

            id = R.id.tvRentalFee;
            MediumBoldTextView tvRentalFee = ViewBindings.findChildViewById(rootView, id);
            if (tvRentalFee == null) {
                break missingId;
            }

            id = R.id.vLine;
            // A plain View lookup, so bind checks only that the id exists, not any widget type.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as costContainer, matching the
            // two fields that share it.
            return new HeadRhouseDetailCostBinding((QMUIConstraintLayout) rootView, costContainer,
                    flBorder, space, tvAgencyFee, tvConsultCost, tvCostTitle, tvDeposit, tvFMPay,
                    tvLabelAgencyFee, tvLabelDeposit, tvLabelFMPay, tvLabelMPay,
                    tvLabelPropertyCosts, tvLabelRentalFee, tvMPay, tvPayTips, tvPropertyCosts,
                    tvRentalFee, vLine);
        }
        // For a missing vLine, id is R.id.vLine and the message ends with its resource name in
        // package:id/vLine form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
