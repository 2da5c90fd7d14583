/*
 * Stand-in for com.alibaba.sdk.android.push.popup.PopupNotifyClick of Alibaba Cloud's push SDK
 * (alicloud-android-push), which can't be had here. Reads the notification a vendor push channel
 * opened the activity with: the intent's extras "title", "summary" and "extraMap" (JSON object text).
 * The listener is called only when the intent carries "extraMap"; an ordinary start is left alone.
 */
package com.alibaba.sdk.android.push.popup;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.ExtraMaps;

public class PopupNotifyClick {
    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Context context, Intent intent) {
        if (listener == null || intent == null || !intent.hasExtra("extraMap")) return;
        listener.onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("summary"),
                ExtraMaps.parse(intent.getStringExtra("extraMap")));
    }
}
