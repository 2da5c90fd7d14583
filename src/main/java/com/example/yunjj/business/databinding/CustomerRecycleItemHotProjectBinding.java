/*
 * Inflates the layout customer_recycle_item_hot_project and wraps its views in one object whose
 * public final fields give typed access to eleven child views plus the root, so callers do not
 * repeat findViewById. Both inflate overloads end in bind, which does every lookup once and in
 * field order. The root is read as a RelativeLayout and stored twice, as rootView and as
 * cvProjectInfo. The object holds only references and adds no state of its own.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.R;
import com.example.yunjj.business.view.EllipsizeLayout;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public  final class CustomerRecycleItemHotProjectBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot, which returns it with its
     * RelativeLayout type.
     */
    private final RelativeLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot
     * always refer to the same object.
     */
    public final RelativeLayout cvProjectInfo;

    public final ImageView ivCouponState;

    public final ImageView ivCoverUrl;

    public final ImageView ivDiscount;

    public final ImageView ivInvalid;

    public final AppCompatImageView ivVideo;

    public final LottieAnimationView ivVr;

    public final TagFlowLayout llTags;

    public final EllipsizeLayout llTop;

    public final TextView tvDescribe;

    public final TextView tvPrice;

    public final MediumBoldTextView tvProjectName;

    private CustomerRecycleItemHotProjectBinding(RelativeLayout rootView, RelativeLayout cvProjectInfo,
                                                 ImageView ivCouponState, ImageView ivCoverUrl, ImageView ivDiscount, ImageView ivInvalid, AppCompatImageView ivVideo,
                                                 LottieAnimationView ivVr, TagFlowLayout llTags, EllipsizeLayout llTop, TextView tvDescribe,
                                                 TextView tvPrice, MediumBoldTextView tvProjectName) {
        this.rootView = rootView;
        this.cvProjectInfo = cvProjectInfo;
        this.ivCouponState = ivCouponState;
        this.ivCoverUrl = ivCoverUrl;
        this.ivDiscount = ivDiscount;
        this.ivInvalid = ivInvalid;
        this.ivVideo = ivVideo;
        this.ivVr = ivVr;
        this.llTags = llTags;
        this.llTop = llTop;
        this.tvDescribe = tvDescribe;
        this.tvPrice = tvPrice;
        this.tvProjectName = tvProjectName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no parent to build layout
     * params from and the root stays detached.
     */
    public static CustomerRecycleItemHotProjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomerRecycleItemHotProjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                               boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done separately by addView, so attachToParent true with a null parent
        // throws NullPointerException, while false with a null parent is allowed.
        View root = inflater.inflate(R.layout.customer_recycle_item_hot_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a view inflated from this layout: it is cast to RelativeLayout before any lookup,
     * so a root of another type throws ClassCastException, and each id is then searched below the
     * root.
     */
    public static CustomerRecycleItemHotProjectBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so on a miss the break leaves id
        // naming exactly the first absent view and later views are not searched; if iv_discount is
        // missing, ivCouponState and ivCoverUrl are found, id holds R.id.iv_discount, and the
        // message carries that resource's name.
        missingId: {
            // The root is the cvProjectInfo view, so it needs no search and cannot be the missing
            // one.
            RelativeLayout cvProjectInfo = (RelativeLayout) rootView;

            id = R.id.iv_coupon_state;
            ImageView ivCouponState = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponState == null) {
                break missingId;
            }

            id = R.id.iv_cover_url;
            ImageView ivCoverUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverUrl == null) {
                break missingId;
            }

            id = R.id.iv_discount;
            ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
            if (ivDiscount == null) {
                break missingId;
            }

            id = R.id.iv_invalid;
            ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
            if (ivInvalid == null) {
                break missingId;
            }

            id = R.id.iv_video;
            AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.iv_vr;
            LottieAnimationView ivVr = ViewBindings.findChildViewById(rootView, id);
            if (ivVr == null) {
                break missingId;
            }

            id = R.id.ll_tags;
            TagFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
            if (llTags == null) {
                break missingId;
            }

            id = R.id.ll_top;
            EllipsizeLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            MediumBoldTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null, so every field of the result
            // is non-null.
            return new CustomerRecycleItemHotProjectBinding((RelativeLayout) rootView, cvProjectInfo,
                    ivCouponState, ivCoverUrl, ivDiscount, ivInvalid, ivVideo, ivVr, llTags, llTop,
                    tvDescribe, tvPrice, tvProjectName);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message,
        // and throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException at bind time, instead of
        // surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
