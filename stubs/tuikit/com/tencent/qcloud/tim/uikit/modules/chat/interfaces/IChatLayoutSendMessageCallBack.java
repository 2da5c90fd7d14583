/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** Lets the app look at a message before the chat sends it, and at a send error after. */
public interface IChatLayoutSendMessageCallBack {
    /** true: the message is not sent. */
    boolean sendBeforeMessageFilter(MessageInfo messageInfo);

    /** true: the app handled the error, the kit shows nothing. */
    boolean handleErrorAfterSendMessage(int errCode, String errMsg);
}
