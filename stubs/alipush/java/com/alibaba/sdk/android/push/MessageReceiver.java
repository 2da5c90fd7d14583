/*
 * Stand-in for com.alibaba.sdk.android.push.MessageReceiver of Alibaba Cloud's push SDK
 * (alicloud-android-push), which can't be had here. A broadcast receiver the app extends; the
 * stand-in delivers to it what is broadcast to it (there is no push server, so a test or tool sends
 * these broadcasts; the app's manifest must register its receiver for the three actions):
 *   ACTION_RECEIVE ("com.alibaba.sdk.android.push.RECEIVE"):
 *       extra "type" = "message" -> onMessage(CPushMessage from extras "msgId", "title", "content")
 *       otherwise                -> onNotification(title, "summary", map of the JSON object in "extraMap");
 *                                   with extra "inApp" = true also onNotificationReceivedInApp(..., "openType",
 *                                   "openActivity", "openUrl")
 *   ACTION_NOTIFICATION_OPENED ("com.alibaba.push2.action.NOTIFICATION_OPENED"):
 *       extra "noAction" = true -> onNotificationClickedWithNoAction, else onNotificationOpened
 *       (title, "summary", "extraMap" as the JSON text)
 *   ACTION_NOTIFICATION_REMOVED ("com.alibaba.push2.action.NOTIFICATION_REMOVED"):
 *       onNotificationRemoved("msgId")
 */
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extraMap = intent.getStringExtra("extraMap");
        switch (intent.getAction()) {
            case ACTION_RECEIVE:
                if ("message".equals(intent.getStringExtra("type"))) {
                    CPushMessage message = new CPushMessage();
                    message.setMessageId(intent.getStringExtra("msgId"));
                    message.setTitle(title);
                    message.setContent(intent.getStringExtra("content"));
                    onMessage(context, message);
                } else {
                    Map<String, String> map = ExtraMaps.parse(extraMap);
                    onNotification(context, title, summary, map);
                    if (intent.getBooleanExtra("inApp", false)) {
                        onNotificationReceivedInApp(context, title, summary, map, intent.getIntExtra("openType", 1),
                                intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
                    }
                }
                break;
            case ACTION_NOTIFICATION_OPENED:
                if (intent.getBooleanExtra("noAction", false)) {
                    onNotificationClickedWithNoAction(context, title, summary, extraMap);
                } else {
                    onNotificationOpened(context, title, summary, extraMap);
                }
                break;
            case ACTION_NOTIFICATION_REMOVED:
                onNotificationRemoved(context, intent.getStringExtra("msgId"));
                break;
            default:
                break;
        }
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
    }
}
