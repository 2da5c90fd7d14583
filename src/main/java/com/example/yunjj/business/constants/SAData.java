/*
 * Builds Sensors Analytics user ids and the reporting URL. User ids get a prefix by app type, so
 * the same userId maps to different ids in the customer and agent apps.
 */
package com.example.yunjj.business.constants;

import com.solvitor.commonlib.App;

/**
 * 神策数据相关常量
 */
public class SAData {

    // 神策数据上报地址
    private static final String SA_SERVER_URL = "https://sapi.analytics.example/sa?project=";

    // uid 前缀
    private static final String UID_PREFIX_CUSTOMER = "customer_";
    private static final String UID_PREFIX_AGENT = "public_";

    public static String getUid(String userId) {
        if (App.isCustomer()) {
            return UID_PREFIX_CUSTOMER + userId;
        }
        return UID_PREFIX_AGENT + userId;
    }

    public static String getSaServerUrl(){
        // The project name is fixed, so the URL always targets the production project.
        return SA_SERVER_URL + "production";
    }

}
