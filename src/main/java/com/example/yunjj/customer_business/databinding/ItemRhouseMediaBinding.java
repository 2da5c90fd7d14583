/*
 * Binds the item_rhouse_media layout: a FrameLayout root holding a GyroscopeImageViewJava
 * imgCoverGIV and two ImageViews, ivImage and ivPlay. Views are created by inflate and resolved by
 * bind, which checks all three ids in order. bind returns a binding only when all three are found;
 * otherwise it throws with the first missing id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.GyroscopeImageViewJava;
import com.example.yunjj.customer_business.R;

public final class ItemRhouseMediaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GyroscopeImageViewJava imgCoverGIV;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivPlay;

    private ItemRhouseMediaBinding(@NonNull FrameLayout rootView,
                                   @NonNull GyroscopeImageViewJava imgCoverGIV, @NonNull ImageView ivImage,
                                   @NonNull ImageView ivPlay) {
        this.rootView = rootView;
        this.imgCoverGIV = imgCoverGIV;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRhouseMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRhouseMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to compute layout params because of the false flag. The addView
        // below attaches on request and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.item_rhouse_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRhouseMediaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup leaves this block through break, carrying the failing id in id.
        missingId:
        {
            // The id img_coverGIV differs in form from the field imgCoverGIV; both must stay in
            // step with the layout.
            id = R.id.img_coverGIV;
            GyroscopeImageViewJava imgCoverGIV = ViewBindings.findChildViewById(rootView, id);
            if (imgCoverGIV == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            // Checked last, so if ivImage and ivPlay are both missing only ivImage is reported.
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new ItemRhouseMediaBinding((FrameLayout) rootView, imgCoverGIV, ivImage, ivPlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example "<package>:id/ivPlay".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
