/*
 * Binds the views of the price detail screen: a LinearLayout root holding an included price list
 * item, an included disclaimer block, a RecyclerView and two text views. Both inflate overloads
 * end in bind, which can also be called on a root inflated elsewhere. bind resolves every required
 * child by ID in a fixed order. It either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityHousesTransactionPriceDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the view with ID include_price_list_item. Its bind casts that view to
     * RelativeLayout, so the included layout's root must be one.
     */
    @NonNull
    public final ActivityHousesTransactionPriceListItemBinding includePriceListItem;

    @NonNull
    public final ItemDisclaimerLayoutBinding llDisclaimerLayout;

    @NonNull
    public final RecyclerView rvHousesDetailContent;

    @NonNull
    public final TextView tvOwnerProvide;

    @NonNull
    public final TextView tvSort;

    private ActivityHousesTransactionPriceDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ActivityHousesTransactionPriceListItemBinding includePriceListItem,
            @NonNull ItemDisclaimerLayoutBinding llDisclaimerLayout,
            @NonNull RecyclerView rvHousesDetailContent, @NonNull TextView tvOwnerProvide,
            @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.includePriceListItem = includePriceListItem;
        this.llDisclaimerLayout = llDisclaimerLayout;
        this.rvHousesDetailContent = rvHousesDetailContent;
        this.tvOwnerProvide = tvOwnerProvide;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHousesTransactionPriceDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHousesTransactionPriceDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets parent supply layout params without adding the
        // view. Adding happens only below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_houses_transaction_price_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHousesTransactionPriceDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the ID that was not
        // found. If several are missing, the first in this order is reported.
        missingId: {
            id = R.id.include_price_list_item;
            View includePriceListItem = ViewBindings.findChildViewById(rootView, id);
            if (includePriceListItem == null) {
                break missingId;
            }
            // A child missing inside the included layout fails inside this nested bind, before
            // ll_disclaimer_layout is looked up.
            ActivityHousesTransactionPriceListItemBinding binding_includePriceListItem = ActivityHousesTransactionPriceListItemBinding.bind(includePriceListItem);

            id = R.id.ll_disclaimer_layout;
            View llDisclaimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (llDisclaimerLayout == null) {
                break missingId;
            }
            ItemDisclaimerLayoutBinding binding_llDisclaimerLayout = ItemDisclaimerLayoutBinding.bind(llDisclaimerLayout);

            id = R.id.rv_houses_detail_content;
            RecyclerView rvHousesDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (rvHousesDetailContent == null) {
                break missingId;
            }

            id = R.id.tv_owner_provide;
            TextView tvOwnerProvide = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerProvide == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other type throws a
            // ClassCastException rather than the missing-view error.
            return new ActivityHousesTransactionPriceDetailBinding((LinearLayout) rootView,
                    binding_includePriceListItem, binding_llDisclaimerLayout, rvHousesDetailContent,
                    tvOwnerProvide, tvSort);
        }
        // getResourceName turns the int ID into a name of the form package:id/entry, for example
        // ending in id/tv_sort when tv_sort is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
