/*
 * Stand-in for com.alibaba.sdk.android.push.popup.PopupNotifyClickListener of Alibaba Cloud's push
 * SDK, which can't be had here. Hears the opening of a notification sent through a vendor channel.
 */
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

public interface PopupNotifyClickListener {
    void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
