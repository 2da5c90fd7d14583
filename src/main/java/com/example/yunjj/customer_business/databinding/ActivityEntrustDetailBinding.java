/*
 * Binds the activity_entrust_detail layout, rooted in a LinearLayout, to thirty typed child views.
 * These are four action ImageViews, a certification LinearLayout, an item RelativeLayout, a
 * TopTitleView, fourteen TextViews, four DividerViews, four dot views and one helper View. inflate
 * creates the tree and calls bind, which looks up each child by ID, throws a NullPointerException
 * naming the first missing ID, and otherwise passes all thirty to the private constructor. Fields,
 * constructor parameters and lookups all follow the same alphabetical order of names.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.DividerView;

/**
 * <p>
 * 委托详情
 */

public final class ActivityEntrustDetailBinding implements ViewBinding {

    /**
     * Private root, returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * These four ImageViews are found under iv_call, iv_chat, iv_delete and iv_edit. The binding
     * only holds them; it sets no listeners or content.
     */
    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout llCertification;

    @NonNull
    public final RelativeLayout rlItem;

    /**
     * Found under top_title_view, while the my-interest binding finds the same TopTitleView class
     * under topTitleView. Each binding follows its own layout's ID.
     */
    @NonNull
    public final TopTitleView topTitleView;

    /**
     * Fourteen TextViews follow from here to tvStatus. Because they share one type, swapping two
     * of them in the constructor call would compile yet bind the wrong views, so their order must
     * stay in step with bind.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvFailReason;

    @NonNull
    public final TextView tvHouseType;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceRoomNo;

    @NonNull
    public final TextView tvRealNameAuthentication;

    /**
     * Found under tv_real_name_true, separate from tvRealNameAuthentication above, which is found
     * under tv_real_name_authentication.
     */
    @NonNull
    public final TextView tvRealNameTrue;

    @NonNull
    public final TextView tvReleaseEntrust;

    @NonNull
    public final TextView tvRoomResourcesState;

    /**
     * Found under tv_room_resources_state_content and paired by name with tvRoomResourcesState.
     * tvStaffContact and tvStaffContactContent follow the same pattern.
     */
    @NonNull
    public final TextView tvRoomResourcesStateContent;

    @NonNull
    public final TextView tvStaffContact;

    @NonNull
    public final TextView tvStaffContactContent;

    @NonNull
    public final TextView tvStatus;

    /**
     * DividerView comes from this module's view package. Four of them are looked up under
     * v_divider through v_divider4.
     */
    @NonNull
    public final DividerView vDivider;

    @NonNull
    public final DividerView vDivider2;

    @NonNull
    public final DividerView vDivider3;

    @NonNull
    public final DividerView vDivider4;

    /**
     * Typed as plain View, unlike vDot2 to vDot4, which are ImageViews. Only those three expose
     * ImageView methods through this binding without a cast.
     */
    @NonNull
    public final View vDot;

    @NonNull
    public final ImageView vDot2;

    @NonNull
    public final ImageView vDot3;

    @NonNull
    public final ImageView vDot4;

    /**
     * Typed as plain View and found under v_tran_price_list_helper. It is the last lookup in bind,
     * so it is reported only if every earlier view exists.
     */
    @NonNull
    public final View vTranPriceListHelper;

