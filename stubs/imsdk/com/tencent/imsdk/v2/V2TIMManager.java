/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk), which needs its native library and
 * Tencent's servers and cannot run here. Takes the place of the class of the same name; keeps
 * log-in state, conversations and messages in memory in this JVM. No network.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry of the IM SDK. Log-in is accepted for any non-empty user ID and user sig and recorded;
 * every callback arrives later on the main thread, as the SDK's do.
 */
public class V2TIMManager {
    public static final int V2TIM_LOG_DEBUG = 3;
    public static final int V2TIM_LOG_INFO = 4;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();
    private static Handler mainHandler;

    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /** There is no server to connect to: nothing to set up. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            postError(callback, 6017, "userID 为空");
            return;
        }
        if (userSig == null || userSig.isEmpty()) {
            postError(callback, 70001, "userSig 为空");
            return;
        }
        loginUser = userID;
        postSuccess(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        postSuccess(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    boolean isLoggedIn() {
        return loginUser != null;
    }

    static void postToMain(Runnable r) {
        synchronized (V2TIMManager.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(r);
    }

    static void postSuccess(V2TIMCallback callback) {
        if (callback != null) {
            postToMain(callback::onSuccess);
        }
    }

    static void postError(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            postToMain(() -> callback.onError(code, desc));
        }
    }

    static void postValueError(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            postToMain(() -> callback.onError(code, desc));
        }
    }
}
