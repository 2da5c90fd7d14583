/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/** Where an app draws a custom message. */
public interface ICustomMessageViewGroup {
    /** Shows the view as the whole message row (no avatar, no bubble), e.g. a tip in the middle. */
    void addMessageItemView(View view);

    /** Shows the view inside the message bubble, beside the sender's avatar. */
    void addMessageContentView(View view);
}
