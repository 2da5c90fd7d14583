/*
 * Binds the item_rhouse_detail_room layout under a LinearLayout root. It holds six children: an
 * ImageFilterView cover, an ImageView status icon, a LottieAnimationView ivVr, two TextViews for
 * area and name, and a MediumBoldTextView for rent. inflate builds the views and passes the root
 * to bind. bind resolves the six ids in a fixed order and builds the binding only when every one
 * is present. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemRhouseDetailRoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageFilterView ivRoomCover;

    @NonNull
    public final ImageView ivRoomStatus;

    @NonNull
    public final LottieAnimationView ivVr;

    @NonNull
    public final TextView tvRoomArea;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final MediumBoldTextView tvRoomRent;

    private ItemRhouseDetailRoomBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageFilterView ivRoomCover, @NonNull ImageView ivRoomStatus,
                                        @NonNull LottieAnimationView ivVr, @NonNull TextView tvRoomArea, @NonNull TextView tvRoomName,
                                        @NonNull MediumBoldTextView tvRoomRent) {
        this.rootView = rootView;
        this.ivRoomCover = ivRoomCover;
        this.ivRoomStatus = ivRoomStatus;
        this.ivVr = ivVr;
        this.tvRoomArea = tvRoomArea;
        this.tvRoomName = tvRoomName;
        this.tvRoomRent = tvRoomRent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRhouseDetailRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: no parent, so there are no container layout params and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRhouseDetailRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false yields parent-derived layout params without
        // attaching. Attaching is left to the explicit addView, which throws if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.item_rhouse_detail_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRhouseDetailRoomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every null lookup below breaks out of this block. id then keeps the id of the view that
        // was not found, which the code after the block reports.
        missingId:
        {
            id = R.id.ivRoomCover;
            ImageFilterView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomCover == null) {
                break missingId;
            }

            id = R.id.ivRoomStatus;
            ImageView ivRoomStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomStatus == null) {
                break missingId;
            }

            // The resource id here is iv_vr while the field is ivVr. Renaming the id in the layout
            // means changing this line too.
            id = R.id.iv_vr;
            LottieAnimationView ivVr = ViewBindings.findChildViewById(rootView, id);
            if (ivVr == null) {
                break missingId;
            }

            id = R.id.tvRoomArea;
            TextView tvRoomArea = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomArea == null) {
                break missingId;
            }

            id = R.id.tvRoomName;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tvRoomRent;
            // findChildViewById is generic, so a view of another type under this id fails with
            // ClassCastException at this assignment, not with a null.
            MediumBoldTextView tvRoomRent = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomRent == null) {
                break missingId;
            }

            // Constructor arguments follow the field order declared above. The cast requires the
            // root to be a LinearLayout.
            return new ItemRhouseDetailRoomBinding((LinearLayout) rootView, ivRoomCover, ivRoomStatus,
                    ivVr, tvRoomArea, tvRoomName, tvRoomRent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if ivRoomCover is present but ivRoomStatus is not, id holds ivRoomStatus's id
        // and the message ends in ":id/ivRoomStatus".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
