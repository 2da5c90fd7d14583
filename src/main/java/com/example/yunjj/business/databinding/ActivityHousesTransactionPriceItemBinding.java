/*
 * Binds the views of a house transaction price list entry: a RelativeLayout root with a cover
 * image, an icon and seven text views. The inflate overloads inflate the entry layout and pass its
 * root to bind. bind resolves each child by ID and throws a NullPointerException naming the first
 * ID not found. ivPackLl is not looked up; it is the root itself, so getRoot() and ivPackLl always
 * return the same object.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.FastRatioImageView;

public final class ActivityHousesTransactionPriceItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FastRatioImageView ivCover;

    @NonNull
    public final ImageView ivHouseIcon;

    /**
     * Same object as rootView, taken by casting in bind rather than by ID lookup.
     */
    @NonNull
    public final RelativeLayout ivPackLl;

    @NonNull
    public final TextView tvAvgUnitPrice;

    @NonNull
    public final TextView tvDealPrice;

    @NonNull
    public final TextView tvDealPriceTitle;

    @NonNull
    public final TextView tvHouseDeveloper;

    @NonNull
    public final TextView tvHouseType;

    @NonNull
    public final TextView tvPriceMore;

    @NonNull
    public final TextView tvStatus;

    private ActivityHousesTransactionPriceItemBinding(@NonNull RelativeLayout rootView,
            @NonNull FastRatioImageView ivCover, @NonNull ImageView ivHouseIcon,
            @NonNull RelativeLayout ivPackLl, @NonNull TextView tvAvgUnitPrice,
            @NonNull TextView tvDealPrice, @NonNull TextView tvDealPriceTitle,
            @NonNull TextView tvHouseDeveloper, @NonNull TextView tvHouseType,
            @NonNull TextView tvPriceMore, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivHouseIcon = ivHouseIcon;
        this.ivPackLl = ivPackLl;
        this.tvAvgUnitPrice = tvAvgUnitPrice;
        this.tvDealPrice = tvDealPrice;
        this.tvDealPriceTitle = tvDealPriceTitle;
        this.tvHouseDeveloper = tvHouseDeveloper;
        this.tvHouseType = tvHouseType;
        this.tvPriceMore = tvPriceMore;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHousesTransactionPriceItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHousesTransactionPriceItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps parent's layout params while deferring the add, which
        // is done below only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.activity_houses_transaction_price_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHousesTransactionPriceItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the failing ID.
        missingId: {
            // findChildViewById searches the root's descendants, not the root itself. That is why
            // the root's own reference is taken by cast further down.
            id = R.id.iv_cover;
            FastRatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_house_icon;
            ImageView ivHouseIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHouseIcon == null) {
                break missingId;
            }

            // No lookup and no change to id here. If the root is not a RelativeLayout, this cast
            // throws ClassCastException before any text view is checked.
            RelativeLayout ivPackLl = (RelativeLayout) rootView;

            id = R.id.tv_avg_unit_price;
            TextView tvAvgUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgUnitPrice == null) {
                break missingId;
            }

            id = R.id.tv_deal_price;
            TextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDealPrice == null) {
                break missingId;
            }

            id = R.id.tv_deal_price_title;
            TextView tvDealPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDealPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_house_developer;
            TextView tvHouseDeveloper = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseDeveloper == null) {
                break missingId;
            }

            id = R.id.tv_house_type;
            TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseType == null) {
                break missingId;
            }

            id = R.id.tv_price_more;
            TextView tvPriceMore = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMore == null) {
                break missingId;
            }

            // Last required lookup. If it succeeds, every field is non-null.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // ivPackLl and the cast rootView are the same view, passed in two parameter slots.
            return new ActivityHousesTransactionPriceItemBinding((RelativeLayout) rootView, ivCover,
                    ivHouseIcon, ivPackLl, tvAvgUnitPrice, tvDealPrice, tvDealPriceTitle,
                    tvHouseDeveloper, tvHouseType, tvPriceMore, tvStatus);
        }
        // Converts the int ID to its package:id/name form so the exception shows, for example,
        // id/tv_status rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
