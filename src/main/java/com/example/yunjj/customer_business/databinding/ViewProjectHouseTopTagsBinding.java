/*
 * Binds a layout whose root is a HorizontalScrollView containing a LinearLayout found by ID,
 * giving callers a sideways-scrolling row container. Both inflate methods end in bind, which
 * either returns a binding holding the row or throws naming the missing ID.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ViewProjectHouseTopTagsBinding implements ViewBinding {
    /**
     * The scrolling root, cast in bind and returned by getRoot.
     */
    @NonNull
    private final HorizontalScrollView rootView;

    /**
     * Only this container is bound. Any views placed inside it have no fields here and must be
     * reached through it.
     */
    @NonNull
    public final LinearLayout rgHouseType;

    private ViewProjectHouseTopTagsBinding(@NonNull HorizontalScrollView rootView,
            @NonNull LinearLayout rgHouseType) {
        this.rootView = rootView;
        this.rgHouseType = rgHouseType;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProjectHouseTopTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent is needed only for layout params unless attachToParent is true, in which case it
     * must be non-null because addView is called on it.
     */
    @NonNull
    public static ViewProjectHouseTopTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_project_house_top_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the ID if the row is absent, and ClassCastException if
     * the root is not a HorizontalScrollView.
     */
    @NonNull
    public static ViewProjectHouseTopTagsBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the break path is taken only when rg_house_type is not found among
        // rootView's descendants.
        missingId: {
            id = R.id.rg_house_type;
            LinearLayout rgHouseType = ViewBindings.findChildViewById(rootView, id);
            if (rgHouseType == null) {
                break missingId;
            }

            // The root cast happens only after the child was found, so a missing child is reported
            // before a wrong root class would be.
            return new ViewProjectHouseTopTagsBinding((HorizontalScrollView) rootView, rgHouseType);
        }
        // Converts the ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
