/*
 * Draws custom chat messages. dispatcher ignores any message whose type is not 128. It decodes the
 * message's custom element into a controller through CustomMessageType, gives that controller the
 * other user's info and lets it draw into the parent view group. getCustomerMsgController can also
 * be called on its own to get the decoded controller with its MessageInfo attached.
 */
package com.example.yunjj.business.view.im;

import android.content.Context;

import cn.calmeto.http.model.GetIMUserInfoModel;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class CustomMsgDrawHelper {
    private static final String TAG = CustomMsgDrawHelper.class.getName();

    public static void dispatcher(Context context, ICustomMessageViewGroup parent, MessageInfo messageInfo, GetIMUserInfoModel otherUserInfoModel) {
        // 128: 自定义消息类型
        if (messageInfo.getMsgType() != 128) {
            return;
        }
        // This is null when the custom data is missing or fails to parse, and then nothing is
        // drawn.
        BaseCustomerMsgController controller = getCustomerMsgController(messageInfo);
        if (controller != null) {
            // Must be set before onDraw so the controller has the other user's info while drawing.
            controller.setOtherUserInfoModel(otherUserInfoModel);
            controller.onDraw(context, parent);
        }
    }

    public static BaseCustomerMsgController getCustomerMsgController(MessageInfo messageInfo) {
        // A null at any link from the message down to the custom data returns null instead of
        // throwing.
        if (messageInfo == null
                || messageInfo.getTimMessage() == null
                || messageInfo.getTimMessage().getCustomElem() == null
                || messageInfo.getTimMessage().getCustomElem().getData() == null) {
            return null;
        }

        // The bytes are decoded with the platform default charset.
        String customData = new String(messageInfo.getTimMessage().getCustomElem().getData());
        BaseCustomerMsgController controller = CustomMessageType.getController(customData);
        if (controller != null) {
            controller.setMessageInfo(messageInfo);
        }
        return controller;
    }
}
