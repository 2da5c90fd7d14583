/*
 * Gives typed access to the views of the item_rhouse_child_title layout, whose root is a
 * QMUIFrameLayout holding the TextView tvTitle. Both inflate overloads end in bind, and bind can
 * also take a root inflated elsewhere. The lookup is done once, so later code reads fields instead
 * of searching the view tree.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemRhouseChildTitleBinding implements ViewBinding {
    @NonNull
    private final QMUIFrameLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemRhouseChildTitleBinding(@NonNull QMUIFrameLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public QMUIFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRhouseChildTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRhouseChildTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching. Attaching is done below only when asked, so attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.item_rhouse_child_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRhouseChildTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A missing view breaks out of this block to the throw below. At that point id still holds
        // the id that failed.
        missingId:
        {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRhouseChildTitleBinding((QMUIFrameLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name, so a missing tvTitle yields
        // "Missing required view with ID: <package>:id/tvTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
