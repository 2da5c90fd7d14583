/*
 * Binds a rental listing item whose layout is inflated straight into a caller-supplied parent, so
 * the binding's root is that parent rather than a view of its own. inflate requires a parent, adds
 * the layout's views to it, then binds by searching the parent for eight child IDs. bind can also
 * be called on any view that already contains them. Each field is found by ID in a fixed order,
 * and the first absent one raises a NullPointerException naming it.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;

public final class ViewRentHouseItemBinding implements ViewBinding {
    /**
     * Whatever container the item's views live in. It is typed plain View because bind never casts
     * it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivHouseIcon;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final LottieAnimationView ivVr;

    @NonNull
    public final TagFlowLayout llTags;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvSumPrice;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvUnitPrice;

    private ViewRentHouseItemBinding(@NonNull View rootView, @NonNull ImageView ivHouseIcon,
            @NonNull ImageView ivLabel, @NonNull LottieAnimationView ivVr,
            @NonNull TagFlowLayout llTags, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvSumPrice, @NonNull AppCompatTextView tvTitle,
            @NonNull TextView tvUnitPrice) {
        this.rootView = rootView;
        this.ivHouseIcon = ivHouseIcon;
        this.ivLabel = ivLabel;
        this.ivVr = ivVr;
        this.llTags = llTags;
        this.tvContent = tvContent;
        this.tvSumPrice = tvSumPrice;
        this.tvTitle = tvTitle;
        this.tvUnitPrice = tvUnitPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parent-less overload and no attach flag, because the item's views can only exist
     * inside a container.
     */
    @NonNull
    public static ViewRentHouseItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at runtime, so a null parent is rejected here
        // with a named exception before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, so they become parent's
        // descendants.
        inflater.inflate(R.layout.view_rent_house_item, parent);
        // The parent is bound, not a separate inflated root, so getRoot on the result returns this
        // same parent.
        return bind(parent);
    }

    /**
     * Accepts any View as root with no cast. Only a missing ID, or a child whose class does not
     * match its field, makes it fail.
     */
    @NonNull
    public static ViewRentHouseItemBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here to the throw. For example, if tv_sum_price is missing,
        // five lookups pass, and the message names tv_sum_price.
        missingId: {
            id = R.id.iv_house_icon;
            ImageView ivHouseIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHouseIcon == null) {
                break missingId;
            }

            id = R.id.iv_label;
            ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.iv_vr;
            LottieAnimationView ivVr = ViewBindings.findChildViewById(rootView, id);
            if (ivVr == null) {
                break missingId;
            }

            id = R.id.ll_tags;
            TagFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
            if (llTags == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sum_price;
            AppCompatTextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSumPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unit_price;
            TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            // Reached only when all eight children were found. rootView is stored as passed in.
            return new ViewRentHouseItemBinding(rootView, ivHouseIcon, ivLabel, ivVr, llTags,
                    tvContent, tvSumPrice, tvTitle, tvUnitPrice);
        }
        // Converts the missing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
