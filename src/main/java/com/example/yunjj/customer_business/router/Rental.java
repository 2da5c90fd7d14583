/*
 * Routes customer-side rental navigation to the rent-house screens: the main screen needs only a
 * Context, and room detail is opened by roomId, with an optional signId in the three-argument
 * overload.
 */
package com.example.yunjj.customer_business.router;

import android.content.Context;

import com.example.yunjj.business.router.customer.IRental;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHDetailActivity;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHMainActivity;

/**
 * Customer-side IRental. Each call only forwards to the rent-house activities.
 */
public class Rental implements IRental {

    @Override
    public void startRHMainActivity(Context context) {
        RHMainActivity.start(context);
    }

    /**
     * Only roomId reaches RHDetailActivity here; no signId is passed.
     */
    @Override
    public void startRentHouseDetail(Context context, int roomId) {
        RHDetailActivity.start(context, roomId);
    }

    @Override
    public void startRentHouseDetail(Context context, int roomId, String signId) {
        // signId is forwarded unchanged.
        RHDetailActivity.start(context, roomId, signId);
    }
}
