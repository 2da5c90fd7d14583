/*
 * Wraps one inflated view_select_project layout with a FrameLayout root and exposes seven named
 * children as typed final fields, two of them RecyclerViews. inflate creates the tree and hands it
 * to bind, which looks up each ID in turn. The binding is constructed only after all seven are
 * found, so callers never see a null field. The first ID that cannot be found ends the lookups
 * with a NullPointerException naming it.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * A view binding for the view_select_project.xml layout file.
 */
public final class ViewSelectProjectBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * The binding only holds these two lists; nothing in this class sets their adapters or layout
     * managers.
     */
    public final RecyclerView cityList;
    public final EditText etSearch;
    /**
     * A RelativeLayout here, though the same layout_content ID is bound as a LinearLayout by other
     * bindings; each binding's type follows its own layout file.
     */
    public final RelativeLayout layoutContent;
    public final LinearLayout llSearch;
    public final RecyclerView projectList;
    public final TextView tvSearch;
    public final View viewOther;

    /**
     * Reachable only through bind.
     */
    private ViewSelectProjectBinding(
            FrameLayout rootView,
            RecyclerView cityList,
            EditText etSearch,
            RelativeLayout layoutContent,
            LinearLayout llSearch,
            RecyclerView projectList,
            TextView tvSearch,
            View viewOther) {
        this.rootView = rootView;
        this.cityList = cityList;
        this.etSearch = etSearch;
        this.layoutContent = layoutContent;
        this.llSearch = llSearch;
        this.projectList = projectList;
        this.tvSearch = tvSearch;
        this.viewOther = viewOther;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment; the root stays detached until the caller adds it.
     */
    @NonNull
    public static ViewSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses the parent only to build layout params. attachToParent true needs a
     * non-null parent for the addView below.
     */
    @NonNull
    public static ViewSelectProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_select_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a FrameLayout and that contains all seven IDs.
     */
    @NonNull
    public static ViewSelectProjectBinding bind(@NonNull View rootView) {
        // A missing view jumps out of the block with its ID left in "id".
        int id;
        missingId:
        {
            id = R.id.city_list;
            RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
            if (cityList == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.layout_content;
            // The generic lookup is cast on assignment, so a layout_content view that is not a
            // RelativeLayout throws ClassCastException here.
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.project_list;
            RecyclerView projectList = ViewBindings.findChildViewById(rootView, id);
            if (projectList == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.view_other;
            View viewOther = ViewBindings.findChildViewById(rootView, id);
            if (viewOther == null) {
                break missingId;
            }

            // Reached only when no lookup failed.
            return new ViewSelectProjectBinding((FrameLayout) rootView, cityList, etSearch,
                    layoutContent, llSearch, projectList, tvSearch, viewOther);
        }
        // Gives the package:id/entry name of the missing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
