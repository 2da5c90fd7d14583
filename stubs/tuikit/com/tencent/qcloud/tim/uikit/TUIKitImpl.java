/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sets up the IM SDK, logs in and out, and passes the SDK's events on: a message that arrives to the
 * open chat and the app's IMEventListeners (onNewMessage), conversation changes to the conversation
 * list and the app's IMEventListeners (onRefreshConversation).
 */
public class TUIKitImpl {
    private static final String TAG = "TUIKitImpl";

    private static Context sAppContext;
    private static TUIKitConfigs sConfigs;
    private static final List<IMEventListener> sIMEventListeners = new CopyOnWriteArrayList<>();
    private static boolean sListening;

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        sAppContext = context == null ? null : context.getApplicationContext();
        sConfigs = configs;
        V2TIMSDKConfig sdkConfig = new V2TIMSDKConfig();
        sdkConfig.setLogLevel(getConfigs().getGeneralConfig().getLogLevel());
        // The SDK listener passed here is empty, so this stub never forwards the SDK's
        // kicked-offline or user-sig-expired events to IMEventListener.onForceOffline or
        // onUserSigExpired. The real TUIKit passes both events on to every registered
        // IMEventListener.
        V2TIMManager.getInstance().initSDK(sAppContext, sdkAppID, sdkConfig, new V2TIMSDKListener() {
        });
        listenToSDK();
    }

    private static synchronized void listenToSDK() {
        if (sListening) {
            return;
        }
        sListening = true;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                C2CChatManagerKit.getInstance().onReceiveMessage(msg);
                for (IMEventListener l : sIMEventListeners) {
                    l.onNewMessage(msg);
                }
            }
        });
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                refresh(conversationList);
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                refresh(conversationList);
            }

            private void refresh(List<V2TIMConversation> conversationList) {
                ConversationManagerKit.getInstance().onRefreshConversation(conversationList);
                for (IMEventListener l : sIMEventListeners) {
                    l.onRefreshConversation(new ArrayList<>(conversationList));
                }
            }
        });
    }

    public static void login(final String userid, final String usersig, final IUIKitCallBack callback) {
        listenToSDK();
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUIKitLog.i(TAG, "login success: " + userid);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "login failed: " + code + " " + desc);
                if (callback != null) {
                    callback.onError(TAG, code, desc);
                }
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ConversationManagerKit.getInstance().destroyConversation();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(TAG, code, desc);
                }
            }
        });
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static TUIKitConfigs getConfigs() {
        if (sConfigs == null) {
            sConfigs = TUIKitConfigs.getConfigs();
        }
        return sConfigs;
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !sIMEventListeners.contains(listener)) {
            sIMEventListeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        sIMEventListeners.remove(listener);
    }
}
