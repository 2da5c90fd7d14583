/*
 * Routes customer-side second-hand housing navigation to the static starters of the entrust, room
 * detail, community detail, search, report and hunting-service screens. It keeps no state and
 * checks no argument, so each call stands alone. The user-portrait router methods call a separate
 * startUserPortrait entry point on the same activity class instead of its plain start.
 */
package com.example.yunjj.customer_business.router;

import android.app.Activity;
import android.content.Context;

import com.example.yunjj.business.data.event.SecondHouseDetailToC;
import com.example.yunjj.business.router.customer.ISecondHand;
import com.example.yunjj.customer_business.ui.activity.EntrustDetailActivity;
import com.example.yunjj.customer_business.ui.activity.MyEntrustActivity;
import com.example.yunjj.customer_business.ui.activity.ReportFalseHouseActivity;
import com.example.yunjj.customer_business.ui.activity.SecondHandHouseSourceDynamicActivity;
import com.example.yunjj.customer_business.ui.activity.ShHuntingServiceActivity;
import com.example.yunjj.customer_business.ui.activity.SmallAreaSearchActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCommunityDetailsActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHMainActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHProjectDetailsActivity;
import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;

/**
 * Customer-side ISecondHand. The router method names do not always match the target screen, so the
 * mapping in each body is what counts.
 */
public class SecondHand implements ISecondHand {

    /**
     * Plain entrust list; the user-portrait version follows.
     */
    @Override
    public void startMyEntrustActivity(Context context) {
        MyEntrustActivity.start(context);
    }

    @Override
    public void startUserPortraitMyEntrustActivity(Context context) {
        // The user-portrait variants use separate static entry points on the same activities.
        MyEntrustActivity.startUserPortrait(context);
    }

    /**
     * Entrust detail is keyed by an int id passed unchanged.
     */
    @Override
    public void startEntrustDetailActivity(Context context, int id) {
        EntrustDetailActivity.start(context, id);
    }

    /**
     * This dynamic-list call opens SecondHandHouseSourceDynamicActivity.
     */
    @Override
    public void startSecondHandHouseSecondHandDynamicActivity(Context context, int roomId) {
        SecondHandHouseSourceDynamicActivity.start(context, roomId);
    }

    /**
     * Room detail is opened on SHProjectDetailsActivity by roomId alone.
     */
    @Override
    public void startSecondHandRoomDetailActivity(Context context, int roomId) {
        SHProjectDetailsActivity.start(context, roomId);
    }

    @Override
    public void startSecondHandRoomDetailActivity(Context context, int roomId, SecondHouseDetailToC viewDataC) {
        SHProjectDetailsActivity.start(context, roomId);
    }

    /**
     * This overload is the only room-detail route that hands a third value to
     * SHProjectDetailsActivity.
     */
    @Override
    public void startSecondHandRoomDetailActivity(Context context, int roomId, String signId) {
        // signId is forwarded unchanged.
        SHProjectDetailsActivity.start(context, roomId, signId);
    }

    /**
     * The report screen receives only the roomId.
     */
    @Override
    public void startReportFalseHouseActivity(Context context, int roomId) {
        ReportFalseHouseActivity.start(context, roomId);
    }

    /**
     * Opens the second-hand main screen with no arguments beyond the Context.
     */
    @Override
    public void startSecondHandRoomActivity(Context context) {
        SHMainActivity.start(context);
    }



    /**
     * The search screen takes no arguments beyond the Context.
     */
    @Override
    public void startSmallAreaSearchActivity(Context context) {
        SmallAreaSearchActivity.start(context);
    }

    /**
     * The small-area methods open SHCommunityDetailsActivity by communityId; searching goes to
     * SmallAreaSearchActivity.
     */
    @Override
    public void startSmallAreaDetailActivity(Context context, int communityId) {
        SHCommunityDetailsActivity.start(context, communityId);
    }

    /**
     * Same community screen as the overload above, with signId forwarded after communityId.
     */
    @Override
    public void startSmallAreaDetailActivity(Context context, int communityId,String signId) {
        SHCommunityDetailsActivity.start(context, communityId,signId);
    }

    /**
     * The hunting-service screen has three entries: no signId, a signId, or a signId through the
     * user-portrait starter.
     */
    @Override
    public void startShHuntingServiceActivity(Context context) {
        ShHuntingServiceActivity.start(context);
    }

    /**
     * signId is passed through to ShHuntingServiceActivity.
     */
    @Override
    public void startShHuntingServiceActivity(Context context, String signId) {
        ShHuntingServiceActivity.start(context, signId);
    }

    /**
     * The signId goes to startUserPortrait rather than start, which keeps this route apart from
     * the plain two-argument overload.
     */
    @Override
    public void startUserPortraitShHuntingServiceActivity(Context context, String signId) {
        ShHuntingServiceActivity.startUserPortrait(context, signId);
    }

    @Override
    public void startSecondHandRoomSearchActivity(Activity context, int cityId, ArrayList<PairPrimary> pairCondition) {
        SHMainActivity.start(context);
    }
}
