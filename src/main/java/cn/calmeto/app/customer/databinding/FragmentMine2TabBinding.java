/*
 * A view binding for the layout fragment_mine_2_tab that turns an inflated view tree into one
 * object of typed, final child references. Control runs one way: either inflate method inflates
 * the layout and hands the root to bind, bind looks up every required child by id, and only if all
 * are found does it call the private constructor. If any child is missing, bind throws a
 * NullPointerException naming the first missing id. The layout root is kept as a NestedScrollView
 * and handed back by getRoot, so callers use it as the content view of whatever hosts the layout.
 */
package cn.calmeto.app.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.customer.R;

import com.example.yunjj.business.view.ScrollIndicator;
import com.solvitor.commonlib.widget.MediumBoldTextView;
import com.youth.banner.Banner;

/**
 * 2款 我的Tab
 */
public final class FragmentMine2TabBinding implements ViewBinding {
/**
 * Hands back the same view that was given to bind, already cast to NestedScrollView there, so
 * callers get the scroll container itself rather than a child or wrapper.
 */
@NonNull
@Override
public NestedScrollView getRoot() {
    return rootView;
}

/**
 * Every public field below is set once in the constructor and is final, so the reference can't be
 * swapped after binding; the views themselves remain ordinary mutable widgets whose text, images
 * and visibility callers change directly.
 */
public final androidx.appcompat.widget.AppCompatTextView aboutUsOthers;
/**
 * Typed as the Banner widget from the com.youth.banner library; bind assigns it through a generic
 * lookup, so a layout that declares a different class there fails with a ClassCastException in
 * bind rather than with the missing-id error.
 */
public final com.youth.banner.Banner bannerMyEstateYes;
/**
 * ConstraintLayout Barrier helpers are looked up and required exactly like visible views; removing
 * one from the layout makes bind throw even though nothing is drawn for it.
 */
public final androidx.constraintlayout.widget.Barrier barrierMyEstate;
public final androidx.constraintlayout.widget.Barrier barrierPersonal;
public final androidx.constraintlayout.widget.Barrier barrierStatistics;
/**
 * Fields typed as plain View accept whatever class the layout declares under that id, because bind
 * asks only for View and never checks a narrower type.
 */
public final View bgAgent;
public final View bgEntrust;
public final View bgExclusiveAgent;
public final View bgMyEstateNo;
public final View bgMyEstateYes;
public final View bgMyTools;
public final View bgOthers;
public final androidx.appcompat.widget.AppCompatTextView debugSettingOthers;
public final View dividerEntrust;
/**
 * ConstraintLayout Group helpers; setting visibility on a Group applies it to every view the Group
 * references, which is why these are held separately from the views they cover.
 */
public final androidx.constraintlayout.widget.Group groupEntrust;
public final androidx.constraintlayout.widget.Group groupExclusiveAgent;
public final androidx.constraintlayout.widget.Group groupMyEstateNo;
public final androidx.constraintlayout.widget.Group groupMyEstateYes;
public final androidx.constraintlayout.widget.Group groupMyTools;
public final androidx.constraintlayout.widget.Group groupPersonalLogin;
public final androidx.constraintlayout.widget.Group groupPersonalNotLogin;
public final androidx.constraintlayout.widget.Group groupStatistics;
/**
 * Typed as the ScrollIndicator from the business module; only its presence and type are enforced
 * here.
 */
public final com.example.yunjj.business.view.ScrollIndicator indicatorMyEstateYes;
public final androidx.appcompat.widget.AppCompatImageView ivAgentAvatar;
public final androidx.appcompat.widget.AppCompatImageView ivAgentMsg;
public final androidx.appcompat.widget.AppCompatImageView ivAgentPhone;
public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
public final androidx.appcompat.widget.AppCompatImageView ivCertificationStatus;
public final androidx.appcompat.widget.AppCompatImageView ivProfileEdit;
/**
 * android.widget.Space views take up layout room without drawing, yet bind still treats each one
 * as required.
 */
public final Space spaceExclusiveAgent;
public final Space spaceMyEstateNo;
public final Space spaceMyEstateYes;
public final Space spaceMyTools;
public final Space spaceNotLogin;
public final Space spaceOthers;
public final View statusBarView;
public final androidx.appcompat.widget.AppCompatTextView suggestionOthers;
public final androidx.appcompat.widget.AppCompatTextView tvActivityMyTools;
public final androidx.appcompat.widget.AppCompatTextView tvAgentDesc;
/**
 * One of two fields typed as MediumBoldTextView rather than AppCompatTextView; the layout must
 * declare that class under this id, or the generic assignment in bind fails with a
 * ClassCastException.
 */
public final com.solvitor.commonlib.widget.MediumBoldTextView tvAgentName;
public final androidx.appcompat.widget.AppCompatTextView tvCardMyTools;
public final androidx.appcompat.widget.AppCompatTextView tvCheckEstateInfoMyEstateNo;
public final androidx.appcompat.widget.AppCompatTextView tvCheckNowMyEstateNo;
public final androidx.appcompat.widget.AppCompatTextView tvCouponMyTools;
public final androidx.appcompat.widget.AppCompatTextView tvDescMyEstateNo;
public final androidx.appcompat.widget.AppCompatTextView tvDescNotLogin;
public final com.solvitor.commonlib.widget.MediumBoldTextView tvLoginOrRegisterNotLogin;
public final androidx.appcompat.widget.AppCompatTextView tvMineEntrust;
public final androidx.appcompat.widget.AppCompatTextView tvMoreExclusiveAgent;
public final androidx.appcompat.widget.AppCompatTextView tvMoreMyEstateYes;
public final androidx.appcompat.widget.AppCompatTextView tvMyAgentStatistics;
public final androidx.appcompat.widget.AppCompatTextView tvMyBehaviorStatistics;
public final androidx.appcompat.widget.AppCompatTextView tvMyInterestStatistics;
public final androidx.appcompat.widget.AppCompatTextView tvName;
public final androidx.appcompat.widget.AppCompatTextView tvNameNotLogin;
public final androidx.appcompat.widget.AppCompatTextView tvPersonalHomepage;
public final androidx.appcompat.widget.AppCompatTextView tvSellHouseEntrust;
public final androidx.appcompat.widget.AppCompatTextView tvShareMyTools;
public final androidx.appcompat.widget.AppCompatTextView tvTitleExclusiveAgent;
public final androidx.appcompat.widget.AppCompatTextView tvTitleMyEstateNo;
public final androidx.appcompat.widget.AppCompatTextView tvTitleMyEstateYes;
public final androidx.appcompat.widget.AppCompatTextView tvTitleMyTools;
public final androidx.appcompat.widget.AppCompatTextView tvWalletMyTools;
public final View vDotMyEstateNo;
/**
 * Kept private and reachable only through getRoot, which is what the ViewBinding interface
 * requires.
 */
private final NestedScrollView rootView;

/**
 * Only bind calls this constructor, and it passes arguments by position; many neighbouring
 * parameters share a type (View, Group, AppCompatTextView), so swapping two of them still compiles
 * and silently binds a field to the wrong widget.
 */
private FragmentMine2TabBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatTextView aboutUsOthers,
                         @NonNull Banner bannerMyEstateYes, @NonNull Barrier barrierMyEstate,
                         @NonNull Barrier barrierPersonal, @NonNull Barrier barrierStatistics, @NonNull View bgAgent,
                         @NonNull View bgEntrust, @NonNull View bgExclusiveAgent, @NonNull View bgMyEstateNo,
                         @NonNull View bgMyEstateYes, @NonNull View bgMyTools, @NonNull View bgOthers,
                         @NonNull AppCompatTextView debugSettingOthers, @NonNull View dividerEntrust,
                         @NonNull Group groupEntrust, @NonNull Group groupExclusiveAgent,
                         @NonNull Group groupMyEstateNo, @NonNull Group groupMyEstateYes, @NonNull Group groupMyTools,
                         @NonNull Group groupPersonalLogin, @NonNull Group groupPersonalNotLogin,
                         @NonNull Group groupStatistics, @NonNull ScrollIndicator indicatorMyEstateYes,
                         @NonNull AppCompatImageView ivAgentAvatar, @NonNull AppCompatImageView ivAgentMsg,
                         @NonNull AppCompatImageView ivAgentPhone, @NonNull AppCompatImageView ivAvatar,
                         @NonNull AppCompatImageView ivCertificationStatus, @NonNull AppCompatImageView ivProfileEdit,
                         @NonNull Space spaceExclusiveAgent, @NonNull Space spaceMyEstateNo,
                         @NonNull Space spaceMyEstateYes, @NonNull Space spaceMyTools, @NonNull Space spaceNotLogin,
                         @NonNull Space spaceOthers, @NonNull View statusBarView,
                         @NonNull AppCompatTextView suggestionOthers, @NonNull AppCompatTextView tvActivityMyTools,
                         @NonNull AppCompatTextView tvAgentDesc, @NonNull MediumBoldTextView tvAgentName,
                         @NonNull AppCompatTextView tvCardMyTools,
                         @NonNull AppCompatTextView tvCheckEstateInfoMyEstateNo,
                         @NonNull AppCompatTextView tvCheckNowMyEstateNo, @NonNull AppCompatTextView tvCouponMyTools,
                         @NonNull AppCompatTextView tvDescMyEstateNo, @NonNull AppCompatTextView tvDescNotLogin,
                         @NonNull MediumBoldTextView tvLoginOrRegisterNotLogin,
                         @NonNull AppCompatTextView tvMineEntrust, @NonNull AppCompatTextView tvMoreExclusiveAgent,
                         @NonNull AppCompatTextView tvMoreMyEstateYes, @NonNull AppCompatTextView tvMyAgentStatistics,
                         @NonNull AppCompatTextView tvMyBehaviorStatistics,
                         @NonNull AppCompatTextView tvMyInterestStatistics, @NonNull AppCompatTextView tvName,
                         @NonNull AppCompatTextView tvNameNotLogin, @NonNull AppCompatTextView tvPersonalHomepage,
                         @NonNull AppCompatTextView tvSellHouseEntrust, @NonNull AppCompatTextView tvShareMyTools,
                         @NonNull AppCompatTextView tvTitleExclusiveAgent,
                         @NonNull AppCompatTextView tvTitleMyEstateNo, @NonNull AppCompatTextView tvTitleMyEstateYes,
                         @NonNull AppCompatTextView tvTitleMyTools, @NonNull AppCompatTextView tvWalletMyTools,
                         @NonNull View vDotMyEstateNo) {
    // The root is stored first, then each child in the same order as the parameter list; the order
    // of assignment has no effect, since nothing here reads a field back.
    this.rootView = rootView;
    this.aboutUsOthers = aboutUsOthers;
    this.bannerMyEstateYes = bannerMyEstateYes;
    this.barrierMyEstate = barrierMyEstate;
    this.barrierPersonal = barrierPersonal;
    this.barrierStatistics = barrierStatistics;
    this.bgAgent = bgAgent;
    this.bgEntrust = bgEntrust;
    this.bgExclusiveAgent = bgExclusiveAgent;
    this.bgMyEstateNo = bgMyEstateNo;
    this.bgMyEstateYes = bgMyEstateYes;
    this.bgMyTools = bgMyTools;
    this.bgOthers = bgOthers;
    this.debugSettingOthers = debugSettingOthers;
    this.dividerEntrust = dividerEntrust;
    this.groupEntrust = groupEntrust;
    this.groupExclusiveAgent = groupExclusiveAgent;
    this.groupMyEstateNo = groupMyEstateNo;
    this.groupMyEstateYes = groupMyEstateYes;
    this.groupMyTools = groupMyTools;
    this.groupPersonalLogin = groupPersonalLogin;
    this.groupPersonalNotLogin = groupPersonalNotLogin;
    this.groupStatistics = groupStatistics;
    this.indicatorMyEstateYes = indicatorMyEstateYes;
    this.ivAgentAvatar = ivAgentAvatar;
    this.ivAgentMsg = ivAgentMsg;
    this.ivAgentPhone = ivAgentPhone;
    this.ivAvatar = ivAvatar;
    this.ivCertificationStatus = ivCertificationStatus;
    this.ivProfileEdit = ivProfileEdit;
    this.spaceExclusiveAgent = spaceExclusiveAgent;
    this.spaceMyEstateNo = spaceMyEstateNo;
    this.spaceMyEstateYes = spaceMyEstateYes;
    this.spaceMyTools = spaceMyTools;
    this.spaceNotLogin = spaceNotLogin;
    this.spaceOthers = spaceOthers;
    this.statusBarView = statusBarView;
    this.suggestionOthers = suggestionOthers;
    this.tvActivityMyTools = tvActivityMyTools;
    this.tvAgentDesc = tvAgentDesc;
    this.tvAgentName = tvAgentName;
    this.tvCardMyTools = tvCardMyTools;
    this.tvCheckEstateInfoMyEstateNo = tvCheckEstateInfoMyEstateNo;
    this.tvCheckNowMyEstateNo = tvCheckNowMyEstateNo;
    this.tvCouponMyTools = tvCouponMyTools;
    this.tvDescMyEstateNo = tvDescMyEstateNo;
    this.tvDescNotLogin = tvDescNotLogin;
    this.tvLoginOrRegisterNotLogin = tvLoginOrRegisterNotLogin;
    this.tvMineEntrust = tvMineEntrust;
    this.tvMoreExclusiveAgent = tvMoreExclusiveAgent;
    this.tvMoreMyEstateYes = tvMoreMyEstateYes;
    this.tvMyAgentStatistics = tvMyAgentStatistics;
    this.tvMyBehaviorStatistics = tvMyBehaviorStatistics;
    this.tvMyInterestStatistics = tvMyInterestStatistics;
    this.tvName = tvName;
    this.tvNameNotLogin = tvNameNotLogin;
    this.tvPersonalHomepage = tvPersonalHomepage;
    this.tvSellHouseEntrust = tvSellHouseEntrust;
    this.tvShareMyTools = tvShareMyTools;
    this.tvTitleExclusiveAgent = tvTitleExclusiveAgent;
    this.tvTitleMyEstateNo = tvTitleMyEstateNo;
    this.tvTitleMyEstateYes = tvTitleMyEstateYes;
    this.tvTitleMyTools = tvTitleMyTools;
    this.tvWalletMyTools = tvWalletMyTools;
    this.vDotMyEstateNo = vDotMyEstateNo;
}

