/*
 * Stand-in for com.alibaba.sdk.android.push.PushControlService of Alibaba Cloud's push SDK, which
 * can't be had here. Reports the push channel's connection (see CloudPushService.register).
 */
package com.alibaba.sdk.android.push;

public interface PushControlService {
    /** Sets the listener; if the channel is already connected, onConnect follows at once (on the main thread). */
    void setConnectionChangeListener(ConnectionChangeListener listener);

    interface ConnectionChangeListener {
        void onConnect();

        void onDisconnect(String code, String message);
    }
}
