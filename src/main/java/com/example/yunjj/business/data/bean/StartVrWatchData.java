/*
 * Holds what is needed to start VR viewing, built by one of two factories depending on role.
 * checkData then validates the fields that role needs. createWithCustomer fills the link, source,
 * object and peer uid. createWithAgent fills only roomId.
 */
package com.example.yunjj.business.data.bean;

import android.text.TextUtils;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;

import java.net.URLDecoder;

public class StartVrWatchData {

    public String vrLink;
    /**
     * 枚举值，1：楼盘，2：户型，3：特价房，4：二手房，5：租房
     */
    public SourceType sourceType;

    public int objectId;


    public String otherUid;


    /**
     * 经纪人身份需要进入的房间id
     */
    public String roomId;


    private StartVrWatchData() {
    }

    public static StartVrWatchData createWithCustomer(
            String vrLink, SourceType sourceType, int objectId, String otherUid) {

        StartVrWatchData data = new StartVrWatchData();

        // vrLink 可能需要解码
        try {
            // A null or undecodable link throws here. The catch logs it and leaves vrLink null, so
            // checkData later fails for customers.
            data.vrLink = URLDecoder.decode(vrLink, "utf-8");
        } catch (Exception e) {
            LogUtil.error("StartVrWatchData", "vrLink 解码失败", e);
        }

        // A null source becomes Unknown, which checkData rejects.
        if (sourceType == null) {
            data.sourceType = SourceType.Unknown;
        } else {
            data.sourceType = sourceType;
        }

        data.objectId = objectId;
        data.otherUid = otherUid;

        return data;
    }

    /**
     * Leaves every customer field at its default, so this data passes checkData only on the agent
     * branch.
     */
    public static StartVrWatchData createWithAgent(String watchRoomId) {
        StartVrWatchData data = new StartVrWatchData();
        data.roomId = watchRoomId;
        return data;
    }

    /**
     * Checks the customer fields when App.isCustomer() is true, otherwise only roomId.
     */
    public boolean checkData() {
        if (App.isCustomer()) {
            // 客户身份
            return !TextUtils.isEmpty(vrLink)
                    && sourceType != null
                    && sourceType != SourceType.Unknown
                    && objectId > 0
                    && !TextUtils.isEmpty(otherUid);
        } else {
            // 经纪人身份
            return !TextUtils.isEmpty(roomId);
        }
    }


    /**
     * 来源类型
     */
    public enum SourceType {
        Project("楼盘", 1),
        HouseType("户型", 2),
        SpecialRoom("特价房", 3),
        ShProject("二手房",4),
        RentHouse("租房",5),
        Unknown("未知", 0);

        String desc;
        public int sourceType;

        SourceType(String desc, int sourceType) {
            this.desc = desc;
            this.sourceType = sourceType;
        }

        /**
         * Overloads the enum's valueOf(String) by numeric code. For example 4 gives ShProject; 0
         * or any unmatched code such as 7 gives Unknown.
         */
        public static SourceType valueOf(int type) {
            for (SourceType sourceType : SourceType.values()) {
                if (sourceType.sourceType == type) {
                    return sourceType;
                }
            }
            return Unknown;
        }
    }

}
