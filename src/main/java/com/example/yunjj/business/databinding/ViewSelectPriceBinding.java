/*
 * Wraps one inflated instance of the view_select_price layout and gives callers typed references
 * to its fourteen named child views plus the FrameLayout root. Either inflate method builds the
 * view tree from the layout resource and passes the root to bind. bind resolves each child by ID
 * in a fixed order and only then calls the private constructor, so a returned binding never holds
 * a null view. A tree that lacks any of the IDs ends in a NullPointerException naming the first
 * missing one, and no half-filled binding is returned.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * A view binding for the view_select_price.xml layout file.
 */
public final class ViewSelectPriceBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts whatever root it receives to FrameLayout, so the type
     * of this field is fixed by the layout's top-level element.
     */
    private final FrameLayout rootView;

    /**
     * Max and min entry fields. Nothing in this class reads, parses or validates their text; it
     * only holds the references.
     */
    public final EditText etSelectPriceMax;
    public final EditText etSelectPriceMin;
    public final LinearLayout layoutContent;
    public final LinearLayout llSelectPriceInput;
    public final TextView textOk;
    /**
     * Declared as a LinearLayout, not a TextView, so callers can attach click listeners or add
     * children to it but cannot call setText without a cast.
     */
    public final LinearLayout textReset;
    /**
     * Six separate fields rather than an array, one for each fixed ID from text_select_price_1 to
     * text_select_price_6, so callers address each one by its own field.
     */
    public final TextView textSelectPrice1;
    public final TextView textSelectPrice2;
    public final TextView textSelectPrice3;
    public final TextView textSelectPrice4;
    public final TextView textSelectPrice5;
    public final TextView textSelectPrice6;
    public final TextView tvSelectPriceUnit;
    public final View viewOther;

    /**
     * Private, so a binding can only come from bind, which has already checked that every argument
     * is non-null.
     */
    private ViewSelectPriceBinding(
            FrameLayout rootView,
            EditText etSelectPriceMax,
            EditText etSelectPriceMin,
            LinearLayout layoutContent,
            LinearLayout llSelectPriceInput,
            TextView textOk,
            LinearLayout textReset,
            TextView textSelectPrice1,
            TextView textSelectPrice2,
            TextView textSelectPrice3,
            TextView textSelectPrice4,
            TextView textSelectPrice5,
            TextView textSelectPrice6,
            TextView tvSelectPriceUnit,
            View viewOther) {
        this.rootView = rootView;
        this.etSelectPriceMax = etSelectPriceMax;
        this.etSelectPriceMin = etSelectPriceMin;
        this.layoutContent = layoutContent;
        this.llSelectPriceInput = llSelectPriceInput;
        this.textOk = textOk;
        this.textReset = textReset;
        this.textSelectPrice1 = textSelectPrice1;
        this.textSelectPrice2 = textSelectPrice2;
        this.textSelectPrice3 = textSelectPrice3;
        this.textSelectPrice4 = textSelectPrice4;
        this.textSelectPrice5 = textSelectPrice5;
        this.textSelectPrice6 = textSelectPrice6;
        this.tvSelectPriceUnit = tvSelectPriceUnit;
        this.viewOther = viewOther;
    }

    /**
     * Returns the same FrameLayout that was passed to bind. When inflate ran without attaching,
     * the caller must add this view to a hierarchy itself.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * and stays detached until the caller adds it.
     */
    @NonNull
    public static ViewSelectPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with false lets the inflater use the parent to build layout params for
     * the root, while attaching is done once by the explicit addView below. attachToParent true
     * requires a non-null parent.
     */
    @NonNull
    public static ViewSelectPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_select_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called directly on a tree inflated elsewhere, as long as its root is a
     * FrameLayout and it contains all fourteen IDs.
     */
    @NonNull
    public static ViewSelectPriceBinding bind(@NonNull View rootView) {
        // A missing view jumps out of the block with its ID left in "id".
        int id;
        missingId:
        {
            // Lookups run in this order, so when several views are absent the error names the
            // earliest one; a tree lacking both et_select_price_min and text_ok reports
            // et_select_price_min.
            id = R.id.et_select_price_max;
            // findChildViewById is generic, so this assignment casts the view it finds; a view
            // with this ID but of another type throws ClassCastException here rather than
            // NullPointerException.
            EditText etSelectPriceMax = ViewBindings.findChildViewById(rootView, id);
            if (etSelectPriceMax == null) {
                break missingId;
            }

            id = R.id.et_select_price_min;
            EditText etSelectPriceMin = ViewBindings.findChildViewById(rootView, id);
            if (etSelectPriceMin == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.ll_select_price_input;
            LinearLayout llSelectPriceInput = ViewBindings.findChildViewById(rootView, id);
            if (llSelectPriceInput == null) {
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

            // Reached only after all fourteen checks pass. The cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new ViewSelectPriceBinding((FrameLayout) rootView, etSelectPriceMax, etSelectPriceMin,
                    layoutContent, llSelectPriceInput, textOk, textReset, textSelectPrice1,
                    textSelectPrice2, textSelectPrice3, textSelectPrice4, textSelectPrice5,
                    textSelectPrice6, tvSelectPriceUnit, viewOther);
        }
        // getResourceName turns the int ID into a readable name of the form package:id/entry, such
        // as one ending in id/text_ok, so the message identifies the view without the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
