/*
 * Builds in-app jump URIs from the calmeto scheme plus the package name, and each getter picks the
 * customer or broker variant by app type. The customer and broker strings are equal, so both
 * branches return the same value.
 */
package com.example.yunjj.business.constants;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.solvitor.commonlib.App;

public class JumpConstant {

    /**
     * Computed once when the class loads, so App.getAppPackageName must already work at that
     * point.
     */
    private static final String JUMP_PREFIX = "calmeto://" + App.getAppPackageName();

    public static final String JUMP_BROKER = JUMP_PREFIX + "/toMain";

    public static final String JUMP_BROKER_LOGIN = JUMP_PREFIX + "/toMain?jumpType=1";

    public static final String JUMP_UER = JUMP_PREFIX + "/toMain";

    public static final String JUMP_UER_LOGIN = JUMP_PREFIX + "/toMain?jumpType=1";

    public static String getMainJump() {
        if (BaseCloudRoomApp.isCustomer()) {
            return JUMP_UER;
        } else {
            return JUMP_BROKER;
        }
    }

    public static String getLoginJump() {
        if (BaseCloudRoomApp.isCustomer()) {
            return JUMP_UER_LOGIN;
        } else {
            return JUMP_BROKER_LOGIN;
        }
    }


}
