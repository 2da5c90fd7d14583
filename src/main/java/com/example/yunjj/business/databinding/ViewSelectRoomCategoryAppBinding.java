/*
 * Wraps one inflated view_select_room_category_app layout and exposes six named children and the
 * FrameLayout root as typed final fields. inflate builds the tree and passes it to bind, which
 * resolves the IDs in a fixed order. bind calls the private constructor only when all six exist; a
 * missing ID stops the lookups and raises a NullPointerException naming it. Several IDs, such as
 * text_ok, text_reset and tv_select_price_unit, are the same R.id entries that
 * ViewSelectPriceBinding resolves in its own layout.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * A view binding for the view_select_room_category_app.xml layout file.
 */
public final class ViewSelectRoomCategoryAppBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout layoutContent;
    public final TextView textOk;
    /**
     * A LinearLayout, matching how ViewSelectPriceBinding types text_reset, so setText is not
     * available without a cast.
     */
    public final LinearLayout textReset;
    /**
     * The fourth numbered room-category ID is the only numbered entry this binding resolves.
     */
    public final TextView textSelectRoomCategory4;
    public final TextView tvSelectPriceUnit;
    public final View viewOther;

    /**
     * Private; bind passes only checked, non-null views.
     */
    private ViewSelectRoomCategoryAppBinding(
            FrameLayout rootView,
            LinearLayout layoutContent,
            TextView textOk,
            LinearLayout textReset,
            TextView textSelectRoomCategory4,
            TextView tvSelectPriceUnit,
            View viewOther) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.textOk = textOk;
        this.textReset = textReset;
        this.textSelectRoomCategory4 = textSelectRoomCategory4;
        this.tvSelectPriceUnit = tvSelectPriceUnit;
        this.viewOther = viewOther;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent; the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static ViewSelectRoomCategoryAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The inflater uses the parent only for layout
     * params, and addView attaches the root once.
     */
    @NonNull
    public static ViewSelectRoomCategoryAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_select_room_category_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree from elsewhere if its root is a FrameLayout and it holds all six IDs.
     */
    @NonNull
    public static ViewSelectRoomCategoryAppBinding bind(@NonNull View rootView) {
        // A missing view jumps out of the block with its ID left in "id".
        int id;
        missingId:
        {
            // IDs are checked in this order, so a tree without layout_content or text_ok reports
            // layout_content.
            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.text_ok;
            TextView textOk = ViewBindings.findChildViewById(rootView, id);
            if (textOk == null) {
                break missingId;
            }

            id = R.id.text_reset;
            LinearLayout textReset = ViewBindings.findChildViewById(rootView, id);
            if (textReset == null) {
                break missingId;
            }

            id = R.id.text_select_room_category_4;
            TextView textSelectRoomCategory4 = ViewBindings.findChildViewById(rootView, id);
            if (textSelectRoomCategory4 == null) {
                break missingId;
            }

            id = R.id.tv_select_price_unit;
            TextView tvSelectPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPriceUnit == null) {
                break missingId;
            }

            id = R.id.view_other;
            View viewOther = ViewBindings.findChildViewById(rootView, id);
            if (viewOther == null) {
                break missingId;
            }

            // All six views were found here. The cast throws ClassCastException for a root that is
            // not a FrameLayout.
            return new ViewSelectRoomCategoryAppBinding((FrameLayout) rootView, layoutContent,
                    textOk, textReset, textSelectRoomCategory4, tvSelectPriceUnit, viewOther);
        }
        // Resolves the numeric ID to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
