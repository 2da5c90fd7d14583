/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/** What the conversation list's adapter offers the kit; the provider calls the notify methods. */
public interface IConversationAdapter {
    void setDataProvider(IConversationProvider provider);

    ConversationInfo getDataSourceItem(int position);

    void notifyDataSourceChanged();

    void notifyDataSourceItemChanged(int position);

    void notifyDataSourceChanged(ConversationInfo conversationInfo);

    void notifyDataSourceRemoveAt(int position, ConversationInfo conversationInfo);
}