    /**
     * Private, so only bind creates instances. It takes thirty-one references (the root plus
     * thirty children) and stores them unchecked, since bind has already rejected nulls.
     */
    private ActivityEntrustDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCall,
            @NonNull ImageView ivChat, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
            @NonNull LinearLayout llCertification, @NonNull RelativeLayout rlItem,
            @NonNull TopTitleView topTitleView, @NonNull TextView tvAddress,
            @NonNull TextView tvArea, @NonNull TextView tvFailReason,
            @NonNull TextView tvHouseType, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceRoomNo, @NonNull TextView tvRealNameAuthentication,
            @NonNull TextView tvRealNameTrue, @NonNull TextView tvReleaseEntrust,
            @NonNull TextView tvRoomResourcesState, @NonNull TextView tvRoomResourcesStateContent,
            @NonNull TextView tvStaffContact, @NonNull TextView tvStaffContactContent,
            @NonNull TextView tvStatus, @NonNull DividerView vDivider,
            @NonNull DividerView vDivider2, @NonNull DividerView vDivider3,
            @NonNull DividerView vDivider4, @NonNull View vDot, @NonNull ImageView vDot2,
            @NonNull ImageView vDot3, @NonNull ImageView vDot4, @NonNull View vTranPriceListHelper) {
        this.rootView = rootView;
        this.ivCall = ivCall;
        this.ivChat = ivChat;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.llCertification = llCertification;
        this.rlItem = rlItem;
        this.topTitleView = topTitleView;
        this.tvAddress = tvAddress;
        this.tvArea = tvArea;
        this.tvFailReason = tvFailReason;
        this.tvHouseType = tvHouseType;
        this.tvPrice = tvPrice;
        this.tvPriceRoomNo = tvPriceRoomNo;
        this.tvRealNameAuthentication = tvRealNameAuthentication;
        this.tvRealNameTrue = tvRealNameTrue;
        this.tvReleaseEntrust = tvReleaseEntrust;
        this.tvRoomResourcesState = tvRoomResourcesState;
        this.tvRoomResourcesStateContent = tvRoomResourcesStateContent;
        this.tvStaffContact = tvStaffContact;
        this.tvStaffContactContent = tvStaffContactContent;
        this.tvStatus = tvStatus;
        this.vDivider = vDivider;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
        this.vDivider4 = vDivider4;
        this.vDot = vDot;
        this.vDot2 = vDot2;
        this.vDot3 = vDot3;
        this.vDot4 = vDot4;
        this.vTranPriceListHelper = vTranPriceListHelper;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so no cast is needed at the call site.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEntrustDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEntrustDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so root is the layout's own root view. parent
        // only shapes its layout params.
        View root = inflater.inflate(R.layout.activity_entrust_detail, parent, false);
        if (attachToParent) {
            // Attaching after inflation, instead of inside inflate, keeps root as the view that
            // bind casts to LinearLayout.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntrustDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block that every failed lookup breaks out of. Falling through to the return at
        // its end means all thirty views were found.
        missingId: {
            // id is updated before every lookup, so after a break it holds the ID that failed. For
            // example, with v_dot and iv_call both absent, iv_call is named because it is checked
            // first.
            id = R.id.iv_call;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_chat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ll_certification;
            LinearLayout llCertification = ViewBindings.findChildViewById(rootView, id);
            if (llCertification == null) {
                break missingId;
            }

            id = R.id.rl_item;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            // ID is top_title_view here, not topTitleView as in the my-interest layout.
            id = R.id.top_title_view;
            TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
            if (topTitleView == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_fail_reason;
            TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
            if (tvFailReason == null) {
                break missingId;
            }

            id = R.id.tv_house_type;
            TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseType == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_room_no;
            TextView tvPriceRoomNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRoomNo == null) {
                break missingId;
            }

            id = R.id.tv_real_name_authentication;
            TextView tvRealNameAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (tvRealNameAuthentication == null) {
                break missingId;
            }

            id = R.id.tv_real_name_true;
            TextView tvRealNameTrue = ViewBindings.findChildViewById(rootView, id);
            if (tvRealNameTrue == null) {
                break missingId;
            }

            id = R.id.tv_release_entrust;
            TextView tvReleaseEntrust = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseEntrust == null) {
                break missingId;
            }

            id = R.id.tv_room_resources_state;
            TextView tvRoomResourcesState = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomResourcesState == null) {
                break missingId;
            }

            id = R.id.tv_room_resources_state_content;
            TextView tvRoomResourcesStateContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomResourcesStateContent == null) {
                break missingId;
            }

            id = R.id.tv_staff_contact;
            TextView tvStaffContact = ViewBindings.findChildViewById(rootView, id);
            if (tvStaffContact == null) {
                break missingId;
            }

            id = R.id.tv_staff_contact_content;
            TextView tvStaffContactContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStaffContactContent == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.v_divider;
            DividerView vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_divider2;
            DividerView vDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider2 == null) {
                break missingId;
            }

            id = R.id.v_divider3;
            DividerView vDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider3 == null) {
                break missingId;
            }

            id = R.id.v_divider4;
            DividerView vDivider4 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider4 == null) {
                break missingId;
            }

            id = R.id.v_dot;
            View vDot = ViewBindings.findChildViewById(rootView, id);
            if (vDot == null) {
                break missingId;
            }

            id = R.id.v_dot2;
            ImageView vDot2 = ViewBindings.findChildViewById(rootView, id);
            if (vDot2 == null) {
                break missingId;
            }

            id = R.id.v_dot3;
            ImageView vDot3 = ViewBindings.findChildViewById(rootView, id);
            if (vDot3 == null) {
                break missingId;
            }

            id = R.id.v_dot4;
            ImageView vDot4 = ViewBindings.findChildViewById(rootView, id);
            if (vDot4 == null) {
                break missingId;
            }

            id = R.id.v_tran_price_list_helper;
            View vTranPriceListHelper = ViewBindings.findChildViewById(rootView, id);
            if (vTranPriceListHelper == null) {
                break missingId;
            }

            // Arguments are positional and many share a type. Keep this order identical to the
            // constructor's. The cast requires the layout root to be a LinearLayout, otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new ActivityEntrustDetailBinding((LinearLayout) rootView, ivCall, ivChat,
                    ivDelete,
                    ivEdit, llCertification, rlItem, topTitleView, tvAddress, tvArea, tvFailReason,
                    tvHouseType, tvPrice, tvPriceRoomNo, tvRealNameAuthentication, tvRealNameTrue,
                    tvReleaseEntrust, tvRoomResourcesState, tvRoomResourcesStateContent,
                    tvStaffContact, tvStaffContactContent, tvStatus, vDivider, vDivider2, vDivider3,
                    vDivider4, vDot, vDot2, vDot3, vDot4, vTranPriceListHelper);
        }
        // Converts the failing numeric ID into its resource name, so the NullPointerException
        // message reads as the layout's ID and not a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
