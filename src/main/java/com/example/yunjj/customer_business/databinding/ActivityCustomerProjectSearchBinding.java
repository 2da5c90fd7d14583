/*
 * Binds the activity_customer_project_search layout, rooted in a LinearLayout, to nine typed child
 * views: a search EditText, two AppCompatImageViews, a NoneDataAgentView, a SmartRefreshLayout, a
 * RecyclerView, a plain status bar View, the tv_clean TextView and a ViewPager2. inflate builds
 * the tree and hands it to bind. bind fetches each child by ID and stops at the first one missing
 * with a NullPointerException that names it. Otherwise it calls the private constructor, so every
 * field of a returned binding is set.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerProjectSearchBinding implements ViewBinding {
    /**
     * Private. getRoot exposes it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final NoneDataAgentView llEmpty;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvSearchContent;

    /**
     * Typed as plain View, so any view class under status_bar_view satisfies the lookup.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Only bind calls this constructor. It copies the ten references without checking them,
     * relying on bind's null tests.
     */
    private ActivityCustomerProjectSearchBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivSearch, @NonNull NoneDataAgentView llEmpty,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSearchContent,
            @NonNull View statusBarView, @NonNull TextView tvClean,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.llEmpty = llEmpty;
        this.refreshLayout = refreshLayout;
        this.rvSearchContent = rvSearchContent;
        this.statusBarView = statusBarView;
        this.tvClean = tvClean;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerProjectSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes in the XML are not applied against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerProjectSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself. bind depends on
        // that.
        View root = inflater.inflate(R.layout.activity_customer_project_search, parent, false);
        if (attachToParent) {
            // Added manually after inflating, so root stays the layout root rather than parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerProjectSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup breaks out of this block to the throw. id keeps the value that failed,
        // so the message names that view.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            NoneDataAgentView llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            // IDs here mix snake_case and camelCase (refreshLayout, rvSearchContent, viewPager2).
            // Each must match the layout's android:id exactly, or the lookup returns null and bind
            // throws.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvSearchContent;
            RecyclerView rvSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchContent == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_clean;
            TextView tvClean = ViewBindings.findChildViewById(rootView, id);
            if (tvClean == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type fails
            // here with ClassCastException.
            return new ActivityCustomerProjectSearchBinding((LinearLayout) rootView, etSearch,
                    ivBack, ivSearch, llEmpty, refreshLayout, rvSearchContent, statusBarView,
                    tvClean, viewPager2);
        }
        // The resource name gives a readable message instead of a bare number. Only the first
        // missing view in lookup order is reported, even if later ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
