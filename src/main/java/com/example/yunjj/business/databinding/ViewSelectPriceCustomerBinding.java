/*
 * Wraps one inflated view_select_price_customer layout and exposes ten named child views and the
 * FrameLayout root as typed final fields. Inflation and binding follow the same route as the other
 * bindings here: inflate builds the tree, and bind resolves each ID in order. The binding is
 * constructed only if every view exists; otherwise bind throws a NullPointerException naming the
 * first missing ID. Unlike ViewSelectPriceBinding, it has no input fields or unit label, and
 * text_reset resolves to a TextView instead of a LinearLayout.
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
 * A view binding for the view_select_price_customer.xml layout file.
 */
public final class ViewSelectPriceCustomerBinding implements ViewBinding {
    /**
     * Its type is fixed as FrameLayout by the cast in bind.
     */
    private final FrameLayout rootView;

    public final LinearLayout layoutContent;
    public final TextView textOk;
    /**
     * A TextView here, while the same text_reset ID is bound as a LinearLayout in
     * ViewSelectPriceBinding. R.id holds one shared ID for every layout using that name, so each
     * binding's type follows its own layout.
     */
    public final TextView textReset;
    public final TextView textSelectPrice1;
    public final TextView textSelectPrice2;
    public final TextView textSelectPrice3;
    public final TextView textSelectPrice4;
    public final TextView textSelectPrice5;
    public final TextView textSelectPrice6;
    public final View viewOther;

    /**
     * Only bind calls this, and only after checking every argument for null.
     */
    private ViewSelectPriceCustomerBinding(
            FrameLayout rootView,
            LinearLayout layoutContent,
            TextView textOk,
            TextView textReset,
            TextView textSelectPrice1,
            TextView textSelectPrice2,
            TextView textSelectPrice3,
            TextView textSelectPrice4,
            TextView textSelectPrice5,
            TextView textSelectPrice6,
            View viewOther) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.textOk = textOk;
        this.textReset = textReset;
        this.textSelectPrice1 = textSelectPrice1;
        this.textSelectPrice2 = textSelectPrice2;
        this.textSelectPrice3 = textSelectPrice3;
        this.textSelectPrice4 = textSelectPrice4;
        this.textSelectPrice5 = textSelectPrice5;
        this.textSelectPrice6 = textSelectPrice6;
        this.viewOther = viewOther;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment; the caller must add getRoot() to a
     * hierarchy.
     */
    @NonNull
    public static ViewSelectPriceCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The inflater receives the parent only to build
     * layout params, and the single addView below does the attaching.
     */
    @NonNull
    public static ViewSelectPriceCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_select_price_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere if its root is a FrameLayout and it has all ten IDs.
     */
    @NonNull
    public static ViewSelectPriceCustomerBinding bind(@NonNull View rootView) {
        // A missing view jumps out of the block with its ID left in "id".
        int id;
        missingId:
        {
            // The order of lookups decides which ID the error names when several are absent.
            // layout_content is checked first, so a tree without it reports layout_content
            // whatever else is missing.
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
            // Assigning the generic result to TextView casts it, so a text_reset view of another
            // type throws ClassCastException here.
            TextView textReset = ViewBindings.findChildViewById(rootView, id);
            if (textReset == null) {
                break missingId;
            }

            id = R.id.text_select_price_1;
            TextView textSelectPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (textSelectPrice1 == null) {
                break missingId;
            }

            id = R.id.text_select_price_2;
            TextView textSelectPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (textSelectPrice2 == null) {
                break missingId;
            }

            id = R.id.text_select_price_3;
            TextView textSelectPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (textSelectPrice3 == null) {
                break missingId;
            }

            id = R.id.text_select_price_4;
            TextView textSelectPrice4 = ViewBindings.findChildViewById(rootView, id);
            if (textSelectPrice4 == null) {
                break missingId;
            }

            id = R.id.text_select_price_5;
            TextView textSelectPrice5 = ViewBindings.findChildViewById(rootView, id);
            if (textSelectPrice5 == null) {
                break missingId;
            }

            id = R.id.text_select_price_6;
            TextView textSelectPrice6 = ViewBindings.findChildViewById(rootView, id);
            if (textSelectPrice6 == null) {
                break missingId;
            }

            id = R.id.view_other;
            View viewOther = ViewBindings.findChildViewById(rootView, id);
            if (viewOther == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new ViewSelectPriceCustomerBinding((FrameLayout) rootView, layoutContent, textOk,
                    textReset, textSelectPrice1, textSelectPrice2, textSelectPrice3,
                    textSelectPrice4, textSelectPrice5, textSelectPrice6, viewOther);
        }
        // Converts the numeric ID into its package:id/entry name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
