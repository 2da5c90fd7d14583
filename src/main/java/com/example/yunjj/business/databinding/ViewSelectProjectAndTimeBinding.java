/*
 * Wraps one inflated view_select_project_and_time layout, whose root is a LinearLayout, and
 * exposes seven named children as typed final fields. inflate builds the tree from the resource
 * and passes it to bind, which resolves each ID in a fixed order. The private constructor runs
 * only when every lookup succeeds, so no field of a returned binding is null. If any ID is absent,
 * bind throws a NullPointerException naming the first one it failed to find.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * A view binding for the view_select_project_and_time.xml layout file.
 */
public final class ViewSelectProjectAndTimeBinding implements ViewBinding {
    /**
     * A LinearLayout because bind casts the root to it; a root of any other type fails that cast.
     */
    private final LinearLayout rootView;

    /**
     * Two image views, bound by the separate IDs iv_icon1 and iv_icon2.
     */
    public final ImageView ivIcon1;
    public final ImageView ivIcon2;
    public final LinearLayout layoutSelectProject;
    public final LinearLayout layoutSelectTime;
    public final TextView tvSelectProject;
    public final TextView tvSelectTime;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    public final View viewSelectEndLine;

    /**
     * Private; bind is the only caller and passes only checked, non-null views.
     */
    private ViewSelectProjectAndTimeBinding(
            LinearLayout rootView,
            ImageView ivIcon1,
            ImageView ivIcon2,
            LinearLayout layoutSelectProject,
            LinearLayout layoutSelectTime,
            TextView tvSelectProject,
            TextView tvSelectTime,
            View viewSelectEndLine) {
        this.rootView = rootView;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.layoutSelectProject = layoutSelectProject;
        this.layoutSelectTime = layoutSelectTime;
        this.tvSelectProject = tvSelectProject;
        this.tvSelectTime = tvSelectTime;
        this.viewSelectEndLine = viewSelectEndLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent; the caller adds getRoot() to a hierarchy.
     */
    @NonNull
    public static ViewSelectProjectAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives the parent only to build layout params. When attaching is requested,
     * addView does it once, and that call needs a non-null parent.
     */
    @NonNull
    public static ViewSelectProjectAndTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_select_project_and_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a tree inflated elsewhere, provided it holds all seven IDs and its root is a
     * LinearLayout.
     */
    @NonNull
    public static ViewSelectProjectAndTimeBinding bind(@NonNull View rootView) {
        // A missing view jumps out of the block with its ID left in "id".
        int id;
        missingId:
        {
            // iv_icon1 is checked first, so a tree missing both icons reports iv_icon1.
            id = R.id.iv_icon1;
            ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_icon2;
            ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.layout_select_project;
            LinearLayout layoutSelectProject = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectProject == null) {
                break missingId;
            }

            id = R.id.layout_select_time;
            LinearLayout layoutSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectTime == null) {
                break missingId;
            }

            id = R.id.tv_select_project;
            TextView tvSelectProject = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectProject == null) {
                break missingId;
            }

            id = R.id.tv_select_time;
            TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTime == null) {
                break missingId;
            }

            id = R.id.view_select_end_line;
            View viewSelectEndLine = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectEndLine == null) {
                break missingId;
            }

            // All seven lookups passed here. The root cast throws ClassCastException if the root
            // is not a LinearLayout.
            return new ViewSelectProjectAndTimeBinding((LinearLayout) rootView, ivIcon1, ivIcon2,
                    layoutSelectProject, layoutSelectTime, tvSelectProject, tvSelectTime,
                    viewSelectEndLine);
        }
        // Turns the numeric ID into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
