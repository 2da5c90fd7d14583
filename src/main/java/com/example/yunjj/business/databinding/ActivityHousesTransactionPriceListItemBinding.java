/*
 * Binds the views of one price list row: a RelativeLayout root that is also exposed as rlItem,
 * plus three bold text views, five plain text views and a helper View. The detail screen binding
 * builds this type from its included view through bind, and the inflate overloads build it from
 * its own layout. bind casts the root, then looks up nine children in order. It throws a
 * NullPointerException naming the first missing ID, so a returned binding has every field set.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityHousesTransactionPriceListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind assigns it by casting instead of by ID.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final MediumBoldTextView tvArea;

    @NonNull
    public final MediumBoldTextView tvDealPrice;

    @NonNull
    public final TextView tvDealPriceTitle;

    @NonNull
    public final TextView tvDealPriceUnit;

    @NonNull
    public final TextView tvHousesPrice;

    @NonNull
    public final TextView tvHousesPriceTitle;

    @NonNull
    public final MediumBoldTextView tvHousesType;

    @NonNull
    public final TextView tvOwner;

    /**
     * Declared as plain View, so any view type carrying v_tran_price_list_helper satisfies the
     * lookup.
     */
    @NonNull
    public final View vTranPriceListHelper;

    private ActivityHousesTransactionPriceListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlItem, @NonNull MediumBoldTextView tvArea,
            @NonNull MediumBoldTextView tvDealPrice, @NonNull TextView tvDealPriceTitle,
            @NonNull TextView tvDealPriceUnit, @NonNull TextView tvHousesPrice,
            @NonNull TextView tvHousesPriceTitle, @NonNull MediumBoldTextView tvHousesType,
            @NonNull TextView tvOwner, @NonNull View vTranPriceListHelper) {
        this.rootView = rootView;
        this.rlItem = rlItem;
        this.tvArea = tvArea;
        this.tvDealPrice = tvDealPrice;
        this.tvDealPriceTitle = tvDealPriceTitle;
        this.tvDealPriceUnit = tvDealPriceUnit;
        this.tvHousesPrice = tvHousesPrice;
        this.tvHousesPriceTitle = tvHousesPriceTitle;
        this.tvHousesType = tvHousesType;
        this.tvOwner = tvOwner;
        this.vTranPriceListHelper = vTranPriceListHelper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHousesTransactionPriceListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHousesTransactionPriceListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled manually below rather than by the inflater, and it requires a
        // non-null parent when true.
        View root = inflater.inflate(R.layout.activity_houses_transaction_price_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHousesTransactionPriceListItemBinding bind(@NonNull View rootView) {
        int id;
        // Every break inside follows an assignment to id, which is what lets the error path read
        // it.
        missingId: {
            // Runs before id is first set. A root that is not a RelativeLayout throws
            // ClassCastException here, not the missing-view error.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            // findChildViewById skips the root and searches its descendants, so only child views
            // can satisfy these IDs.
            id = R.id.tv_area;
            // The generic return is cast to MediumBoldTextView on assignment. A different view
            // type with this ID throws ClassCastException.
            MediumBoldTextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_deal_price;
            MediumBoldTextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDealPrice == null) {
                break missingId;
            }

            id = R.id.tv_deal_price_title;
            TextView tvDealPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDealPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_deal_price_unit;
            TextView tvDealPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDealPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_houses_price;
            TextView tvHousesPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHousesPrice == null) {
                break missingId;
            }

            id = R.id.tv_houses_price_title;
            TextView tvHousesPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHousesPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_houses_type;
            MediumBoldTextView tvHousesType = ViewBindings.findChildViewById(rootView, id);
            if (tvHousesType == null) {
                break missingId;
            }

            id = R.id.tv_owner;
            TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvOwner == null) {
                break missingId;
            }

            // Last of the nine lookups. Reaching the return means all fields are non-null.
            id = R.id.v_tran_price_list_helper;
            View vTranPriceListHelper = ViewBindings.findChildViewById(rootView, id);
            if (vTranPriceListHelper == null) {
                break missingId;
            }

            // The cast root is passed twice, as rootView and as rlItem.
            return new ActivityHousesTransactionPriceListItemBinding((RelativeLayout) rootView, rlItem,
                    tvArea, tvDealPrice, tvDealPriceTitle, tvDealPriceUnit, tvHousesPrice,
                    tvHousesPriceTitle, tvHousesType, tvOwner, vTranPriceListHelper);
        }
        // Maps the failing int ID to its package:id/name string, for example ending in id/tv_owner
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
