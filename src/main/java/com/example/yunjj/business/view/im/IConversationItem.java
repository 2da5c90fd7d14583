/*
 * Contract for a conversation list row. The implementer names its layout and view ids, supplies
 * the adapter, and fills each row in convert.
 */
package com.example.yunjj.business.view.im;

import cn.calmeto.http.model.GetIMUserInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public interface IConversationItem {
    int getTextViewResIdForConversationTitle();
    int getTextViewResIdForConversationLastMsg();
    int getTextViewResIdForConversationTime();//时间
    int getTextViewResIdForConversationUnread();
    int getImageViewResIdForConversationIcon();//头像
    BaseQuickAdapter<ConversationInfo, BaseViewHolder> getAdapter();
    /**
     * customerInfo is the user profile passed to the row alongside the conversation itself.
     */
    void convert(final BaseViewHolder helper, int viewType, final ConversationInfo conversationInfo, GetIMUserInfoModel customerInfo);
    int getItemLayoutResId();
}
