/*
 * Wraps a layout whose root is itself a single TextView, so the binding's one child field and its
 * root are the same object and no ID lookup is needed.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;

public final class ViewProjectHouseTopTagBinding implements ViewBinding {
    /**
     * The layout's top-level TextView, returned by getRoot.
     */
    @NonNull
    private final TextView rootView;

    /**
     * Refers to the very same TextView as rootView, because bind passes the root for both
     * arguments.
     */
    @NonNull
    public final TextView projectDetailHouseTypeViewTab1;

    private ViewProjectHouseTopTagBinding(@NonNull TextView rootView,
            @NonNull TextView projectDetailHouseTypeViewTab1) {
        this.rootView = rootView;
        this.projectDetailHouseTypeViewTab1 = projectDetailHouseTypeViewTab1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so XML layout params are not resolved against a container.
     */
    @NonNull
    public static ViewProjectHouseTopTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The inflate call keeps the root detached,
     * and it is added afterwards.
     */
    @NonNull
    public static ViewProjectHouseTopTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_project_house_top_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root to TextView, so any other root class throws ClassCastException.
     */
    @NonNull
    public static ViewProjectHouseTopTagBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at runtime, so this check gives a named exception
        // for a null root before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView view = (TextView) rootView;

        return new ViewProjectHouseTopTagBinding((TextView) rootView, view);
    }
}
