/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk), which needs its native library and
 * Tencent's servers and cannot run here. Takes the place of the class of the same name; keeps
 * log-in state, conversations and messages in memory in this JVM. No network.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
