/*
 * Stand-in for com.alibaba.sdk.android.push.noonesdk.PushServiceFactory of Alibaba Cloud's push SDK
 * (alicloud-android-push), which can't be had here. Hands out the one in-memory push service.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.PushControlService;

public final class PushServiceFactory {
    private PushServiceFactory() {
    }

    public static void init(Context context) {
        LocalPushService.get().init(context);
    }

    public static CloudPushService getCloudPushService() {
        return LocalPushService.get();
    }

    public static PushControlService getPushControlService() {
        return LocalPushService.get();
    }
}
