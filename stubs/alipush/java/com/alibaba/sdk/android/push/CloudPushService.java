/*
 * Stand-in for com.alibaba.sdk.android.push.CloudPushService of Alibaba Cloud's push SDK
 * (alicloud-android-push), which can't be had here. There is no push server: the service keeps the
 * device id and the device tags in memory and answers every call
 * with onSuccess (on the main thread, after the call returns). listTags answers the kept device tags
 * joined by ",". register() connects the (local) channel.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    int DEVICE_TARGET = 1;

    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    void addAlias(String alias, CommonCallback callback);

    void removeAlias(String alias, CommonCallback callback);

    void listTags(int target, CommonCallback callback);

    void bindTag(int target, String[] tags, String alias, CommonCallback callback);

    void unbindTag(int target, String[] tags, String alias, CommonCallback callback);
}