/**
 * Convenience form for callers with no parent: passes a null parent and no attaching. With a null
 * parent, LayoutInflater ignores the root element's layout_ attributes, so the scroll view gets
 * default layout params until it is added somewhere.
 */
@NonNull
public static FragmentMine2TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates with the parent only as a source of layout params, then attaches by hand if asked, so
 * the view handed to bind is always the layout's own root.
 */
@NonNull
public static FragmentMine2TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; with true, LayoutInflater would return the parent rather
    // than the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine_2_tab, parent, false);
    // The parent is marked Nullable, but when attachToParent is true a null parent throws a
    // NullPointerException on addView, so callers must pass a real parent whenever they ask to
    // attach.
    if (attachToParent) {
        parent.addView(root);
    }
    // Attaching happens before bind, so a missing view is reported only after the root is already
    // in the parent; the caller is left with an attached tree and no binding.
    return bind(root);
}

/**
 * Works through every required id in a fixed order and stops at the first one absent from the
 * tree, so a layout with several missing views reports only the earliest in this sequence.
 */
@NonNull
public static FragmentMine2TabBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found, for the error message below.
    int id;
    // A labeled block used as a single exit: any failed lookup breaks out past the constructor
    // call and falls through to the error path, so no partial binding is ever built.
    missingId: {
        id = R.id.aboutUsOthers;
        // ViewBindings.findChildViewById searches the children of rootView and returns null when
        // no descendant has the id, or when rootView is not a ViewGroup, in which case the very
        // first lookup fails.
        AppCompatTextView aboutUsOthers = ViewBindings.findChildViewById(rootView, id);
        if (aboutUsOthers == null) {
            break missingId;
        }

        id = R.id.bannerMyEstateYes;
        // The Banner is found by id like any other view; the generic return type means a wrong
        // widget class surfaces as a ClassCastException here, not as a null.
        Banner bannerMyEstateYes = ViewBindings.findChildViewById(rootView, id);
        if (bannerMyEstateYes == null) {
            break missingId;
        }

        id = R.id.barrierMyEstate;
        // Barriers are real entries in the view tree, so they are found by id like any visible
        // widget.
        Barrier barrierMyEstate = ViewBindings.findChildViewById(rootView, id);
        if (barrierMyEstate == null) {
            break missingId;
        }

        id = R.id.barrierPersonal;
        Barrier barrierPersonal = ViewBindings.findChildViewById(rootView, id);
        if (barrierPersonal == null) {
            break missingId;
        }

        id = R.id.barrierStatistics;
        Barrier barrierStatistics = ViewBindings.findChildViewById(rootView, id);
        if (barrierStatistics == null) {
            break missingId;
        }

        id = R.id.bgAgent;
        // Asked for as plain View, so whatever widget class the layout uses for this id is
        // accepted.
        View bgAgent = ViewBindings.findChildViewById(rootView, id);
        if (bgAgent == null) {
            break missingId;
        }

        id = R.id.bgEntrust;
        View bgEntrust = ViewBindings.findChildViewById(rootView, id);
        if (bgEntrust == null) {
            break missingId;
        }

        id = R.id.bgExclusiveAgent;
        View bgExclusiveAgent = ViewBindings.findChildViewById(rootView, id);
        if (bgExclusiveAgent == null) {
            break missingId;
        }

        id = R.id.bgMyEstateNo;
        View bgMyEstateNo = ViewBindings.findChildViewById(rootView, id);
        if (bgMyEstateNo == null) {
            break missingId;
        }

        id = R.id.bgMyEstateYes;
        View bgMyEstateYes = ViewBindings.findChildViewById(rootView, id);
        if (bgMyEstateYes == null) {
            break missingId;
        }

        id = R.id.bgMyTools;
        View bgMyTools = ViewBindings.findChildViewById(rootView, id);
        if (bgMyTools == null) {
            break missingId;
        }

        id = R.id.bgOthers;
        View bgOthers = ViewBindings.findChildViewById(rootView, id);
        if (bgOthers == null) {
            break missingId;
        }

        id = R.id.debugSettingOthers;
        AppCompatTextView debugSettingOthers = ViewBindings.findChildViewById(rootView, id);
        if (debugSettingOthers == null) {
            break missingId;
        }

        id = R.id.dividerEntrust;
        View dividerEntrust = ViewBindings.findChildViewById(rootView, id);
        if (dividerEntrust == null) {
            break missingId;
        }

        id = R.id.groupEntrust;
        // Group helpers are children of the ConstraintLayout like any other view, so the same
        // lookup finds them.
        Group groupEntrust = ViewBindings.findChildViewById(rootView, id);
        if (groupEntrust == null) {
            break missingId;
        }

        id = R.id.groupExclusiveAgent;
        Group groupExclusiveAgent = ViewBindings.findChildViewById(rootView, id);
        if (groupExclusiveAgent == null) {
            break missingId;
        }

        id = R.id.groupMyEstateNo;
        Group groupMyEstateNo = ViewBindings.findChildViewById(rootView, id);
        if (groupMyEstateNo == null) {
            break missingId;
        }

        id = R.id.groupMyEstateYes;
        Group groupMyEstateYes = ViewBindings.findChildViewById(rootView, id);
        if (groupMyEstateYes == null) {
            break missingId;
        }

        id = R.id.groupMyTools;
        Group groupMyTools = ViewBindings.findChildViewById(rootView, id);
        if (groupMyTools == null) {
            break missingId;
        }

        id = R.id.groupPersonalLogin;
        // This Group and the one after it are separate required entries; the layout must contain
        // both, even though a caller may only ever show one of them at a time.
        Group groupPersonalLogin = ViewBindings.findChildViewById(rootView, id);
        if (groupPersonalLogin == null) {
            break missingId;
        }

        id = R.id.groupPersonalNotLogin;
        Group groupPersonalNotLogin = ViewBindings.findChildViewById(rootView, id);
        if (groupPersonalNotLogin == null) {
            break missingId;
        }

        id = R.id.groupStatistics;
        Group groupStatistics = ViewBindings.findChildViewById(rootView, id);
        if (groupStatistics == null) {
            break missingId;
        }

        id = R.id.indicatorMyEstateYes;
        // The indicator's class comes from another module, yet the lookup and null check are the
        // same as for any other widget.
        ScrollIndicator indicatorMyEstateYes = ViewBindings.findChildViewById(rootView, id);
        if (indicatorMyEstateYes == null) {
            break missingId;
        }

        id = R.id.ivAgentAvatar;
        AppCompatImageView ivAgentAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAgentAvatar == null) {
            break missingId;
        }

        id = R.id.ivAgentMsg;
        AppCompatImageView ivAgentMsg = ViewBindings.findChildViewById(rootView, id);
        if (ivAgentMsg == null) {
            break missingId;
        }

        id = R.id.ivAgentPhone;
        AppCompatImageView ivAgentPhone = ViewBindings.findChildViewById(rootView, id);
        if (ivAgentPhone == null) {
            break missingId;
        }

        id = R.id.ivAvatar;
        AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar == null) {
            break missingId;
        }

        id = R.id.ivCertificationStatus;
        AppCompatImageView ivCertificationStatus = ViewBindings.findChildViewById(rootView, id);
        if (ivCertificationStatus == null) {
            break missingId;
        }

        id = R.id.ivProfileEdit;
        AppCompatImageView ivProfileEdit = ViewBindings.findChildViewById(rootView, id);
        if (ivProfileEdit == null) {
            break missingId;
        }

        id = R.id.spaceExclusiveAgent;
        // Even though a Space has no visible content, leaving its id out of the layout makes bind
        // fail.
        Space spaceExclusiveAgent = ViewBindings.findChildViewById(rootView, id);
        if (spaceExclusiveAgent == null) {
            break missingId;
        }

        id = R.id.spaceMyEstateNo;
        Space spaceMyEstateNo = ViewBindings.findChildViewById(rootView, id);
        if (spaceMyEstateNo == null) {
            break missingId;
        }

        id = R.id.spaceMyEstateYes;
        Space spaceMyEstateYes = ViewBindings.findChildViewById(rootView, id);
        if (spaceMyEstateYes == null) {
            break missingId;
        }

        id = R.id.spaceMyTools;
        Space spaceMyTools = ViewBindings.findChildViewById(rootView, id);
        if (spaceMyTools == null) {
            break missingId;
        }

        id = R.id.spaceNotLogin;
        Space spaceNotLogin = ViewBindings.findChildViewById(rootView, id);
        if (spaceNotLogin == null) {
            break missingId;
        }

        id = R.id.spaceOthers;
        Space spaceOthers = ViewBindings.findChildViewById(rootView, id);
        if (spaceOthers == null) {
            break missingId;
        }

        id = R.id.statusBarView;
        // Asked for as a plain View, with no check on its size or class.
        View statusBarView = ViewBindings.findChildViewById(rootView, id);
        if (statusBarView == null) {
            break missingId;
        }

        id = R.id.suggestionOthers;
        AppCompatTextView suggestionOthers = ViewBindings.findChildViewById(rootView, id);
        if (suggestionOthers == null) {
            break missingId;
        }

        id = R.id.tvActivityMyTools;
        AppCompatTextView tvActivityMyTools = ViewBindings.findChildViewById(rootView, id);
        if (tvActivityMyTools == null) {
            break missingId;
        }

        id = R.id.tvAgentDesc;
        AppCompatTextView tvAgentDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvAgentDesc == null) {
            break missingId;
        }

        id = R.id.tvAgentName;
        // First of two lookups that need MediumBoldTextView; the layout must declare that class or
        // the implicit cast fails.
        MediumBoldTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
        if (tvAgentName == null) {
            break missingId;
        }

        id = R.id.tvCardMyTools;
        AppCompatTextView tvCardMyTools = ViewBindings.findChildViewById(rootView, id);
        if (tvCardMyTools == null) {
            break missingId;
        }

        id = R.id.tvCheckEstateInfoMyEstateNo;
        AppCompatTextView tvCheckEstateInfoMyEstateNo = ViewBindings.findChildViewById(rootView, id);
        if (tvCheckEstateInfoMyEstateNo == null) {
            break missingId;
        }

        id = R.id.tvCheckNowMyEstateNo;
        AppCompatTextView tvCheckNowMyEstateNo = ViewBindings.findChildViewById(rootView, id);
        if (tvCheckNowMyEstateNo == null) {
            break missingId;
        }

        id = R.id.tvCouponMyTools;
        AppCompatTextView tvCouponMyTools = ViewBindings.findChildViewById(rootView, id);
        if (tvCouponMyTools == null) {
            break missingId;
        }

        id = R.id.tvDescMyEstateNo;
        AppCompatTextView tvDescMyEstateNo = ViewBindings.findChildViewById(rootView, id);
        if (tvDescMyEstateNo == null) {
            break missingId;
        }

        id = R.id.tvDescNotLogin;
        AppCompatTextView tvDescNotLogin = ViewBindings.findChildViewById(rootView, id);
        if (tvDescNotLogin == null) {
            break missingId;
        }

        id = R.id.tvLoginOrRegisterNotLogin;
        // The second MediumBoldTextView lookup; the same type rule holds as for the agent name
        // above.
        MediumBoldTextView tvLoginOrRegisterNotLogin = ViewBindings.findChildViewById(rootView, id);
        if (tvLoginOrRegisterNotLogin == null) {
            break missingId;
        }

        id = R.id.tvMineEntrust;
        AppCompatTextView tvMineEntrust = ViewBindings.findChildViewById(rootView, id);
        if (tvMineEntrust == null) {
            break missingId;
        }

        id = R.id.tvMoreExclusiveAgent;
        AppCompatTextView tvMoreExclusiveAgent = ViewBindings.findChildViewById(rootView, id);
        if (tvMoreExclusiveAgent == null) {
            break missingId;
        }

        id = R.id.tvMoreMyEstateYes;
        AppCompatTextView tvMoreMyEstateYes = ViewBindings.findChildViewById(rootView, id);
        if (tvMoreMyEstateYes == null) {
            break missingId;
        }

        id = R.id.tvMyAgentStatistics;
        AppCompatTextView tvMyAgentStatistics = ViewBindings.findChildViewById(rootView, id);
        if (tvMyAgentStatistics == null) {
            break missingId;
        }

        id = R.id.tvMyBehaviorStatistics;
        AppCompatTextView tvMyBehaviorStatistics = ViewBindings.findChildViewById(rootView, id);
        if (tvMyBehaviorStatistics == null) {
            break missingId;
        }

        id = R.id.tvMyInterestStatistics;
        AppCompatTextView tvMyInterestStatistics = ViewBindings.findChildViewById(rootView, id);
        if (tvMyInterestStatistics == null) {
            break missingId;
        }

        id = R.id.tvName;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            break missingId;
        }

        id = R.id.tvNameNotLogin;
        AppCompatTextView tvNameNotLogin = ViewBindings.findChildViewById(rootView, id);
        if (tvNameNotLogin == null) {
            break missingId;
        }

        id = R.id.tvPersonalHomepage;
        AppCompatTextView tvPersonalHomepage = ViewBindings.findChildViewById(rootView, id);
        if (tvPersonalHomepage == null) {
            break missingId;
        }

        id = R.id.tvSellHouseEntrust;
        AppCompatTextView tvSellHouseEntrust = ViewBindings.findChildViewById(rootView, id);
        if (tvSellHouseEntrust == null) {
            break missingId;
        }

        id = R.id.tvShareMyTools;
        AppCompatTextView tvShareMyTools = ViewBindings.findChildViewById(rootView, id);
        if (tvShareMyTools == null) {
            break missingId;
        }

        id = R.id.tvTitleExclusiveAgent;
        AppCompatTextView tvTitleExclusiveAgent = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleExclusiveAgent == null) {
            break missingId;
        }

        id = R.id.tvTitleMyEstateNo;
        AppCompatTextView tvTitleMyEstateNo = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleMyEstateNo == null) {
            break missingId;
        }

        id = R.id.tvTitleMyEstateYes;
        AppCompatTextView tvTitleMyEstateYes = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleMyEstateYes == null) {
            break missingId;
        }

        id = R.id.tvTitleMyTools;
        AppCompatTextView tvTitleMyTools = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleMyTools == null) {
            break missingId;
        }

        id = R.id.tvWalletMyTools;
        AppCompatTextView tvWalletMyTools = ViewBindings.findChildViewById(rootView, id);
        if (tvWalletMyTools == null) {
            break missingId;
        }

        id = R.id.vDotMyEstateNo;
        // Last required lookup; reaching the line after this check means every id above resolved
        // to a non-null view.
        View vDotMyEstateNo = ViewBindings.findChildViewById(rootView, id);
        if (vDotMyEstateNo == null) {
            break missingId;
        }

        // The root is cast to NestedScrollView only after all children are found, so a layout
        // whose root is some other class passes every lookup and then fails here with a
        // ClassCastException. Arguments must follow the constructor's parameter order exactly.
        return new FragmentMine2TabBinding((NestedScrollView) rootView, aboutUsOthers, bannerMyEstateYes,
                barrierMyEstate, barrierPersonal, barrierStatistics, bgAgent, bgEntrust,
                bgExclusiveAgent, bgMyEstateNo, bgMyEstateYes, bgMyTools, bgOthers, debugSettingOthers,
                dividerEntrust, groupEntrust, groupExclusiveAgent, groupMyEstateNo, groupMyEstateYes,
                groupMyTools, groupPersonalLogin, groupPersonalNotLogin, groupStatistics,
                indicatorMyEstateYes, ivAgentAvatar, ivAgentMsg, ivAgentPhone, ivAvatar,
                ivCertificationStatus, ivProfileEdit, spaceExclusiveAgent, spaceMyEstateNo,
                spaceMyEstateYes, spaceMyTools, spaceNotLogin, spaceOthers, statusBarView,
                suggestionOthers, tvActivityMyTools, tvAgentDesc, tvAgentName, tvCardMyTools,
                tvCheckEstateInfoMyEstateNo, tvCheckNowMyEstateNo, tvCouponMyTools, tvDescMyEstateNo,
                tvDescNotLogin, tvLoginOrRegisterNotLogin, tvMineEntrust, tvMoreExclusiveAgent,
                tvMoreMyEstateYes, tvMyAgentStatistics, tvMyBehaviorStatistics, tvMyInterestStatistics,
                tvName, tvNameNotLogin, tvPersonalHomepage, tvSellHouseEntrust, tvShareMyTools,
                tvTitleExclusiveAgent, tvTitleMyEstateNo, tvTitleMyEstateYes, tvTitleMyTools,
                tvWalletMyTools, vDotMyEstateNo);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into the qualified "package:id/name" form, so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every lookup succeeds up to bgOthers and that one returns null, id is
    // R.id.bgOthers at the break, and the message ends with that resource's qualified name
    // followed by ":id/bgOthers".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
