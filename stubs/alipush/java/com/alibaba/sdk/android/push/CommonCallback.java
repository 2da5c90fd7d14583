/*
 * Stand-in for com.alibaba.sdk.android.push.CommonCallback of Alibaba Cloud's push SDK
 * (alicloud-android-push), which can't be had here. The answer to a push-service call.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
