/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/** The kept conversation list and the one adapter that shows it. */
public interface IConversationProvider {
    List<ConversationInfo> getDataSource();

    void attachAdapter(IConversationAdapter adapter);

    IConversationAdapter getAttachAdapter();
}
