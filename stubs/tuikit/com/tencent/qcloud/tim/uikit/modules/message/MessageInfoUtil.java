/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** Builds the kit's MessageInfo for a new message, or from a message of the SDK. */
public class MessageInfoUtil {
    public static final String TEXT_IMAGE = "[图片]";
    public static final String TEXT_VIDEO = "[视频]";
    public static final String TEXT_AUDIO = "[语音]";
    public static final String TEXT_FILE = "[文件]";
    public static final String TEXT_CUSTOM = "[自定义消息]";
    public static final String TEXT_UNKNOWN = "[不支持的消息]";

    public static MessageInfo buildTextMessage(String message) {
        MessageInfo info = newOwnMessage(V2TIMManager.getMessageManager().createTextMessage(message));
        info.setExtra(message);
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        return info;
    }

    /** The image file behind uri (compressed is accepted; the file is sent as it is). */
    public static MessageInfo buildImageMessage(final Uri uri, boolean compressed) {
        String path = FileUtil.getPathFromUri(uri);
        if (path == null) {
            return null;
        }
        V2TIMMessage msg = V2TIMManager.getMessageManager().createImageMessage(path);
        MessageInfo info = newOwnMessage(msg);
        info.setDataUri(uri);
        info.setDataPath(path);
        setOriginSize(info, msg.getImageElem());
        info.setExtra(TEXT_IMAGE);
        info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
        return info;
    }

    /** duration in milliseconds. */
    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        String type = "mp4";
        int dot = videoPath == null ? -1 : videoPath.lastIndexOf('.');
        if (dot >= 0 && dot < videoPath.length() - 1) {
            type = videoPath.substring(dot + 1);
        }
        V2TIMMessage msg = V2TIMManager.getMessageManager().createVideoMessage(videoPath, type, (int) (duration / 1000), imgPath);
        MessageInfo info = newOwnMessage(msg);
        info.setDataPath(imgPath);
        info.setDataUri(imgPath == null ? null : Uri.fromFile(new File(imgPath)));
        info.setImgWidth(width);
        info.setImgHeight(height);
        info.setExtra(TEXT_VIDEO);
        info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
        return info;
    }

    public static MessageInfo buildCustomMessage(String data) {
        byte[] bytes = data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8);
        MessageInfo info = newOwnMessage(V2TIMManager.getMessageManager().createCustomMessage(bytes));
        info.setExtra(TEXT_CUSTOM);
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        return info;
    }

    /** Width and height of the original picture of the image message. */
    private static void setOriginSize(MessageInfo info, V2TIMImageElem elem) {
        for (V2TIMImageElem.V2TIMImage image : elem.getImageList()) {
            if (image.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                info.setImgWidth(image.getWidth());
                info.setImgHeight(image.getHeight());
            }
        }
    }

    private static MessageInfo newOwnMessage(V2TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setSelf(true);
        info.setRead(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    /** The MessageInfo of a message of the SDK, or null for null. */
    public static MessageInfo createMessageInfo(V2TIMMessage msg) {
        if (msg == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setId(msg.getMsgID());
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setRead(msg.isRead());
        info.setPeerRead(msg.isPeerRead());
        info.setGroup(false);
        info.setMsgTime(msg.getTimestamp() > 0 ? msg.getTimestamp() : System.currentTimeMillis() / 1000);
        switch (msg.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SENDING:
                info.setStatus(MessageInfo.MSG_STATUS_SENDING);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED:
                info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
                break;
            default:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                break;
        }
        switch (msg.getElemType()) {
            case V2TIMElem.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(msg.getTextElem() == null ? "" : msg.getTextElem().getText());
                break;
            case V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra(TEXT_CUSTOM);
                break;
            case V2TIMElem.V2TIM_ELEM_TYPE_IMAGE: {
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra(TEXT_IMAGE);
                V2TIMImageElem elem = msg.getImageElem();
                if (elem != null) {
                    info.setDataPath(elem.getPath());
                    setOriginSize(info, elem);
                }
                break;
            }
            case V2TIMElem.V2TIM_ELEM_TYPE_VIDEO: {
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setExtra(TEXT_VIDEO);
                V2TIMVideoElem elem = msg.getVideoElem();
                if (elem != null) {
                    info.setDataPath(elem.getSnapshotPath());
                    info.setImgWidth(elem.getSnapshotWidth());
                    info.setImgHeight(elem.getSnapshotHeight());
                }
                break;
            }
            case V2TIMElem.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setExtra(TEXT_AUDIO);
                break;
            case V2TIMElem.V2TIM_ELEM_TYPE_FILE:
                info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                info.setExtra(TEXT_FILE);
                break;
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
                info.setExtra(TEXT_UNKNOWN);
                break;
        }
        return info;
    }
}
