/*
 * Inflates customer_recycle_item_left_and_right and exposes its two TextViews, tvLeft and tvRight,
 * as final fields alongside the LinearLayout root; both inflate overloads end in bind, which does
 * the lookups.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public  final class CustomerRecycleItemLeftAndRightBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvLeft;

    public final TextView tvRight;

    private CustomerRecycleItemLeftAndRightBinding(LinearLayout rootView, TextView tvLeft,
                                                   TextView tvRight) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomerRecycleItemLeftAndRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomerRecycleItemLeftAndRightBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below, not by the inflater, so a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.customer_recycle_item_left_and_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout only after both lookups succeed, so a root of another type
     * throws ClassCastException at that point.
     */
    public static CustomerRecycleItemLeftAndRightBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so if tv_left is absent the message names tv_left and
        // tv_right is never searched.
        missingId: {
            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            return new CustomerRecycleItemLeftAndRightBinding((LinearLayout) rootView, tvLeft,
                    tvRight);
        }
        // Only reached through a break, turning the last id tried into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
