package com.example.yunjj.business.receiver;

import android.text.TextUtils;

import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.io.Serializable;
import java.util.Map;

/**
 * The extras of a push message: its type (msgType, see PushMsgTypeEnum), its group (msgGroup,
 * see PushMsgGroupEnum) and the payload (data). It arrives as JSON (message content, notification
 * extras) or as the key/value map of a vendor channel notification (create).
 */
public class ExtrasBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int msgType;
    private String msgGroup;
    private ExtrasData data;

    /** title and text of the notification that was tapped (set locally, not sent by the server) */
    public String notificationTitle;
    public String notificationContent;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgGroup() {
        return msgGroup;
    }

    public void setMsgGroup(String msgGroup) {
        this.msgGroup = msgGroup;
    }

    public ExtrasData getData() {
        return data;
    }

    public void setData(ExtrasData data) {
        this.data = data;
    }

    /**
     * Builds the bean from a notification's extra map: "msgType", "msgGroup" and "data" (the
     * payload as JSON). When "data" is absent the payload keys are read from the map itself.
     * Returns null when the map is null or carries no msgType.
     */
    public static ExtrasBean create(Map<String, String> extraMap) {
        if (extraMap == null || TextUtils.isEmpty(extraMap.get("msgType"))) {
            return null;
        }
        ExtrasBean bean = new ExtrasBean();
        bean.msgType = NumberUtil.toInt(extraMap.get("msgType"));
        bean.msgGroup = extraMap.get("msgGroup");
        String dataJson = extraMap.get("data");
        if (!TextUtils.isEmpty(dataJson)) {
            bean.data = JsonUtil.jsonToBean(ExtrasData.class, dataJson);
        } else {
            ExtrasData extrasData = new ExtrasData();
            extrasData.objectId = extraMap.get("objectId");
            extrasData.msgId = NumberUtil.toInt(extraMap.get("msgId"));
            extrasData.type = NumberUtil.toInt(extraMap.get("type"));
            extrasData.link = extraMap.get("link");
            extrasData.userId = extraMap.get("userId");
            extrasData.userName = extraMap.get("userName");
            extrasData.userPhone = extraMap.get("userPhone");
            extrasData.content = extraMap.get("content");
            extrasData.customerId = extraMap.get("customerId");
            extrasData.androidController = extraMap.get("androidController");
            extrasData.dataType = extraMap.get("dataType");
            bean.data = extrasData;
        }
        return bean;
    }

    /**
     * Payload of a push message: the object it is about (objectId: project, room, coupon …),
     * the message id, a sub type, a link, and for customer-related messages the user.
     */
    public static class ExtrasData implements Serializable {

        private static final long serialVersionUID = 1L;

        private String objectId;
        private int msgId;
        private int type;
        private String link;
        private String userId;
        private String userName;
        private String userPhone;
        /** text carried with the message, e.g. the customer's name of a call-back request */
        private String content;
        private int findRoomId;
        private String customerId;
        private Integer invoiceId;
        /** class name of the screen to open (common messages) */
        private String androidController;
        /** sub type of a data-centre message, as text */
        public String dataType;

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public int getMsgId() {
            return msgId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getFindRoomId() {
            return findRoomId;
        }

        public void setFindRoomId(int findRoomId) {
            this.findRoomId = findRoomId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public Integer getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(Integer invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getAndroidController() {
            return androidController;
        }

        public void setAndroidController(String androidController) {
            this.androidController = androidController;
        }
    }
}
