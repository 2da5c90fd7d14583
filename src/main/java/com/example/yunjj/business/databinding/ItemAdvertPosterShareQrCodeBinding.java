/*
 * Gives typed access to the views of the item_advert_poster_share_qr_code layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, which finds each child
 * by id and throws if one is absent, so no public field of a returned binding is ever null. The
 * one-argument inflate uses no parent. The three-argument form inflates against the parent and
 * attaches the root only when asked.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ItemAdvertPosterShareQrCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerShareQrCode;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final AppCompatTextView tvAsk;

    @NonNull
    public final AppCompatTextView tvDiscern;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPhoneNumber;

    /**
     * The constructor is private, so every instance comes from bind after all six lookups have
     * succeeded.
     */
    private ItemAdvertPosterShareQrCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerShareQrCode,
            @NonNull AppCompatImageView ivHead,
            @NonNull AppCompatImageView ivQrCode,
            @NonNull AppCompatTextView tvAsk,
            @NonNull AppCompatTextView tvDiscern,
            @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvPhoneNumber) {
        this.rootView = rootView;
        this.containerShareQrCode = containerShareQrCode;
        this.ivHead = ivHead;
        this.ivQrCode = ivQrCode;
        this.tvAsk = tvAsk;
        this.tvDiscern = tvDiscern;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdvertPosterShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not resolved, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdvertPosterShareQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done by hand below. So
        // attachToParent true needs a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_advert_poster_share_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws while the root already sits in
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ItemAdvertPosterShareQrCodeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        missingId: {
            // The root is cast rather than searched for, because findChildViewById only looks
            // beneath the view it is given and would never match the root's own id. A root that is
            // not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout containerShareQrCode = (ConstraintLayout) rootView;

            // Lookups run in field order; if iv_head and iv_qr_code were both absent, only iv_head
            // would be reported.
            id = R.id.iv_head;
            AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.tv_ask;
            AppCompatTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
            if (tvAsk == null) {
                break missingId;
            }

            id = R.id.tv_discern;
            AppCompatTextView tvDiscern = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscern == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            return new ItemAdvertPosterShareQrCodeBinding((ConstraintLayout) rootView, containerShareQrCode,
                    ivHead, ivQrCode, tvAsk, tvDiscern, tvName, tvPhoneNumber);
        }
        // The id left by the break becomes a name of the form package:id/entry, so a missing
        // tv_name shows up as ...:id/tv_name in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
