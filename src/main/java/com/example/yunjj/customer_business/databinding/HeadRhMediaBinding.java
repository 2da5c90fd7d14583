/*
 * Binds the head_rh_media layout to typed view references. Either inflate overload loads the
 * layout, optionally adds it to a parent and passes the root to bind. bind resolves seven
 * descendants by id and builds the object, or throws a NullPointerException naming the first id it
 * cannot find. Callers then read the final public fields instead of calling findViewById again,
 * and use getRoot to reach the RelativeLayout root.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class HeadRhMediaBinding implements ViewBinding {
    /**
     * Kept private; getRoot is its only accessor and returns the concrete RelativeLayout type
     * rather than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QMUIFrameLayout flBottomArea;

    @NonNull
    public final QMUILinearLayout llMediaBar;

    @NonNull
    public final QMUITextView tvImageNumber;

    @NonNull
    public final QMUITextView tvMediaImage;

    @NonNull
    public final QMUITextView tvMediaVideo;

    @NonNull
    public final QMUITextView tvMediaVr;

    @NonNull
    public final ViewPager2 viewPager2;

    private HeadRhMediaBinding(@NonNull RelativeLayout rootView, @NonNull QMUIFrameLayout flBottomArea,
            @NonNull QMUILinearLayout llMediaBar, @NonNull QMUITextView tvImageNumber,
            @NonNull QMUITextView tvMediaImage, @NonNull QMUITextView tvMediaVideo,
            @NonNull QMUITextView tvMediaVr, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.flBottomArea = flBottomArea;
        this.llMediaBar = llMediaBar;
        this.tvImageNumber = tvImageNumber;
        this.tvMediaImage = tvMediaImage;
        this.tvMediaVideo = tvMediaVideo;
        this.tvMediaVr = tvMediaVr;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadRhMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadRhMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout_ attributes become LayoutParams for that
        // parent type. attachToRoot stays false because an attached inflate would return the
        // parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.head_rh_media, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadRhMediaBinding bind(@NonNull View rootView) {
        // Each lookup jumps out of the block on the first missing view, keeping its id for the error.
        int id;
        missingId: {
            id = R.id.flBottomArea;
            // findChildViewById checks the root's children and their subtrees, never the root
            // itself, and returns null when nothing matches.
            QMUIFrameLayout flBottomArea = ViewBindings.findChildViewById(rootView, id);
            if (flBottomArea == null) {
                break missingId;
            }

            id = R.id.llMediaBar;
            QMUILinearLayout llMediaBar = ViewBindings.findChildViewById(rootView, id);
            if (llMediaBar == null) {
                break missingId;
            }

            id = R.id.tvImageNumber;
            QMUITextView tvImageNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvImageNumber == null) {
                break missingId;
            }

            id = R.id.tvMediaImage;
            QMUITextView tvMediaImage = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaImage == null) {
                break missingId;
            }

            id = R.id.tvMediaVideo;
            QMUITextView tvMediaVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaVideo == null) {
                break missingId;
            }

            id = R.id.tvMediaVr;
            QMUITextView tvMediaVr = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaVr == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout; any other root type
            // fails here with a ClassCastException.
            return new HeadRhMediaBinding((RelativeLayout) rootView, flBottomArea, llMediaBar, tvImageNumber,
                    tvMediaImage, tvMediaVideo, tvMediaVr, viewPager2);
        }
        // Every break comes after id is set, so id is the failed lookup. getResourceName yields
        // the package:id/entry form, so a missing tvMediaVr reports a name ending in id/tvMediaVr.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
