/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk), which needs its native library and
 * Tencent's servers and cannot run here. Takes the place of the class of the same name; keeps
 * log-in state, conversations and messages in memory in this JVM. No network.
 */
package com.tencent.imsdk.v2;

/** Keeps the offline push configuration it is given; there is no push vendor to hand it to. */
public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().isLoggedIn()) {
            V2TIMManager.postError(callback, 6014, "未登录");
            return;
        }
        this.config = config;
        V2TIMManager.postSuccess(callback);
    }
}
