/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk), which needs its native library and
 * Tencent's servers and cannot run here. Takes the place of the class of the same name; keeps
 * log-in state, conversations and messages in memory in this JVM. No network.
 */
package com.tencent.imsdk.v2;

/** Hears the messages that arrive for the user logged in; does nothing unless overridden. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
