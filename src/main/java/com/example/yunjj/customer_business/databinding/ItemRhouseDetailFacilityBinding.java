/*
 * Binds the item_rhouse_detail_facility layout: a LinearLayout root with an ImageView ivIcon and a
 * TextView tvName. inflate creates the views and hands the root to bind. bind looks up both
 * children by id and either returns a binding holding them or throws naming the first one it could
 * not find.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemRhouseDetailFacilityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    private ItemRhouseDetailFacilityBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRhouseDetailFacilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRhouseDetailFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching while parent still supplies layout
        // params. The addView below attaches only on request, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_rhouse_detail_facility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRhouseDetailFacilityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks here with id set to the view that was missing. Views later in
        // the order are then never checked.
        missingId:
        {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Reached only after ivIcon was found. If both children are missing, the error names
            // ivIcon.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException here even when both children exist.
            return new ItemRhouseDetailFacilityBinding((LinearLayout) rootView, ivIcon, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Turns the failing id into its full resource name, for example "<package>:id/tvName", for
        // the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
