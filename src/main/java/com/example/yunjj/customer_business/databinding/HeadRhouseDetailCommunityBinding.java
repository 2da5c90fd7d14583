/*
 * Binds the head_rhouse_detail_community layout, rooted at a LinearLayout, to ten typed fields: a
 * Barrier, a QMUIConstraintLayout group, an ImageFilterView, a PeripheryMapView and six TextViews.
 * inflate loads the layout without attaching, optionally adds it to the given parent, and passes
 * the root to bind. bind resolves the ten views by id in a fixed order. It either builds the
 * object through the private constructor or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.PeripheryMapView;
import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class HeadRhouseDetailCommunityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout helper view; it is still a required lookup, so removing it from the
     * layout makes bind throw.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final QMUIConstraintLayout clCommunityGroup;

    @NonNull
    public final ImageFilterView ivCommunityCover;

    /**
     * bind only locates this view and performs no setup on it.
     */
    @NonNull
    public final PeripheryMapView projectPeripheryMapView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCommunityDetail;

    @NonNull
    public final TextView tvCommunityName;

    @NonNull
    public final TextView tvCommunityTitle;

    @NonNull
    public final TextView tvNearbyTitle;

    @NonNull
    public final TextView tvSaleNumber;

    /**
     * Private: instances come only from bind, which passes each view after checking it for null.
     */
    private HeadRhouseDetailCommunityBinding(@NonNull LinearLayout rootView,
            @NonNull Barrier barrier1, @NonNull QMUIConstraintLayout clCommunityGroup,
            @NonNull ImageFilterView ivCommunityCover,
            @NonNull PeripheryMapView projectPeripheryMapView, @NonNull TextView tvAddress,
            @NonNull TextView tvCommunityDetail, @NonNull TextView tvCommunityName,
            @NonNull TextView tvCommunityTitle, @NonNull TextView tvNearbyTitle,
            @NonNull TextView tvSaleNumber) {
        this.rootView = rootView;
        this.barrier1 = barrier1;
        this.clCommunityGroup = clCommunityGroup;
        this.ivCommunityCover = ivCommunityCover;
        this.projectPeripheryMapView = projectPeripheryMapView;
        this.tvAddress = tvAddress;
        this.tvCommunityDetail = tvCommunityDetail;
        this.tvCommunityName = tvCommunityName;
        this.tvCommunityTitle = tvCommunityTitle;
        this.tvNearbyTitle = tvNearbyTitle;
        this.tvSaleNumber = tvSaleNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadRhouseDetailCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add getRoot() to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadRhouseDetailCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself; attaching is done
        // separately on the next lines.
        View root = inflater.inflate(R.layout.head_rhouse_detail_community, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadRhouseDetailCommunityBinding bind(@NonNull View rootView) {
        // Each lookup jumps out of the block on the first missing view, keeping its id for the error.
        int id;
        missingId: {
            id = R.id.barrier1;
            // findChildViewById searches each child of the root and that child's subtree, so it
            // also finds views nested inside clCommunityGroup. It does not match an id set on the
            // root itself.
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.clCommunityGroup;
            QMUIConstraintLayout clCommunityGroup = ViewBindings.findChildViewById(rootView, id);
            if (clCommunityGroup == null) {
                break missingId;
            }

            id = R.id.ivCommunityCover;
            ImageFilterView ivCommunityCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCommunityCover == null) {
                break missingId;
            }

            id = R.id.projectPeripheryMapView;
            // The generic result is cast to the declared local's type, so a view of another class
            // under this id fails with a ClassCastException rather than returning null.
            PeripheryMapView projectPeripheryMapView = ViewBindings.findChildViewById(rootView, id);
            if (projectPeripheryMapView == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvCommunityDetail;
            TextView tvCommunityDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunityDetail == null) {
                break missingId;
            }

            id = R.id.tvCommunityName;
            TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunityName == null) {
                break missingId;
            }

            id = R.id.tvCommunityTitle;
            TextView tvCommunityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunityTitle == null) {
                break missingId;
            }

            id = R.id.tvNearbyTitle;
            TextView tvNearbyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNearbyTitle == null) {
                break missingId;
            }

            id = R.id.tvSaleNumber;
            TextView tvSaleNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleNumber == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws. Lookup order decides which id
            // is reported when several are missing; barrier1 is checked first.
            return new HeadRhouseDetailCommunityBinding((LinearLayout) rootView, barrier1,
                    clCommunityGroup, ivCommunityCover, projectPeripheryMapView, tvAddress,
                    tvCommunityDetail, tvCommunityName, tvCommunityTitle, tvNearbyTitle,
                    tvSaleNumber);
        }
        // id still holds the constant of the failed lookup, such as R.id.tvNearbyTitle, and
        // getResourceName turns it into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
