/*
 * Extra payload of a system message: a message type plus a data object carrying ids, link and
 * controller strings, user details and house criteria. SysMsgItemModel builds it by parsing its
 * extras JSON string. Most fields are private with getters only, while type and dataType are
 * public fields read directly.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class SysExtrasModel implements Serializable {

    private int msgType;

    private SysExtrasData data;

    public int getMsgType() {
        return msgType;
    }

    public SysExtrasData getData() {
        return data;
    }

    public static class SysExtrasData implements Serializable {

        private String objectId;

        /**
         * Public with no getter, so callers read the field directly; it reads 0 when absent.
         */
        public int type;

        public String dataType;

        private String link;

        private String androidController;

        private String userId;

        private String userName;

        private String userPhone;

        /**
         * customerId is a primitive and reads 0 when absent, whereas invoiceId below is a boxed
         * Integer that stays null, so unboxing getInvoiceId into an int throws
         * NullPointerException in that case.
         */
        private int customerId;

        private Integer invoiceId;

        private String nickName;

        private String createTime;

        private String areas;

        private String areaString;

        private String rooms;

        private String decoration;

        private String existingHouse;

        private String totalPrice;

        public String getObjectId() {
            return objectId;
        }

        public String getLink() {
            return link;
        }

        public String getAndroidController() {
            return androidController;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public int getCustomerId() {
            return customerId;
        }

        public Integer getInvoiceId() {
            return invoiceId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAreas() {
            return areas;
        }

        public String getAreaString() {
            return areaString;
        }

        public String getRooms() {
            return rooms;
        }

        public String getDecoration() {
            return decoration;
        }

        public String getExistingHouse() {
            return existingHouse;
        }

        public String getTotalPrice() {
            return totalPrice;
        }
    }
}
