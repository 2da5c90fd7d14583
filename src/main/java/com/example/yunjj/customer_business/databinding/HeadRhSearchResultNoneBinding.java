/*
 * Binds the head_rh_search_result_none layout, a ConstraintLayout holding one ImageView and two
 * TextViews, to final typed fields. inflate loads the layout and hands its root to bind, which
 * looks up the three children by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class HeadRhSearchResultNoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivExclamation;

    @NonNull
    public final TextView tvListTitle;

    @NonNull
    public final TextView tvNoneTips;

    /**
     * Reached only from bind, once all three lookups have succeeded.
     */
    private HeadRhSearchResultNoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivExclamation, @NonNull TextView tvListTitle,
            @NonNull TextView tvNoneTips) {
        this.rootView = rootView;
        this.ivExclamation = ivExclamation;
        this.tvListTitle = tvListTitle;
        this.tvNoneTips = tvNoneTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadRhSearchResultNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadRhSearchResultNoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. When attachToParent is
        // true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.head_rh_search_result_none, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadRhSearchResultNoneBinding bind(@NonNull View rootView) {
        // Each lookup jumps out of the block on the first missing view, keeping its id for the error.
        int id;
        missingId: {
            // Ids here use underscores while fields are camelCase; for example,
            // R.id.iv_exclamation fills ivExclamation, so search by the id name when tracing a
            // field back to the layout.
            id = R.id.iv_exclamation;
            ImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
            if (ivExclamation == null) {
                break missingId;
            }

            id = R.id.tv_list_title;
            TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvListTitle == null) {
                break missingId;
            }

            id = R.id.tv_none_tips;
            TextView tvNoneTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNoneTips == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new HeadRhSearchResultNoneBinding((ConstraintLayout) rootView, ivExclamation,
                    tvListTitle, tvNoneTips);
        }
        // For example, a missing tv_none_tips produces the message prefix followed by a resource
        // name ending in id/tv_none_tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
