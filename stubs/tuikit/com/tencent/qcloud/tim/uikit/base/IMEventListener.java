/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

/** IM events the kit passes on to the app; every method does nothing unless overridden. */
public abstract class IMEventListener {
    /** Logged in on another device. */
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }

    /** Conversations that changed (new message, read, deleted ...). */
    public void onRefreshConversation(List<V2TIMConversation> conversations) {
    }

    /** A message received from another user. */
    public void onNewMessage(V2TIMMessage msg) {
    }
}
