/*
 * Binds the commission detail footer: a LinearLayout root whose single required child is a remark
 * TextView. It is inflated through either inflate overload or bound from an existing root, and
 * bind throws a NullPointerException when that child is missing.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityKnotCommissionDetailFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvRemark;

    private ActivityKnotCommissionDetailFooterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKnotCommissionDetailFooterBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so the footer root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKnotCommissionDetailFooterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent below only when asked, so parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.activity_knot_commission_detail_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKnotCommissionDetailFooterBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break can only mean tv_remark was not found.
        missingId: {
            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityKnotCommissionDetailFooterBinding((LinearLayout) rootView, tvRemark);
        }
        // Builds the message from tv_remark's package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
